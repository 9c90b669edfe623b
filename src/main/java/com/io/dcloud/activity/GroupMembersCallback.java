/*
 * Stores the member list on ImGroupMemberUI and binds a new MemberAdapter to its list view.
 */
package com.io.dcloud.activity;

import com.api.pluginv2.user.UserCallback;
import com.api.pluginv2.user.UserModel;
import com.io.dcloud.adapter.MemberAdapter;

import java.util.List;

/**
 * The members of the chat group shown by ImGroupMemberUI.
 */
class GroupMembersCallback implements UserCallback.UserListChanged {
    final ImGroupMemberUI owner;

    GroupMembersCallback(ImGroupMemberUI owner) {
        this.owner = owner;
    }

    @Override
    public void onUserListChanged(List<UserModel> userList) {
        // Null means the request failed: only a network message is shown, and the previous members
        // and adapter stay. An empty list still replaces them.
        if (userList == null) {
            owner.showMessage("网络异常，请稍后再试");
            return;
        }
        owner.members = userList;
        owner.memberAdapter = new MemberAdapter(owner, userList);
        owner.memberListView.setAdapter(owner.memberAdapter);
    }
}
