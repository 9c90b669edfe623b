/*
 * Dictionary callback that puts each returned item's code and name into the map given to its
 * constructor. A later item with a duplicate code overwrites the earlier name. The put sits in the
 * for-loop's update clause, so it runs after each next().
 */
package com.io.dcloud.home;

import com.api.pluginv2.dict.DictCallback;
import com.api.pluginv2.dict.DictItemModel;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

class DictListMapFiller implements DictCallback.DictChanged
{
    final VoteHereFragment fragment;
    final Map map;

    DictListMapFiller(VoteHereFragment fragment, Map map)
    {
        this.fragment = fragment;
        this.map = map;
    }

    @Override
    public void onDictListChanged(List<DictItemModel> list)
    {
        DictItemModel item;
        for(Iterator iterator = list.iterator(); iterator.hasNext(); map.put(item.code, item.name))
            item = (DictItemModel)iterator.next();

    }
}
