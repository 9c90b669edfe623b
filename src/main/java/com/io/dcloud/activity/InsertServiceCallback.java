package com.io.dcloud.activity;

import com.api.pluginv2.common.CommonCallback;

/**
 * Result of publishing a service; it then waits for approval.
 */
class InsertServiceCallback implements CommonCallback.InsertReturn {
	final ServicePublishUI owner;

	InsertServiceCallback(ServicePublishUI owner) {
		this.owner = owner;
	}

	@Override
	public void onInsertReturn(Boolean result) {
		owner.dismissWaiting();
		if (result) {
			owner.showMessage("发布成功，请等待审核");
			owner.finish();
		} else {
			owner.showMessage("发布失败，请稍后再试");
		}
	}
}
