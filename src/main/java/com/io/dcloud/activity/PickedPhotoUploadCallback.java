package com.io.dcloud.activity;

/**
 * The picture picked from the gallery is kept like a camera picture.
 */
class PickedPhotoUploadCallback extends CapturedPhotoUploadCallback {

    PickedPhotoUploadCallback(CompanyRenZhengUI owner) {
        super(owner);
    }
}
