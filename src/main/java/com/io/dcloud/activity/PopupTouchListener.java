/*
 * Dismisses the popup of whichever screen built the listener when a finger lifts.
 */
package com.io.dcloud.activity;

import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

/**
 * A touch beside the list of a full-screen popup (ConversationActivity's menu, SettingsMainUI's
 * popup) closes it.
 */
class PopupTouchListener implements View.OnTouchListener {
    final ConversationActivity conversation;
    final SettingsMainUI settings;

    PopupTouchListener(ConversationActivity owner) {
        this.conversation = owner;
        this.settings = null;
    }

    PopupTouchListener(SettingsMainUI owner) {
        this.conversation = null;
        this.settings = owner;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // The constructor that ran decides the popup: a ConversationActivity owner uses menuPopup,
        // otherwise SettingsMainUI's popupWindow is used.
        PopupWindow popup = conversation != null ? conversation.menuPopup : settings.popupWindow;
        if (event.getAction() == MotionEvent.ACTION_UP && popup != null && popup.isShowing()) {
            popup.dismiss();
        }
        // True is returned for every event, so the touched view consumes all touches, not only
        // ACTION_UP.
        return true;
    }
}
