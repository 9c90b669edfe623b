/*
 * Opens the detail screen of the second item in the given service list when the view is clicked.
 */
package com.io.dcloud.home;

import android.view.View;

import com.api.pluginv2.fuwuxuqiue.FuwuXuquItemModel;
import com.io.dcloud.activity.ServiceDetailUI;

import java.util.List;

// 第二个服务点击事件，打开服务详情
class SecondServiceClickListener implements View.OnClickListener {
    final ServiceChainIndexFragment fragment;
    final List<FuwuXuquItemModel> items;

    SecondServiceClickListener(ServiceChainIndexFragment fragment, List<FuwuXuquItemModel> items) {
        this.fragment = fragment;
        this.items = items;
    }

    @Override public void onClick(View view) {
        // Index 1 exists only when the size is above 1, so with a list of one item the click does
        // nothing.
        if (items.size() > 1) {
            ServiceDetailUI.startWithId(fragment.getActivity(), items.get(1).ids);
        }
    }
}
