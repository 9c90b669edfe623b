package com.io.dcloud.activity;

import android.app.Activity;
import android.view.View;

/**
 * The back button of the chat screens closes them.
 */
class BackClickListener implements View.OnClickListener {
    final Activity owner;

    BackClickListener(ConversationActivity owner) {
        this.owner = owner;
    }

    BackClickListener(SubConversationListActivtiy owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.finish();
    }
}
