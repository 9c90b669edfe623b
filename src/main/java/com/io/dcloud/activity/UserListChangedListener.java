/*
 * Sets the common button's label according to whether the first returned user has usertype_id
 * "01". The list must be non-null and non-empty because get(0) is read directly.
 */
package com.io.dcloud.activity;

import com.api.pluginv2.user.UserCallback;
import com.api.pluginv2.user.UserModel;

import java.util.List;

class UserListChangedListener implements UserCallback.UserListChanged{
	final UserInfoUI userInfoUi;
	UserListChangedListener(UserInfoUI userInfoUi){
		this.userInfoUi=userInfoUi;
	}
	@Override
	public void onUserListChanged(List<UserModel> users) {
		if(users.get(0).usertype_id.equals("01")){
			userInfoUi.commonButton.setText("");
		}else{
			userInfoUi.commonButton.setText("");
		}
	}

}
