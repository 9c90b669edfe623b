/*
 * On a true result, shows the pending-review message and closes GardenPublishUI_v2. A false or
 * null result keeps the screen open with a retry message.
 */
package com.io.dcloud.activity;

import com.api.pluginv2.common.CommonCallback;

/**
 * Result of the submit of GardenPublishUI_v2.
 */
class GardenPublishCallback implements CommonCallback.InsertReturn {
	final GardenPublishUI_v2 owner;

	GardenPublishCallback(GardenPublishUI_v2 owner) {
		this.owner = owner;
	}

	@Override
	public void onInsertReturn(Boolean result) {
		if (Boolean.TRUE.equals(result)) {
			owner.showMessage("发布成功，请等待审核");
			owner.finish();
		} else {
			owner.showMessage("提交失败，请稍后再试");
		}
	}
}
