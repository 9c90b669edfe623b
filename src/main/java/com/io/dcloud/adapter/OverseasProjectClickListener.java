/*
 * Opens the project detail screen with the ids of the model captured when the row was bound,
 * started from the context held by the adapter that created this listener.
 */
package com.io.dcloud.adapter;

import android.view.View;

import com.api.pluginv2.haichuangbang.ChuangyeXiangmuItemModel;
import com.io.dcloud.activity.ProjectDetailsUI_v2;

class OverseasProjectClickListener implements View.OnClickListener {
    
    final OverseasProjectAdapter adapter;
    final ChuangyeXiangmuItemModel model;
    
    OverseasProjectClickListener(OverseasProjectAdapter adapter, ChuangyeXiangmuItemModel model) {
        this.adapter = adapter;
        this.model = model;
    }
    
    @Override
    public void onClick(View v) {
        ProjectDetailsUI_v2.start(adapter.context,model.ids);
    }
}
