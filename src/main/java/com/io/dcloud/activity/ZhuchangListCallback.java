/*
 * Shows the entries for a chosen date on the first list screen. A null or empty reply hides the
 * list. Otherwise the first reply creates and attaches the adapter, later replies swap its data in
 * place, and the waiting dialog always closes.
 */
package com.io.dcloud.activity;

import com.api.pluginv2.zhuchang.ZhuchangCallback;
import com.api.pluginv2.zhuchang.ZhuchangItemModel;
import com.io.dcloud.adapter.ZhuchangAdapter;

import java.util.List;

class ZhuchangListCallback implements ZhuchangCallback.ZhuchangListChanged {
    final ZhuChangListUI owner;

    ZhuchangListCallback(ZhuChangListUI owner) {
        this.owner = owner;
    }

    @Override
    public void onZhuchangListChanged(boolean success, List<ZhuchangItemModel> items) {
        if (items == null || items.isEmpty()) {
            owner.setListVisible(false);
        } else {
            owner.setListVisible(true);
            // Reusing the adapter keeps the same adapter on the list view across dates.
            if (owner.listAdapter == null) {
                owner.listAdapter = new ZhuchangAdapter(owner.getContext2(), items);
                owner.zhuchangListView.setAdapter(owner.listAdapter);
            } else {
                owner.listAdapter.setList(items);
                owner.listAdapter.notifyDataSetChanged();
            }
        }
        owner.dismissWaiting();
    }
}
