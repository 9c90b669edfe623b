/*
 * Two-step upload. The picture upload returns a URL, which is then written to the user record
 * under owner.uploadType. The session user changes only after the server accepts it. Every failure
 * path clears the waiting message.
 */
package com.io.dcloud.activity;

import com.api.plugin.attach.AttachCallback2;
import com.api.pluginv2.common.CommonCallback;
import com.api.pluginv2.user.UserManager;
import com.io.dcloud.manager.UserSession;

/**
 * Stores the uploaded picture as the user's avatar ("icon") or life photo ("photo"), as the
 * owner's uploadType says.
 */
class CameraAvatarUploadCallback implements AttachCallback2, CommonCallback.InsertReturn {
	final UserInfoUI owner;
	/**
	 * Kept from the upload step for use in onInsertReturn.
	 */
	String url;

	CameraAvatarUploadCallback(UserInfoUI owner) {
		this.owner = owner;
	}

	@Override
	public void OnAttachUploadPic(String url) {
		if (url == null) {
			owner.dismissWaiting();
			owner.showMessage("上传失败");
			return;
		}
		this.url = url;
		// uploadType is read again in onInsertReturn, so it must not change between the two calls.
		UserManager.updateUserIcon(UserSession.getAccessToken(), UserSession.getUser().ids, url, owner.uploadType, this);
	}

	@Override
	public void onInsertReturn(Boolean result) {
		owner.dismissWaiting();
		if (result) {
			// Any type other than "icon" is stored as the life photo.
			if ("icon".equals(owner.uploadType)) {
				UserSession.getUser().icon = url;
			} else {
				UserSession.getUser().photo = url;
				owner.uploadLivePicTextView.setText("生活照已经上传");
			}
			owner.showMessage("上传成功");
		} else {
			owner.showMessage("上传失败");
		}
	}
}
