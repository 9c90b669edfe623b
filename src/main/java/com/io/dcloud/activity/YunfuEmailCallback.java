package com.io.dcloud.activity;

import android.text.TextUtils;

import com.api.pluginv2.common.CommonCallback;

/**
 * Receives the platform's mail address and opens the attachment mail dialog with it.
 */
class YunfuEmailCallback implements CommonCallback.TokenReturn {
	final ArticleDetailsV2 owner;

	YunfuEmailCallback(ArticleDetailsV2 owner) {
		this.owner = owner;
	}

	@Override
	public void onTokenReturn(Boolean result, String value) {
		if (Boolean.TRUE.equals(result) && !TextUtils.isEmpty(value)) {
			owner.attachmentUrl = value;
			owner.showDownloadDialog(value);
		} else {
			owner.showMessage("获取邮箱地址失败，请稍后再试");
		}
	}
}
