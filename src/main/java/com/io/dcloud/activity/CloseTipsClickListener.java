/*
 * Holds its ConversationActivity. Each click sets the tips layout to GONE, which also frees the
 * space it took.
 */
package com.io.dcloud.activity;

import android.view.View;

/**
 * Hides the service tips of ConversationActivity.
 */
class CloseTipsClickListener implements View.OnClickListener {
    final ConversationActivity owner;

    CloseTipsClickListener(ConversationActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.tipsLayout.setVisibility(View.GONE);
    }
}
