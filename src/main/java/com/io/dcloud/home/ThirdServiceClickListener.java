/*
 * Opens the detail screen of the third item in the given service list when the view is clicked.
 */
package com.io.dcloud.home;

import android.view.View;

import com.api.pluginv2.fuwuxuqiue.FuwuXuquItemModel;
import com.io.dcloud.activity.ServiceDetailUI;

import java.util.List;

// 第三个服务点击事件，打开服务详情
class ThirdServiceClickListener implements View.OnClickListener {
    final ServiceChainIndexFragment fragment;
    final List<FuwuXuquItemModel> items;

    ThirdServiceClickListener(ServiceChainIndexFragment fragment, List<FuwuXuquItemModel> items) {
        this.fragment = fragment;
        this.items = items;
    }

    @Override public void onClick(View view) {
        // Index 2 exists only when the size is above 2, so with a list of two items the click does
        // nothing.
        if (items.size() > 2) {
            ServiceDetailUI.startWithId(fragment.getActivity(), items.get(2).ids);
        }
    }
}
