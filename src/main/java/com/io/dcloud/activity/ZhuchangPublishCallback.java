package com.io.dcloud.activity;

import com.api.pluginv2.common.CommonCallback;

/**
 * Result of applying for an on-site session; it then waits for approval.
 */
class ZhuchangPublishCallback implements CommonCallback.InsertReturn {
	final ZhuchangApplyUI owner;

	ZhuchangPublishCallback(ZhuchangApplyUI owner) {
		this.owner = owner;
	}

	@Override
	public void onInsertReturn(Boolean result) {
		owner.dismissWaiting();
		if (result) {
			owner.showMessage("提交成功，请等待审核");
			owner.finish();
		} else {
			owner.showMessage("提交失败，请稍后再试");
		}
	}
}
