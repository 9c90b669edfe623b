package com.io.dcloud.activity;

import com.api.plugin.attach.AttachCallback2;

/**
 * Keeps the path of the picture uploaded from GardenPublishUI_v2 for its submit.
 */
class GardenCameraUploadCallback implements AttachCallback2 {
	final GardenPublishUI_v2 owner;

	GardenCameraUploadCallback(GardenPublishUI_v2 owner) {
		this.owner = owner;
	}

	@Override
	public void OnAttachUploadPic(String url) {
		if (url == null) {
			owner.showMessage("图片上传失败，请重新选择");
			return;
		}
		owner.picUrl = url;
		owner.showMessage("图片上传成功");
	}
}
