package com.io.dcloud.activity;

/**
 * The picture picked from the gallery is kept like a camera picture.
 */
class GardenGalleryUploadCallback extends GardenCameraUploadCallback {

	GardenGalleryUploadCallback(GardenPublishUI_v2 owner) {
		super(owner);
	}
}
