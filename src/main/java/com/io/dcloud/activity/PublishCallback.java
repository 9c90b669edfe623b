package com.io.dcloud.activity;

import android.view.View;

import com.api.pluginv2.common.CommonCallback;

/**
 * Result of publishing a community topic; the submit button works again after a failure.
 */
class PublishCallback implements CommonCallback.InsertReturn {
	final SheQuPublishUI owner;
	final View submitButton;

	PublishCallback(SheQuPublishUI owner, View submitButton) {
		this.owner = owner;
		this.submitButton = submitButton;
	}

	@Override
	public void onInsertReturn(Boolean result) {
		owner.dismissWaiting();
		if (Boolean.TRUE.equals(result)) {
			owner.showMessage("发布成功");
			owner.setResult(android.app.Activity.RESULT_OK);
			owner.finish();
		} else {
			submitButton.setClickable(true);
			owner.showMessage("发布失败，请稍后再试");
		}
	}
}
