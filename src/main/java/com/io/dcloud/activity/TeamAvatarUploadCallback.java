package com.io.dcloud.activity;

import com.api.plugin.attach.AttachCallback2;

/**
 * Keeps the path of the picture uploaded from PublishOverseasTeamActivityUI for its submit.
 */
class TeamAvatarUploadCallback implements AttachCallback2 {
    final PublishOverseasTeamActivityUI owner;

    TeamAvatarUploadCallback(PublishOverseasTeamActivityUI owner) {
        this.owner = owner;
    }

    @Override
    public void OnAttachUploadPic(String url) {
        if (url == null) {
            owner.showMessage("图片上传失败，请重新选择");
            return;
        }
        owner.logoPath = url;
        owner.showMessage("图片上传成功");
    }
}
