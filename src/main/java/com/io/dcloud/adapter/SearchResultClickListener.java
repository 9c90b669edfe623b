/*
 * Records the adapter's search keyword as clicked, then opens the venue detail screen for the
 * tapped result's ids using the adapter's context.
 */
package com.io.dcloud.adapter;

import android.view.View;

import com.api.pluginv2.zhuchang.ZhuchangItemModel;
import com.io.dcloud.activity.ZhuChangDetailUI;

class SearchResultClickListener implements View.OnClickListener {
    final SearchResultAdapter3 adapter;
    final ZhuchangItemModel model;

    SearchResultClickListener(SearchResultAdapter3 adapter, ZhuchangItemModel model) {
        this.adapter = adapter;
        this.model = model;
    }

    @Override
    public void onClick(View v) {
        adapter.recordSearch();
        ZhuChangDetailUI.start(adapter.getContext(), model.ids);
    }
}
