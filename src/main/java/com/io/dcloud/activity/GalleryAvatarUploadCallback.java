package com.io.dcloud.activity;

/**
 * The picture picked from the gallery is stored like a camera picture.
 */
class GalleryAvatarUploadCallback extends CameraAvatarUploadCallback {
	GalleryAvatarUploadCallback(UserInfoUI owner) {
		super(owner);
	}
}
