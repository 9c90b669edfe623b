/*
 * Shows a fixed industry-chain page: it sets the layout, injects the views and sets the header
 * title from a string resource, with no data loading and no click handling.
 */
package com.io.dcloud.activity;

import android.os.Bundle;

import com.io.dcloud.R;
import com.io.dcloud.common.ui.header.HeaderMode;
import com.io.dcloud.common.ui.BaseActivity;
import com.lidroid.xutils.ViewUtils;

public class IndustryUI extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_industry);
        ViewUtils.inject(this);
        initHeaderBar(HeaderMode.ICON,
                HeaderMode.TEXT,
                HeaderMode.NONE);
        getHeaderBar().getTitleView().setText(R.string.service_chain_industrial_chain);
    }
}
