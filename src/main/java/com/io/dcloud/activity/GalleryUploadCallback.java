package com.io.dcloud.activity;

/**
 * The picture picked from the gallery is kept like a camera picture.
 */
class GalleryUploadCallback extends CameraUploadCallback {

    GalleryUploadCallback(HuodongPublishUI owner) {
        super(owner);
    }

    GalleryUploadCallback(UserRenZhengUI owner) {
        super(owner);
    }

    GalleryUploadCallback(PublishReferrerActivityUI owner) {
        super(owner);
    }
}
