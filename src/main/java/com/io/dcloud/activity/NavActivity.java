/*
 * Shows a single navigation screen whose main button just closes it. start launches it with a
 * plain intent, onCreate inflates the layout and injects the button, and the click handler calls
 * finish to return to the activity beneath.
 */
package com.io.dcloud.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import com.io.dcloud.R;
import com.io.dcloud.common.ui.BaseActivity;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

public class NavActivity extends BaseActivity {
    @ViewInject(R.id.mainBtn)
    RelativeLayout mainBtn;

    public static void start(Context context) {
        Intent starter = new Intent(context, NavActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nav);
        ViewUtils.inject(this);
    }

    /**
     * Bound by xUtils to the main button only, so the single case is the only path through the
     * switch.
     */
    @OnClick(R.id.mainBtn)
    void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mainBtn: {
                finish();
                break;
            }
        }
    }
}
