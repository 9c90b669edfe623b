/*
 * Dictionary callback used by ChuangyeXiangmuRefreshHandler when the cache holds no dictionary. It
 * puts each returned item's code and name into the shared map, and a duplicate code keeps the last
 * name.
 */
package com.io.dcloud.home;

import com.api.pluginv2.dict.DictCallback;
import com.api.pluginv2.dict.DictItemModel;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

class DictMapFiller implements DictCallback.DictChanged
{
    final ChuangyeXiangmuRefreshHandler owner;
    final Map map;

    DictMapFiller(ChuangyeXiangmuRefreshHandler owner, Map map)
    {
        this.owner = owner;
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
