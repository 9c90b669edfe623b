package com.io.dcloud.activity;

import com.api.plugin.attach.AttachCallback2;

/**
 * Keeps the path of the picture uploaded from PublishReferrerActivityUI for its submit.
 */
class AvatarUploadCallback2 implements AttachCallback2 {
    final PublishReferrerActivityUI owner;

    AvatarUploadCallback2(PublishReferrerActivityUI owner) {
        this.owner = owner;
    }

    @Override
    public void OnAttachUploadPic(String url) {
        if (url == null) {
            owner.showMessage("图片上传失败，请重新选择");
            return;
        }
        owner.iconUrl = url;
        owner.showMessage("图片上传成功");
    }
}
