package com.io.dcloud.activity;

import android.view.View;

import com.api.pluginv2.common.CommonCallback;
import com.api.pluginv2.common.CommonManager;
import com.io.dcloud.utils.NetworkUtils;

/**
 * The download button of PolicyDetails: asks for the platform's mail address, then opens the
 * dialog that mails the attachment.
 */
class DownloadClickListener implements View.OnClickListener, CommonCallback.TokenReturn {
	final PolicyDetails owner;

	DownloadClickListener(PolicyDetails owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		if (NetworkUtils.isNetworkAvailable(owner.getContext2())) {
			CommonManager.getYunfuEmailAdress(this);
		}
	}

	@Override
	public void onTokenReturn(Boolean result, String value) {
		owner.showMailDialog(Boolean.TRUE.equals(result) ? value : null);
	}
}
