/*
 * Shows the conversation list screen: sets the conversationlist layout and a header bar whose
 * title is the chat_conversation_list string; the screen adds no other behavior.
 */
package com.io.dcloud.activity;

import android.os.Bundle;

import com.io.dcloud.R;
import com.io.dcloud.common.ui.BaseActivity;
import com.io.dcloud.common.ui.header.HeaderMode;

/**
 * 聊天列表
 */
public class CustomConversationListUI extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.conversationlist);
        initHeaderBar(HeaderMode.ICON, HeaderMode.TEXT, HeaderMode.NONE);
        getHeaderBar().getTitleView().setText(R.string.chat_conversation_list);
    }
}
