/*
 * Handles the RongIM connection result for the user passed in at login. On success it sets the
 * current chat user from that user's ids, alias and icon path joined to a fixed base URL, saves
 * the user to UserStore, and registers chat input providers. Token and connection errors are left
 * without handling.
 */
package com.io.dcloud.manager;

import android.net.Uri;

import com.api.pluginv2.user.UserModel;
import com.io.dcloud.chat.ChatInfoProvider;
import com.io.dcloud.dict.UserStore;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.UserInfo;

final class RongConnectCallback extends RongIMClient.ConnectCallback {
    final UserModel user;

    RongConnectCallback(UserModel user) {
        this.user = user;
    }

    @Override
    public void onTokenIncorrect() {
    }

    @Override
    public void onSuccess(String userID) {
        setupUserInfo(userID);
    }

    /**
     * Builds the chat identity from the stored user model's ids, not from the userID that the
     * server returned.
     */
    public void setupUserInfo(String userID) {
        Uri iconUri = Uri.parse("http://www.server.example" + user.icon);
        UserInfo userInfo = new UserInfo(user.ids, user.alias, iconUri);
        RongIM.getInstance().setCurrentUserInfo(userInfo);
        UserStore.saveUser(user);
        ChatInfoProvider.getInstance().registerInputProviders();
    }

    @Override
    public void onError(RongIMClient.ErrorCode errorCode) {
    }
}
