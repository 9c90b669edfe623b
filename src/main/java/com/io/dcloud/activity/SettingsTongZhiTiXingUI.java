/*
 * Shows and saves an on/off notification preference with a slide toggle. onCreate reads the saved
 * string through loadNotifyState and treats a missing or empty value, or anything other than "0",
 * as on. It writes that normalised value back through saveNotifyState, then sets the label and the
 * toggle to match. The static save and load helpers share one static CacheManager reference, so
 * other code can read or write the same state without an instance of this screen.
 */
package com.io.dcloud.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.io.dcloud.R;
import com.io.dcloud.cache.CacheManager;
import com.io.dcloud.common.ui.BaseActivity;
import com.io.dcloud.common.ui.SlideToggleButton;
import com.io.dcloud.common.ui.header.HeaderMode;
import com.io.dcloud.service.DCloudLocalServer;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;

public class SettingsTongZhiTiXingUI extends BaseActivity {	
	static Context launchContext;
	private static CacheManager prefs=null;
	
	@ViewInject(R.id.mSlideToggleButton) SlideToggleButton toggleButton;
	@ViewInject(R.id.mTongzhitixingDetail) TextView detailText;
	
	@SuppressWarnings("static-access")
	public static void launch(Context context) {
		context.startActivity(new Intent(context,SettingsTongZhiTiXingUI.class));
		// launch starts the screen first and only then caches the application context and
		// CacheManager; onCreate does not depend on these fields, because the helpers fetch their
		// own instance.
		launchContext=context.getApplicationContext();
		prefs=prefs.getInstance(launchContext);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_settings_tongzhitixing);
		ViewUtils.inject(this);
		
		initHeaderBar(HeaderMode.ICON, HeaderMode.TEXT, HeaderMode.TEXT);
		getHeaderBar().getTitleView().setText("");
		bindToggleListener();

		// 加载
		if(loadNotifyState(this) == null || loadNotifyState(this).equals("")) {
			// 默认是选中
			saveNotifyState(this, "1");
			detailText.setText("已开启通知信息");
			toggleButton.slideTo(true);
		} else {
			// Example: a saved "x" is neither empty nor "0", so it reaches the inner else branch,
			// is rewritten as "1" and shown as on.
			if(loadNotifyState(this).equals("0")) {
				// 关闭
				saveNotifyState(this, "0");
				detailText.setText("已关闭通知信息");
				toggleButton.slideTo(false);
			} else {
				saveNotifyState(this, "1");
				detailText.setText("已开启通知信息");
				toggleButton.slideTo(true);
			}
		}
	}

	private void bindToggleListener() {
		// The service intent and this activity are handed to ToggleListener; what a toggle does
		// with that intent is decided inside the listener.
		Intent intent = new Intent(getApplicationContext(), DCloudLocalServer.class);
		toggleButton.setOnToggleListener(new ToggleListener(this,intent));
	}
	
	public static void saveNotifyState(Context context, String state) {
		prefs = CacheManager.getInstance(context);
		prefs.putString("", state);
	}
	
	public static String loadNotifyState(Context context) {
		prefs = CacheManager.getInstance(context);
		return prefs.getString("");
	}
}
