/*
 * The default OK button handler, which only dismisses its dialog; setOnOkClickListener replaces
 * it.
 */
package com.io.dcloud.dialog;

import android.view.View;

class OkClickListener implements View.OnClickListener {
	
	final CSOKCancelDialog dialog;
	OkClickListener(CSOKCancelDialog d){
		dialog = d;
	}
	
    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
