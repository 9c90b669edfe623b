/*
 * Click listener NavItemAdapter puts on every item's button view; it holds the adapter, and clicks
 * do nothing.
 */
package com.io.dcloud.customView;

import android.view.View;

class AdapterActionListener implements View.OnClickListener {

    final NavItemAdapter adapter;

    AdapterActionListener(NavItemAdapter adapter){
        this.adapter = adapter;
    }
    @Override
    public void onClick(View view) {
        //暂无处理
    }
}
