/*
 * Shows the splash layout and, after a fixed 1500 ms delay, routes to the first-run guide, the
 * login screen or the main framework screen. The route depends on two flags. isFirstLaunch is read
 * from settings in onCreate. needLogin is raised by loginWith and cleared by
 * LoginListener.onLogin. onCreate also submits an AutoLoginTask to the shared thread pool while
 * the delay counts down. It starts the local service when the saved notify setting is "1".
 */
package com.io.dcloud.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;

import com.api.core.LogUtil;
import com.api.core.StringKeyValue;
import com.api.pluginv2.user.LoginCallback;
import com.api.pluginv2.user.LoginManager;
import com.api.pluginv2.user.UserModel;
import com.io.dcloud.R;
import com.io.dcloud.common.booter.App;
import com.io.dcloud.common.settings.AppSettings;
import com.io.dcloud.common.threads.CommonThreadPool;
import com.io.dcloud.common.ui.BaseActivity;
import com.io.dcloud.home.FrameworkUI;
import com.io.dcloud.manager.LocationHelper;
import com.io.dcloud.manager.LoginManager2;
import com.io.dcloud.manager.ProcessManager;
import com.io.dcloud.service.DCloudLocalServer;
import com.io.dcloud.utils.NetworkUtils;

/**
 * App启动界面
 */
public class AppStartUI extends BaseActivity {
	
	/**
	 * Equals 32766. It is the only code handled here, and every message, this one included, is
	 * still passed on to the superclass.
	 */
	private static final int MSG_START_NEXT = 1024 * 32 - 2;
	private static final int SPLASH_DELAY_MS = 1500;
	
	boolean isFirstLaunch = false;
	/**
	 * Its value at the moment the delayed message fires decides between the login screen and the
	 * main screen.
	 */
	boolean needLogin = false;
	/**
	 * Starts at 0, so the first back press always shows the hint rather than exiting.
	 */
	private long lastBackPressTime;

	@Override
	protected boolean handleMessage(Message msg) {
		switch (msg.what) {
		case MSG_START_NEXT:
			// The guide wins over login, and login wins over the main screen. The activity
			// finishes in every branch, so back never returns to the splash.
			if (isFirstLaunch) { // 首次启动
				Intent intent = new Intent(this, FirstGuideActivity.class);
				startActivity(intent);
			} else if(needLogin){
				LoginUI.launch(getContext2());
			}else{
				Intent intent = new Intent(this, FrameworkUI.class);
				startActivity(intent);
			}
			finish();
			break;
		}
		return super.handleMessage(msg);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// On a mismatch the activity closes at once, and none of the setup or the delayed routing
		// message happens.
		if (!checkPackageName()) {
			finish();
		}else{
			setContentView(R.layout.activity_app_start);
			ProcessManager.getInstance().init();
			loadFirstLaunchState();
			// The routing decision waits for this message, so flags changed during the delay still
			// count.
			getHandler().sendEmptyMessageDelayed(MSG_START_NEXT, SPLASH_DELAY_MS);

			// 城市地址
			LocationHelper.loadChnCityList(getContext2());
			CommonThreadPool.getExecutor().execute(new AutoLoginTask(this));
			
			// A saved "1" starts DCloudLocalServer. Any other non-empty value starts nothing, and
			// an empty value is seeded with "0".
			if(!TextUtils.isEmpty(SettingsTongZhiTiXingUI.loadNotifyState(this))){
	        	if(SettingsTongZhiTiXingUI.loadNotifyState(this).equals("1")){
	        		startService(new Intent(this, DCloudLocalServer.class));
	        	}
	        }else{
	        	SettingsTongZhiTiXingUI.saveNotifyState(this, "0");
	        }
		}
	}
	
	void loginWith(StringKeyValue loginKey) {
		// Offline, the method stops after the message and needLogin keeps its previous value.
		if (!NetworkUtils.isNetworkAvailable(getContext2())) {
			showMessage(R.string.common_network_unavailable);
			return;
		}
		// Empty credentials are still passed to the login call below. needLogin makes the routing
		// pick the login screen unless a successful login clears it first.
		if(TextUtils.isEmpty(loginKey.getKey()) || TextUtils.isEmpty(loginKey.getValue())){
			needLogin = true;
		}
		LoginManager.Login(loginKey.getKey(), loginKey.getValue(), new StringKeyValueLoginCallback(this, loginKey));
	}
	

	private void loadFirstLaunchState() {
		isFirstLaunch = AppSettings.isFirstGuideState();
	}

	private boolean checkPackageName() {
		return getPackageName().equals("com." + "io." + "dcloud");
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (event.getAction() == KeyEvent.ACTION_DOWN 
				&& keyCode == KeyEvent.KEYCODE_BACK) {
			long currentTime = System.currentTimeMillis();
			// Presses at 0 and 1500 ms exit. Presses at 0 and 2500 ms show the hint twice. Exactly
			// 2000 ms apart also exits.
			if (currentTime - lastBackPressTime > 2 * 1000) { // 两秒内再次按返回键才退出
				lastBackPressTime = currentTime;
				showMessage(R.string.common_double_click_back_home);
			} else {
				App.finishTopActivity();
				finish();
			}
			// Back is consumed in both branches, so the default behaviour never finishes the
			// activity on a single press.
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
	
	/**
	 * 登陆监听器
	 */
	public class LoginListener implements LoginCallback {

		@Override
		public void onLogin(String accessToken, UserModel user) {
			// A missing user or token is ignored, which leaves needLogin unchanged.
			if(user == null || TextUtils.isEmpty(accessToken)) return;
			needLogin = false;
			LogUtil.d("qr", "ids:"+user.ids+"---alias:"+user.alias);
			LoginManager2.onLoginSucceeded(accessToken, user, getContext2(), false);
		}

	}

}
