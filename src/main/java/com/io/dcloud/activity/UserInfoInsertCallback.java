/*
 * After a position update, shows the ViewUtils2 position prefix and suffix in the edit field and
 * the text view if the save succeeded, shows a message, and then clears both static parts.
 */
package com.io.dcloud.activity;

import com.api.pluginv2.common.CommonCallback;
import com.io.dcloud.common.ViewUtils2;

class UserInfoInsertCallback implements CommonCallback.InsertReturn{
	final UserInfoUI userInfoUi;
	UserInfoInsertCallback(UserInfoUI userInfoUi){
		this.userInfoUi=userInfoUi;
	}
	@Override
	public void onInsertReturn(Boolean result) {
		if(result){
			userInfoUi.zhiweiEdit.setText(ViewUtils2.getPositionPrefix()+""+ViewUtils2.getPositionSuffix());
			userInfoUi.positionTextView.setText(ViewUtils2.getPositionPrefix()+""+ViewUtils2.getPositionSuffix());
			userInfoUi.showMessage("");
		}else{
			userInfoUi.showMessage("");
		}
		// The static parts are cleared in both outcomes, after the setText calls above have read
		// them, so the next edit starts empty.
		ViewUtils2.setPositionPrefix("");
		ViewUtils2.setPositionSuffix("");
	}

}
