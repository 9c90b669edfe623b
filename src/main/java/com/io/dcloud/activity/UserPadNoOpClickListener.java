/*
 * A click listener that does nothing, so a view using it takes taps without any effect.
 */
package com.io.dcloud.activity;

import android.view.View;

class UserPadNoOpClickListener implements View.OnClickListener {
	final UserPadUI userPadUi;
	UserPadNoOpClickListener(UserPadUI userPadUi){
		this.userPadUi=userPadUi;
	}
	@Override
	public void onClick(View v) {
	}
}
