// Stand-in for the Umeng social SDK: keeps the share contents per platform; openShare offers the configured
// platforms and shares the chosen one's content; doOauthVerify answers with the account a test set
// (setTestUser), or as cancelled when none is set.
package com.umeng.socialize.controller;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeConfig;
import com.umeng.socialize.controller.listener.SocializeListeners;
import com.umeng.socialize.media.BaseShareContent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UMSocialService {
    private static Bundle testUser;
    private static BaseShareContent lastShare;

    private final Map<SHARE_MEDIA, BaseShareContent> contents = new HashMap<>();

    UMSocialService() {
    }

    /** Test hook: the account a WeChat/QQ login authorises from now on; null openid: none (the login is cancelled). */
    public static void setTestUser(String openid, String screenName, String iconUrl) {
        if (openid == null) {
            testUser = null;
            return;
        }
        testUser = new Bundle();
        testUser.putString("uid", openid);
        testUser.putString("openid", openid);
        testUser.putString("screen_name", screenName);
        testUser.putString("profile_image_url", iconUrl);
    }

    /** Test hook: the content shared last, or null. */
    public static BaseShareContent getLastShare() {
        return lastShare;
    }

    public SocializeConfig getConfig() {
        return SocializeConfig.getSocializeConfig();
    }

    public void setShareMedia(BaseShareContent content) {
        contents.put(content.getTargetPlatform(), content);
    }

    public void openShare(final Activity activity, boolean forceLogin) {
        final List<SHARE_MEDIA> platforms = getConfig().getPlatforms();
        String[] names = new String[platforms.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = platforms.get(i).name();
        }
        new AlertDialog.Builder(activity).setItems(names, (dialog, which) -> {
            BaseShareContent content = contents.get(platforms.get(which));
            if (content != null) {
                lastShare = content;
            }
        }).show();
    }

    public void doOauthVerify(Context context, final SHARE_MEDIA platform, final SocializeListeners.UMAuthListener listener) {
        listener.onStart(platform);
        final Bundle user = testUser == null ? null : new Bundle(testUser);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (user != null) {
                listener.onComplete(user, platform);
            } else {
                listener.onCancel(platform);
            }
        });
    }
}
