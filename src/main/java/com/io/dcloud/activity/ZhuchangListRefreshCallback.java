/*
 * Reloads the first list screen's entries: the list's visibility follows whether any items came
 * back, and the adapter is created once and then updated in place.
 */
package com.io.dcloud.activity;

import com.api.pluginv2.zhuchang.ZhuchangCallback;
import com.api.pluginv2.zhuchang.ZhuchangItemModel;
import com.io.dcloud.adapter.ZhuchangAdapter;

import java.util.List;

class ZhuchangListRefreshCallback implements ZhuchangCallback.ZhuchangListChanged {
    final ZhuChangListUI owner;

    ZhuchangListRefreshCallback(ZhuChangListUI owner) {
        this.owner = owner;
    }

    @Override
    public void onZhuchangListChanged(boolean success, List<ZhuchangItemModel> items) {
        // items must be non-null here. An empty list still reaches the adapter, so the list is
        // emptied rather than keeping its old rows.
        owner.setListVisible(items.size() > 0);
        if (owner.listAdapter == null) {
            owner.listAdapter = new ZhuchangAdapter(owner.getContext2(),
                    items);
            owner.zhuchangListView.setAdapter(owner.listAdapter);
        } else {
            owner.listAdapter.setList(items);
            owner.listAdapter.notifyDataSetChanged();
        }
        owner.dismissWaiting();
    }
}
