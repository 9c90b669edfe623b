package com.io.dcloud.activity;

import com.io.dcloud.dialog.InputDialog;

/**
 * Once the expert confirms, ConversationActivity ends the paid service of this chat.
 */
class EndServiceDialogCallback implements InputDialog.InputCallback {
    final ConversationActivity owner;

    EndServiceDialogCallback(ConversationActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onResult(int result, String text) {
        if (result == InputDialog.RESULT_OK) {
            owner.loadOrderDetail();
        }
    }
}
