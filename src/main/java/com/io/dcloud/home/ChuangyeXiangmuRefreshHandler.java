/*
 * Handles the first load of the project list. A null or empty result disables pulling and shows
 * the empty-state text in place of the list. Otherwise it enables both pull directions, records
 * the batch size in listOffset and builds an OverseasProjectAdapter with a code-to-name map for
 * dictionary kind "12". The map comes from DictCache when that holds data, else from a dictionary
 * request. The waiting indicator is hidden in both branches.
 */
package com.io.dcloud.home;

import android.view.View;

import com.api.core.LogUtil;
import com.api.core.aidentity.QueryCondition;
import com.api.pluginv2.QueryJsonFormatter;
import com.api.pluginv2.dict.DictItemModel;
import com.api.pluginv2.dict.DictManager;
import com.api.pluginv2.haichuangbang.ChuangyeXiangmuCallback;
import com.api.pluginv2.haichuangbang.ChuangyeXiangmuItemModel;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.io.dcloud.adapter.OverseasProjectAdapter;
import com.io.dcloud.dict.DictCache;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

class ChuangyeXiangmuRefreshHandler implements ChuangyeXiangmuCallback.ChuangyeXiangmuChanged
{
    final VoteHereFragment fragment;

    ChuangyeXiangmuRefreshHandler(VoteHereFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void OnChuangyeXiangmuListChange(List<ChuangyeXiangmuItemModel> list)
    {
        if(list == null || list.size() <= 0)
        {
            fragment.listView.setMode(PullToRefreshBase.Mode.DISABLED);
            fragment.emptyView.setVisibility(View.VISIBLE);
            fragment.emptyView.setText("\u6682\u65e0\u521b\u4e1a\u9879\u76ee\u76f8\u5173\u7684\u4fe1\u606f\uff01");
            fragment.listView.setVisibility(View.GONE);
        } else
        {
            fragment.listView.setMode(PullToRefreshBase.Mode.BOTH);
            fragment.listOffset = list.size();
            fragment.emptyView.setVisibility(View.GONE);
            fragment.listView.setVisibility(View.VISIBLE);
            // codeToName maps each dictionary item's code to its name for the adapter.
            Map codeToName = new HashMap();
            Map cachedDicts = DictCache.getInstance().getDictMap();
            if(cachedDicts == null)
            {
                // no cached dictionary: fill the map asynchronously
                List conditions = QueryJsonFormatter.getBaseQueryConditions();
                conditions.add(new QueryCondition("yf_dict.kind_id", "eq", "12"));
                // The same map object goes to DictMapFiller and to the adapter below; entries are
                // added only when the dictionary request returns, after the adapter has been
                // built.
                DictManager.getDictList(conditions, new DictMapFiller(this, codeToName), 0, 1000);
            } else
            {
                DictItemModel item;
                // Cache hit: reads the kind "12" list and puts code to name for each item; the put
                // sits in the loop's update clause, so it runs after each next().
                for(Iterator iterator = ((List)cachedDicts.get("12")).iterator(); iterator.hasNext(); codeToName.put(item.code, item.name))
                    item = (DictItemModel)iterator.next();
            }

            fragment.projectAdapter = new OverseasProjectAdapter(fragment.getActivity(), list, codeToName);
            fragment.listView.setAdapter(fragment.projectAdapter);
            LogUtil.d("clc", "11123:" + list.size());
        }
        fragment.dismissWaiting();
    }
}
