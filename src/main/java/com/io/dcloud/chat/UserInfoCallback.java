/*
 * Receives users fetched after a cache miss and caches the first one locally and in RongIM.
 */
package com.io.dcloud.chat;

import com.api.pluginv2.user.UserCallback;
import com.api.pluginv2.user.UserModel;
import com.io.dcloud.dict.UserStore;

import io.rong.imkit.RongIM;

import java.util.List;

class UserInfoCallback implements UserCallback.UserListChanged{
    final ChatInfoProvider provider;
    UserInfoCallback(ChatInfoProvider provider){
        this.provider = provider;
    }
    @Override
    public void onUserListChanged(List<UserModel> userList) {
        // Only the first user is used, matching the single id requested; a null or empty list is
        // ignored.
        if(userList!=null && !userList.isEmpty()){
            UserStore.putUser(userList.get(0));
            RongIM.getInstance().refreshUserInfoCache(provider.toUserInfo(userList.get(0)));
        }
    }
}
