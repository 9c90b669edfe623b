/*
 * Acts as both the price dialog's button listener and the insert callback. onClick validates the
 * text and sends the request with this object as its callback. onInsertReturn then reloads the
 * base service list on success.
 */
package com.io.dcloud.activity;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.widget.EditText;

import com.api.pluginv2.common.CommonCallback;
import com.api.pluginv2.fuwuxuqiue.FuwuXuquItemModel;
import com.api.pluginv2.fuwuxuqiue.FuwuXuquManager;
import com.io.dcloud.manager.UserSession;

/**
 * Activates the base service with the entered price.
 */
class BaseServicePriceEditListener implements DialogInterface.OnClickListener, CommonCallback.InsertReturn {
	final UserInfoUI owner;
	final EditText editText;

	BaseServicePriceEditListener(UserInfoUI owner, EditText editText) {
		this.owner = owner;
		this.editText = editText;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		String price = editText.getText().toString().trim();
		// Blank or whitespace-only input sends nothing.
		if (TextUtils.isEmpty(price)) {
			owner.showMessage("请输入服务价格");
			return;
		}
		FuwuXuquItemModel model = new FuwuXuquItemModel();
		model.user_id = owner.mUserId;
		// Text that is not a number, such as "12a", gets the same prompt; "12.5" becomes 12.5f.
		try {
			model.price = Float.parseFloat(price);
		} catch (NumberFormatException e) {
			owner.showMessage("请输入服务价格");
			return;
		}
		model.jcfw_valid = 1;
		// Takes the area from the session user, which must be signed in.
		model.area_id = UserSession.getUser().area_id;
		FuwuXuquManager.insertBaseServiceFuwuXuqu(UserSession.getAccessToken(), model, this);
	}

	@Override
	public void onInsertReturn(Boolean result) {
		owner.showMessage(result ? "基础服务已开通" : "开通失败");
		// Reloads the list so the newly opened service is shown.
		if (result) {
			owner.loadBaseFuwuList();
		}
	}
}
