/*
 * Logs in automatically at startup unless appStartUI reports a first launch, using the first saved
 * credential it finds. AppSettings login credentials come first, then UserStore local credentials,
 * and each goes to appStartUI.loginWith. SNS credentials come last and go to
 * LoginManager.RegisterBySNS. When no source has a credential, appStartUI.needLogin is set.
 */
package com.io.dcloud.activity;

import android.text.TextUtils;

import com.api.core.LogUtil;
import com.api.core.StringKeyValue;
import com.api.pluginv2.user.LoginManager;
import com.io.dcloud.R;
import com.io.dcloud.dict.UserStore;
import com.io.dcloud.common.settings.AppSettings;
import com.io.dcloud.utils.NetworkUtils;

class AutoLoginTask implements Runnable {
	final AppStartUI appStartUI;

	AutoLoginTask(AppStartUI appStartUI_) {
		this.appStartUI = appStartUI_;
	}

	@Override
	public void run() {
		if (!appStartUI.isFirstLaunch) {
			LogUtil.d("qr", "thread:auto login");
			StringKeyValue commonKV = AppSettings
					.getLoginCredentials();
			StringKeyValue localKV = UserStore
					.getInstance().getLocalCredentials();
			StringKeyValue snsKV = AppSettings
					.getSnsLoginCredentials();
			// Only nullness decides the source, so a non-null pair with empty fields still wins
			// over later sources.
			if (commonKV != null) {
				LogUtil.d("qr", "cache from commonSetting-->local login:"
						+ commonKV.getKey());
				appStartUI.loginWith(commonKV);
			} else if (localKV != null) {
				LogUtil.d("qr", "cache from UserCacheManager-->local login:"
						+ localKV.getKey());
				appStartUI.loginWith(localKV);
			} else if (snsKV != null) {
				// 如果本地都没有登录缓存，则进入sns登录
				LogUtil.d("qr", "sns login:" + snsKV.getKey());
				// 将自动登录的信息填充到第三方登录中
				if (NetworkUtils.isNetworkConnected(appStartUI.getContext2())) {
					// An empty key or value is replaced by UserStore's default credentials,
					// checked again below.
					if (TextUtils.isEmpty(snsKV.getKey())
							|| TextUtils.isEmpty(snsKV.getValue())) {
						snsKV = UserStore
								.getInstance().getDefaultCredentials();
					}
					if (TextUtils.isEmpty(snsKV.getKey())
							|| TextUtils.isEmpty(snsKV.getValue())) {
						appStartUI.needLogin = true;
					}
					// The request is sent even when needLogin was just set; the LoginListener
					// receives the outcome.
					LoginManager
							.RegisterBySNS(snsKV.getKey(), snsKV.getValue(), "",
									"", "", "", "", appStartUI.new LoginListener());

				} else {
					appStartUI.showMessage(R.string.common_network_unavailable);
				}

			} else {
				LogUtil.d("qr", "login cache is empty");
				appStartUI.needLogin = true;
			}

		}
	}
}
