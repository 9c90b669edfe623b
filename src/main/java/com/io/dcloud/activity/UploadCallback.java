/*
 * Stores a finished upload in one of three models, chosen by which image view was pending.
 */
package com.io.dcloud.activity;

import com.api.plugin.attach.AttachCallback2;

/**
 * Keeps the path of a picture uploaded from AuthUI in the field of the slot it was picked for.
 */
class UploadCallback implements AttachCallback2 {
    final AuthUI owner;

    UploadCallback(AuthUI owner) {
        this.owner = owner;
    }

    @Override
    public void OnAttachUploadPic(String url) {
        owner.dismissWaiting();
        // A null url means the upload failed. The pending view then gets back its placeholder icon
        // and no model field changes.
        if (url == null) {
            owner.showMessage("图片上传失败，请重新选择");
            owner.pendingImage.setImageResource(owner.pendingIconRes);
            return;
        }
        // The pending view is matched by identity against each slot, and a view that matches none
        // drops the url. The resume goes to proModel, the licence and organisation pictures to
        // comModel, and the four ID and certificate pictures to investorModel pic1 to pic4.
        if (owner.pendingImage == owner.resumeImage) {
            owner.proModel.resume = url;
        } else if (owner.pendingImage == owner.licensePicImage) {
            owner.comModel.zztp = url;
        } else if (owner.pendingImage == owner.orgPicImage) {
            owner.comModel.jgtp = url;
        } else if (owner.pendingImage == owner.idCardImage1) {
            owner.investorModel.pic1 = url;
        } else if (owner.pendingImage == owner.idCardImage2) {
            owner.investorModel.pic2 = url;
        } else if (owner.pendingImage == owner.certImage1) {
            owner.investorModel.pic3 = url;
        } else if (owner.pendingImage == owner.certImage2) {
            owner.investorModel.pic4 = url;
        }
    }
}
