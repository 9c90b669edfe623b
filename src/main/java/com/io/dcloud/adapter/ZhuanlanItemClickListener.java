/*
 * Opens the column article detail screen for the tapped row. It uses the adapter's package-private
 * context field and passes both the article ids and the whole model.
 */
package com.io.dcloud.adapter;

import android.util.Log;
import android.view.View;

import com.api.pluginv2.article.ZhuanlanItemModel;
import com.io.dcloud.activity.ZhuanLanDetailUI;

class ZhuanlanItemClickListener implements View.OnClickListener {
    final ZhuanlanAdapter adapter;
    final ZhuanlanItemModel model;

    ZhuanlanItemClickListener(ZhuanlanAdapter adapter, ZhuanlanItemModel model) {
        this.adapter = adapter;
        this.model = model;
    }

    @Override
    public void onClick(View v) {

        Log.i("", "ZhuChangDetailUI onClick ids=" + model.ids);

        // The model is passed along with its ids, so the detail screen receives the row's existing
        // data as well as the id.
        ZhuanLanDetailUI.start(adapter.context,model.ids,model);
    }
}
