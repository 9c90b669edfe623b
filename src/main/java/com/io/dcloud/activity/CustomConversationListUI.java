package com.io.dcloud.activity;

import com.io.dcloud.common.ui.BaseActivity;

/**
 * 聊天列表
 */
public class CustomConversationListUI extends BaseActivity {
}
