/*
 * Reacts to an insert started from UserExpertColumnActivityUI. On success it sets a result and
 * closes the screen; on failure it only shows a message and stays open.
 */
package com.io.dcloud.activity;

import android.app.Activity;

import com.api.pluginv2.common.CommonCallback;

class InsertReturnListener implements CommonCallback.InsertReturn{
final UserExpertColumnActivityUI activity;
InsertReturnListener(UserExpertColumnActivityUI activity){
	this.activity=activity;
}
@Override
public void onInsertReturn(Boolean result) {
	// result is a Boolean that is unboxed here, so a null result throws. The later setResult(100)
	// replaces RESULT_OK, so the caller receives 100.
	if (result) {
		activity.setResult(Activity.RESULT_OK);
		activity.showMessage("");
		activity.setResult(100);
		activity.finish();
	} else {
		activity.showMessage("");
	}
		}

}
