/*
 * Handles the social SDK's authorisation events for LoginUI. On completion it takes an id from the
 * returned bundle and stores it with the platform type as saved credentials. It then registers or
 * logs in through LoginManager, which reports to the owner's login callback. Errors and
 * cancellation only show a message.
 */
package com.io.dcloud.activity;

import android.os.Bundle;
import android.text.TextUtils;

import com.api.core.StringKeyValue;
import com.api.pluginv2.user.LoginManager;
import com.io.dcloud.common.settings.AppSettings;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.controller.listener.SocializeListeners;
import com.umeng.socialize.exception.SocializeException;

/**
 * WeChat authorisation of LoginUI: with the returned openid the user logs in (or registers)
 * through the platform, and the SNS credentials are kept for the next automatic login.
 */
class WeixinAuthListener implements SocializeListeners.UMAuthListener {
    final LoginUI owner;
    /**
     * This platform key is used both for the stored credentials and for the registration call, and
     * the one-argument constructor sets it to "weixin".
     */
    final String type;

    WeixinAuthListener(LoginUI owner) {
        this(owner, "weixin");
    }

    WeixinAuthListener(LoginUI owner, String type) {
        this.owner = owner;
        this.type = type;
    }

    @Override
    public void onStart(SHARE_MEDIA platform) {
    }

    @Override
    public void onComplete(Bundle value, SHARE_MEDIA platform) {
        // The openid is preferred, and uid is used when it is empty. A null bundle, or both values
        // empty, ends with the failure message and stores nothing.
        String openid = value == null ? null : value.getString("openid");
        if (TextUtils.isEmpty(openid) && value != null) {
            openid = value.getString("uid");
        }
        if (TextUtils.isEmpty(openid)) {
            owner.showMessage("授权失败");
            return;
        }
        // Credentials are stored before the login call, so they are kept even if that login then
        // fails.
        AppSettings.setSnsLoginCredentials(new StringKeyValue(type, openid));
        // The avatar and nickname come from the bundle's profile_image_url and screen_name and may
        // be null. The three remaining fields are sent as empty strings.
        LoginManager.RegisterBySNS(type, openid, value.getString("profile_image_url"), value.getString("screen_name"),
                "", "", "", owner.new LoginResultCallback());
    }

    @Override
    public void onError(SocializeException e, SHARE_MEDIA platform) {
        owner.showMessage("授权失败");
    }

    @Override
    public void onCancel(SHARE_MEDIA platform) {
        owner.showMessage("授权取消");
    }
}
