/*
 * Refresh variant for the second list screen. A null or empty reply hides the list, and any items
 * are shown through the single adapter, followed by animateCalendar(false).
 */
package com.io.dcloud.activity;

import com.api.pluginv2.zhuchang.ZhuchangCallback;
import com.api.pluginv2.zhuchang.ZhuchangItemModel;
import com.io.dcloud.adapter.ZhuchangAdapter;

import java.util.List;

class ZhuchangListV2RefreshCallback implements ZhuchangCallback.ZhuchangListChanged {
    final ZhuChangListUI_v2 owner;

    ZhuchangListV2RefreshCallback(ZhuChangListUI_v2 owner) {
        this.owner = owner;
    }

    @Override
    public void onZhuchangListChanged(boolean success, List<ZhuchangItemModel> items) {
        if (items == null || items.isEmpty()) {
            owner.setListShown(false);
        } else {
            // Always true in this branch, since empty lists were handled above.
            owner.setListShown(items.size() > 0);
            if (owner.zhuchangAdapter == null) {
                owner.zhuchangAdapter = new ZhuchangAdapter(owner.getContext2(),
                        items);
                owner.zhuchangListView.setAdapter(owner.zhuchangAdapter);
            } else {
                owner.zhuchangAdapter.setList(items);
                owner.zhuchangAdapter.notifyDataSetChanged();
            }
            owner.animateCalendar(false);
        }
        // Closing the waiting dialog at the end covers both branches.
        owner.dismissWaiting();
    }
}
