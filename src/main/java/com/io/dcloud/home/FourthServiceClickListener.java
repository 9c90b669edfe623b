/*
 * Opens the detail screen of the fourth item in the given service list when the view is clicked.
 */
package com.io.dcloud.home;

import android.view.View;

import com.api.pluginv2.fuwuxuqiue.FuwuXuquItemModel;
import com.io.dcloud.activity.ServiceDetailUI;

import java.util.List;

// 第四个服务点击事件，打开服务详情
class FourthServiceClickListener implements View.OnClickListener {
    final ServiceChainIndexFragment fragment;
    final List<FuwuXuquItemModel> items;

    FourthServiceClickListener(ServiceChainIndexFragment fragment, List<FuwuXuquItemModel> items) {
        this.fragment = fragment;
        this.items = items;
    }

    @Override public void onClick(View view) {
        // Index 3 exists only when the size is above 3, so with a list of three items the click
        // does nothing.
        if (items.size() > 3) {
            ServiceDetailUI.startWithId(fragment.getActivity(), items.get(3).ids);
        }
    }
}
