package com.io.dcloud.activity;

/**
 * The picture picked from the gallery is kept like a camera picture.
 */
class ProjectGalleryUploadCallback extends ProjectAvatarUploadCallback {

    ProjectGalleryUploadCallback(PublishProjectActivityUI owner) {
        super(owner);
    }
}
