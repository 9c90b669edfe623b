package com.io.dcloud.activity;

import com.api.plugin.attach.AttachCallback2;
import com.io.dcloud.common.ui.BaseActivity;

/**
 * Keeps the path of the uploaded picture on the form that uploaded it: the activity picture of
 * HuodongPublishUI, the resume of UserRenZhengUI, the icon of PublishReferrerActivityUI.
 */
class CameraUploadCallback implements AttachCallback2 {
    final BaseActivity owner;

    CameraUploadCallback(HuodongPublishUI owner) {
        this.owner = owner;
    }

    CameraUploadCallback(UserRenZhengUI owner) {
        this.owner = owner;
    }

    CameraUploadCallback(PublishReferrerActivityUI owner) {
        this.owner = owner;
    }

    @Override
    public void OnAttachUploadPic(String url) {
        if (url == null) {
            owner.showMessage("图片上传失败，请重新选择");
            return;
        }
        if (owner instanceof HuodongPublishUI) {
            ((HuodongPublishUI) owner).uploadedPicUrl = url;
        } else if (owner instanceof UserRenZhengUI) {
            ((UserRenZhengUI) owner).resumePath = url;
        } else {
            ((PublishReferrerActivityUI) owner).iconUrl = url;
        }
        owner.showMessage("图片上传成功");
    }
}
