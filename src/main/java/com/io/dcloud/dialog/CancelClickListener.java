/*
 * Click handler for the cancel button that only dismisses the dialog it was built with.
 */
package com.io.dcloud.dialog;

import android.view.View;

class CancelClickListener implements View.OnClickListener {
	final CSOKCancelDialog dialog;
	CancelClickListener(CSOKCancelDialog d){
		dialog = d;
	}
	
	@Override
	public void onClick(View v) {
		dialog.dismiss();
	}
}
