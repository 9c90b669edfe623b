/*
 * Builds the fragment's picture adapter from a received page of service items and hands the list
 * to the fragment's showFuwuItems.
 */
package com.io.dcloud.home;

import com.api.pluginv2.fuwuxuqiue.FuwuXuquCallback;
import com.api.pluginv2.fuwuxuqiue.FuwuXuquItemModel;
import com.io.dcloud.adapter.ServiceListAdapter;

import java.util.List;

// 服务图片列表回调：显示前四个服务
class PicCallback implements FuwuXuquCallback.FuwuXuquPageListChanged {
    final ServiceChainIndexFragment fragment;

    PicCallback(ServiceChainIndexFragment fragment) { this.fragment = fragment; }

    @Override public void OnFuwuXuquPageListChanged(List<FuwuXuquItemModel> list, String message) {
        // A null page is ignored; an empty page still replaces the adapter.
        if (list != null) {
            fragment.pagePicAdapter = new ServiceListAdapter(fragment.getActivity(), list);
            fragment.showFuwuItems(list);
        }
    }
}
