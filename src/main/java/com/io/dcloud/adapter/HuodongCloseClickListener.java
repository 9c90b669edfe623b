/*
 * Click handler that HuodongAdapter2 sets on each row's close button. It holds the adapter, and
 * its onClick does nothing.
 */
package com.io.dcloud.adapter;

import android.view.View;

class HuodongCloseClickListener implements View.OnClickListener {
    final HuodongAdapter2 adapter;


    HuodongCloseClickListener(HuodongAdapter2 adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {

    }
}
