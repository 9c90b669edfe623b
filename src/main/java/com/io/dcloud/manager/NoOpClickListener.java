/*
 * Click listener that does nothing, used for the dialog's pause button.
 */
package com.io.dcloud.manager;

import android.view.View;

final class NoOpClickListener implements View.OnClickListener {
    @Override
    public void onClick(View v) {

    }
}
