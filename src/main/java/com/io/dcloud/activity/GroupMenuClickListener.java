package com.io.dcloud.activity;

import android.view.View;

import com.api.core.StringKeyValue;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;

/**
 * The header button of ConversationActivity opens its menu: the members of a group chat, or,
 * for an expert's private chat, ending the paid service.
 */
class GroupMenuClickListener implements View.OnClickListener {
    final ConversationActivity owner;

    GroupMenuClickListener(ConversationActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.menuItems = new ArrayList<StringKeyValue>();
        if (Conversation.ConversationType.GROUP.equals(owner.conversationType)) {
            owner.menuItems.add(new StringKeyValue("1000", "群聊成员"));
        } else {
            owner.menuItems.add(new StringKeyValue("1001", "结束服务"));
        }
        owner.showMenuPopup(owner.menuItems);
    }
}
