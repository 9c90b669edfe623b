/*
 * Shows the zhuanlan list in ZhuanJiaTuanUI. A non-empty result gets a new ZhuanlanAdapter2, and
 * an empty or null one hides the list and shows the no-data view. The note argument is not read.
 */
package com.io.dcloud.home;

import android.view.View;

import com.api.pluginv2.article.ArticleCallback;
import com.api.pluginv2.article.ZhuanlanItemModel;
import com.io.dcloud.adapter.ZhuanlanAdapter2;

import java.util.List;

class ZhuanlanLoadCallback implements ArticleCallback.ZhuanlanChanged {
        final ZhuanJiaTuanUI owner;

        ZhuanlanLoadCallback(ZhuanJiaTuanUI owner) {
                this.owner = owner;
        }

        @Override
        public void OnZhuanlanChanged(List<ZhuanlanItemModel> result, String note) {
                // Each non-empty result replaces the whole adapter; rows are never appended.
                if (result != null && !result.isEmpty()) {
                        owner.zhuanlanAdapter = new ZhuanlanAdapter2(owner.getActivity(), result);
                        owner.zhuanlanListView.setAdapter(owner.zhuanlanAdapter);
                } else {
                        owner.noDataView.setVisibility(View.VISIBLE);
                        owner.zhuanlanListView.setVisibility(View.GONE);
                }
        }
}
