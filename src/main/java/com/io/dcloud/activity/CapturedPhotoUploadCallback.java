package com.io.dcloud.activity;

import com.api.plugin.attach.AttachCallback2;

/**
 * Keeps the uploaded picture of CompanyRenZhengUI as the picture whose preview was filled:
 * target 1 the organisation picture, target 2 the licence.
 */
class CapturedPhotoUploadCallback implements AttachCallback2 {
    final CompanyRenZhengUI owner;

    CapturedPhotoUploadCallback(CompanyRenZhengUI owner) {
        this.owner = owner;
    }

    @Override
    public void OnAttachUploadPic(String url) {
        if (url == null) {
            owner.showMessage("图片上传失败，请重新选择");
            return;
        }
        if (CompanyRenZhengUI.pickTarget == 1) {
            CompanyRenZhengUI.jgtpPath = url;
        } else if (CompanyRenZhengUI.pickTarget == 2) {
            CompanyRenZhengUI.zztpPath = url;
        }
        owner.showMessage("图片上传成功");
    }
}
