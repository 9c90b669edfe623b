package com.io.dcloud.activity;

/**
 * The picture picked from the gallery is kept like a camera picture.
 */
class PicUploadCallback extends AvatarUploadCallback {

    PicUploadCallback(LabPublishUI_v2 owner) {
        super(owner);
    }
}
