/*
 * Entry screen offering login, registration, or going straight to FrameworkUI. Each choice opens
 * the matching screen and finishes this one, and the back key needs two presses within two seconds
 * to close.
 */
package com.io.dcloud.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import com.io.dcloud.R;
import com.io.dcloud.common.booter.App;
import com.io.dcloud.common.ui.BaseActivity;
import com.io.dcloud.home.FrameworkUI;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

public class GuideUI extends BaseActivity {
    @ViewInject(R.id.back) private View backButton;
    @ViewInject(R.id.header_login) private View headerLoginButton;
    /**
     * start.
     */
    public static void launch(Context ctx) {
    	ctx.startActivity(new Intent(ctx, GuideUI.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);
        ViewUtils.inject(this);
    }

    // ------------------------------------------------------------------------
    // Events
    // ------------------------------------------------------------------------
    @OnClick({R.id.login, R.id.register, R.id.try_out})
    public void onButtonClick(View view) {
        switch (view.getId()) {
		
        case R.id.login:
        	LoginUI.launch(this);
			finish();
        	break;
			case R.id.register:
			RegisterUI.launch(GuideUI.this);
			finish();
			break;
			case R.id.try_out:
			FrameworkUI.launch(this);
			finish();
			break;
        }
        // Runs after every handled click, so all three choices slide in from the right.
        overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
    }

    private long lastBackPressTime;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The first press stores its time and shows a hint, and a second press within 2000 ms
        // closes the top activity and this one. lastBackPressTime starts at 0, so the very first
        // press always shows the hint. Example: presses at t and t+1500 exit, while presses at t
        // and t+2500 only show the hint again and restart the window.
        if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
            long now = System.currentTimeMillis();
            if (now - lastBackPressTime > 2000) {
                lastBackPressTime = now;
                showMessage(R.string.common_double_click_back_home);
            } else {
                App.finishTopActivity();
                finish();
            }
            // Returning true consumes the back key in both cases, so the default back handling
            // does not run.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
