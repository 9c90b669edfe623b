/*
 * Shows a page of requirement items in the fragment's demand list, or shows the fragment's
 * no-content hint when the page is null or empty.
 */
package com.io.dcloud.home;

import android.view.View;

import com.api.pluginv2.fuwuxuqiue.FuwuXuquCallback;
import com.api.pluginv2.fuwuxuqiue.FuwuXuquItemModel;
import com.io.dcloud.adapter.SimpleXuquAdapter;

import java.util.List;

// 最新需求列表回调：无数据时显示提示文字
class FuwuPageCallback implements FuwuXuquCallback.FuwuXuquPageListChanged {
    final ServiceChainIndexFragment fragment;

    FuwuPageCallback(ServiceChainIndexFragment fragment) { this.fragment = fragment; }

    @Override public void OnFuwuXuquPageListChanged(List<FuwuXuquItemModel> list, String message) {
        // On an empty page the adapter attached earlier is left in place; only the hint is made
        // visible.
        if (list == null || list.isEmpty()) {
            fragment.noContentText.setVisibility(View.VISIBLE);
            return;
        }
        // The hint is hidden again, so a later non-empty page clears the hint left by an earlier
        // empty one.
        fragment.noContentText.setVisibility(View.GONE);
        fragment.listAdapter = new SimpleXuquAdapter(fragment.getActivity(), list);
        fragment.demandListView.setAdapter(fragment.listAdapter);
    }
}
