/*
 * Shows a date's entries on the second list screen. A null or empty reply hides the list.
 * Otherwise the adapter is created on first use or updated in place, and animateCalendar(false)
 * runs; the waiting dialog closes in every case.
 */
package com.io.dcloud.activity;

import com.api.pluginv2.zhuchang.ZhuchangCallback;
import com.api.pluginv2.zhuchang.ZhuchangItemModel;
import com.io.dcloud.adapter.ZhuchangAdapter;

import java.util.List;

class ZhuchangListV2Callback implements ZhuchangCallback.ZhuchangListChanged {
    final ZhuChangListUI_v2 owner;

    ZhuchangListV2Callback(ZhuChangListUI_v2 owner) {
        this.owner = owner;
    }

    @Override
    public void onZhuchangListChanged(boolean success, List<ZhuchangItemModel> items) {
        if (items == null || items.isEmpty()) {
            owner.setListShown(false);
        } else {
            owner.setListShown(true);
            if (owner.zhuchangAdapter == null) {
                owner.zhuchangAdapter = new ZhuchangAdapter(owner.getContext2(), items);
                owner.zhuchangListView.setAdapter(owner.zhuchangAdapter);
            } else {
                owner.zhuchangAdapter.setList(items);
                owner.zhuchangAdapter.notifyDataSetChanged();
            }
            // Runs only when there are items; with no items the calendar is left as it is.
            owner.animateCalendar(false);
        }
        owner.dismissWaiting();
    }
}
