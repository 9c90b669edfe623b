/*
 * Click listener NavItemAdapter puts on every item's layout view; it holds the adapter, and clicks
 * do nothing.
 */
package com.io.dcloud.customView;

import android.view.View;

class AdapterSelectListener implements View.OnClickListener {

    final NavItemAdapter adapter;

    AdapterSelectListener(NavItemAdapter adapter){
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        //暂无处理
    }
}
