/*
 * Touch listener for OfficialQuestionListUI's filter popup; it dismisses the popup when the finger
 * lifts.
 */
package com.io.dcloud.activity;

import android.view.MotionEvent;
import android.view.View;

/**
 * A touch beside the state list of OfficialQuestionListUI closes the popup.
 */
class FilterTouchListener implements View.OnTouchListener {
    final OfficialQuestionListUI owner;

    FilterTouchListener(OfficialQuestionListUI owner) {
        this.owner = owner;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // It acts only on ACTION_UP and only while the popup exists and is showing, so a null or
        // closed popup is never touched.
        if (event.getAction() == MotionEvent.ACTION_UP && owner.filterPopup != null
                && owner.filterPopup.isShowing()) {
            owner.filterPopup.dismiss();
        }
        // Every touch is consumed, whether or not the popup closed.
        return true;
    }
}
