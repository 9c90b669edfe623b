/*
 * Only an explicit TRUE returns RESULT_OK and closes DemandPublishUI. False or null keep the form
 * open so it can be sent again.
 */
package com.io.dcloud.activity;

import com.api.pluginv2.common.CommonCallback;

/**
 * The demand of DemandPublishUI is sent for approval.
 */
class DemandPublishCallback implements CommonCallback.InsertReturn {
	final DemandPublishUI owner;

	DemandPublishCallback(DemandPublishUI owner) {
		this.owner = owner;
	}

	@Override
	public void onInsertReturn(Boolean result) {
		if (Boolean.TRUE.equals(result)) {
			owner.showMessage("发布成功，请等待审核");
			owner.setResult(DemandPublishUI.RESULT_OK);
			owner.finish();
		} else {
			owner.showMessage("发布失败，请稍后再试");
		}
	}
}
