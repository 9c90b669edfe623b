package com.io.dcloud.activity;

/**
 * The picture picked from the gallery is kept like a camera picture.
 */
class TeamGalleryUploadCallback extends TeamAvatarUploadCallback {

    TeamGalleryUploadCallback(PublishOverseasTeamActivityUI owner) {
        super(owner);
    }
}
