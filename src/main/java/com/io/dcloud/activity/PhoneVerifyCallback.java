/*
 * On confirm the phone is stored on the user with this object as callback. On success the session
 * user gets it, the prepared intent gets the event's ids, price and item, and it starts with
 * request code 304 so HuodongDetailUI gets the result. Any other dialog result does nothing.
 */
package com.io.dcloud.activity;

import android.content.Intent;

import com.api.pluginv2.common.CommonCallback;
import com.api.pluginv2.user.UserManager;
import com.io.dcloud.dialog.PhoneVerificationDialog;
import com.io.dcloud.manager.UserSession;

/**
 * Binds the verified phone to the user, then opens the sign-up form prepared by HuodongDetailUI.
 */
class PhoneVerifyCallback implements PhoneVerificationDialog.VerifyCallback, CommonCallback.InsertReturn {
    final HuodongDetailUI owner;
    /**
     * Prepared by the owner; the extras go in only after binding works.
     */
    final Intent intent;
    /**
     * The confirmed phone, kept until the update answers.
     */
    String phone;

    PhoneVerifyCallback(HuodongDetailUI owner, Intent intent) {
        this.owner = owner;
        this.intent = intent;
    }

    @Override
    public void onResult(int result, String phone) {
        if (result == PhoneVerificationDialog.RESULT_CONFIRM) {
            this.phone = phone;
            UserManager.updateUserPhone(UserSession.getAccessToken(), UserSession.getUser().ids, phone, this);
        }
    }

    @Override
    public void onInsertReturn(Boolean success) {
        // A null result counts as failure, so the form does not open.
        if (Boolean.TRUE.equals(success)) {
            UserSession.getUser().phone = phone;
            intent.putExtra("ids", owner.huodongItem.ids);
            intent.putExtra("price", owner.huodongItem.price);
            intent.putExtra("huodong", owner.huodongItem);
            owner.startActivityForResult(intent, 304);
        } else {
            owner.showMessage("绑定手机号失败");
        }
    }
}
