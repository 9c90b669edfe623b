package com.io.dcloud.activity;

import com.api.pluginv2.common.CommonCallback;
import com.io.dcloud.manager.UserSession;

/**
 * Keeps the new IM token of the session user.
 */
class TokenUpdateCallback implements CommonCallback.TokenReturn {
	@Override
	public void onTokenReturn(Boolean result, String value) {
		if (result) {
			UserSession.getUser().imtoken = value;
		}
	}
}
