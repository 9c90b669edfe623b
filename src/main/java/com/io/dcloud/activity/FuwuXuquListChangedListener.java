/*
 * Shows or hides the base-service section of a profile screen, depending on the service list
 * returned for that profile's user.
 */
package com.io.dcloud.activity;

import android.view.View;

import com.api.pluginv2.fuwuxuqiue.FuwuXuquCallback;
import com.api.pluginv2.fuwuxuqiue.FuwuXuquItemModel;
import com.io.dcloud.manager.UserSession;

import java.util.List;

class FuwuXuquListChangedListener implements FuwuXuquCallback.FuwuXuquChanged {
	final UserInfoUI userInfoUi;
	FuwuXuquListChangedListener(UserInfoUI userInfoUi){
		this.userInfoUi=userInfoUi;
	}
	@Override
	public void OnFuwuXuquListChange(List<FuwuXuquItemModel> items) {
		// For a non-empty list, the first item's gm_num and price fill the number and price texts,
		// and the not-activated notice is hidden.
		if(items!=null&&items.size()>0){
			userInfoUi.baseServiceLayout.setVisibility(View.VISIBLE);
			userInfoUi.notActivateLayout.setVisibility(View.GONE);
			userInfoUi.lableBaseServiceInfoLayout.setVisibility(View.VISIBLE);
			userInfoUi.serverNumberTextView.setText("" + items.get(0).gm_num);
			userInfoUi.servicePriceTextView.setText("" + items.get(0).price);
		}else{
			// For a null or empty list, the owner of the profile still sees the section, with the
			// not-activated notice. Anyone else viewing the profile has the whole section hidden.
			if(userInfoUi.user.ids.equals(UserSession.getUser().ids)){
				userInfoUi.baseServiceLayout.setVisibility(View.VISIBLE);
				userInfoUi.notActivateLayout.setVisibility(View.VISIBLE);
				userInfoUi.lableBaseServiceInfoLayout.setVisibility(View.GONE);
			}else{
				userInfoUi.baseServiceLayout.setVisibility(View.GONE);
			}
		}
	}

}
