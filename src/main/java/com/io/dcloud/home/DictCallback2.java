/*
 * Stores the loaded dictionary list in the fragment class's static dictItems and shows the first
 * five names on the fragment's five service labels.
 */
package com.io.dcloud.home;

import com.api.pluginv2.dict.DictCallback;
import com.api.pluginv2.dict.DictItemModel;

import java.util.List;

// 服务链分类名称读取回调：保存分类并显示前五个名称
class DictCallback2 implements DictCallback.DictChanged {
    final ServiceChainIndexFragment fragment;

    DictCallback2(ServiceChainIndexFragment fragment) { this.fragment = fragment; }

    @Override public void onDictListChanged(List<DictItemModel> list) {
        // The five get calls below need at least five entries, so a null or shorter list changes
        // nothing and dictItems keeps its earlier value.
        if (list == null || list.size() < 5) {
            return;
        }
        ServiceChainIndexFragment.dictItems = list;
        fragment.contractServiceText.setText(list.get(0).name);
        fragment.companyRegisterText.setText(list.get(1).name);
        fragment.accountServiceText.setText(list.get(2).name);
        fragment.ipServiceText.setText(list.get(3).name);
        fragment.outsourcingServiceText.setText(list.get(4).name);
    }
}
