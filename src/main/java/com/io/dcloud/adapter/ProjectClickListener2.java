/*
 * Starts the talent detail screen for the captured model's ids, using the context held by the
 * adapter that built this listener when the row was bound.
 */
package com.io.dcloud.adapter;

import android.view.View;

import com.api.pluginv2.chuangyeyingcai.ChuangyeYingcaiItemModel;
import com.io.dcloud.activity.ChuangYeYingCaiDetailsUI;

class ProjectClickListener2 implements View.OnClickListener {
    
    final ProjectAdapter adapter;
    final ChuangyeYingcaiItemModel model;
    
    ProjectClickListener2(ProjectAdapter adapter, ChuangyeYingcaiItemModel model) {
        this.adapter = adapter;
        this.model = model;
    }
    
    @Override
    public void onClick(View v) {
        ChuangYeYingCaiDetailsUI.start(adapter.context,model.ids);
    }
}
