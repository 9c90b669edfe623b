package com.io.dcloud.activity;

import com.api.plugin.attach.AttachCallback2;

/**
 * Keeps the path of the picture uploaded from LabPublishUI_v2 for its submit.
 */
class AvatarUploadCallback implements AttachCallback2 {
    final LabPublishUI_v2 owner;

    AvatarUploadCallback(LabPublishUI_v2 owner) {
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
