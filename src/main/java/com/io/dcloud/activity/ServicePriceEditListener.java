/*
 * Handles the price dialog of UserInfoUI. The OK click sends the entered price to update the base
 * service of owner.mUserId, and the same object receives the result, which reloads the base
 * service list on success.
 */
package com.io.dcloud.activity;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.widget.EditText;

import com.api.core.StringKeyValue;
import com.api.pluginv2.common.CommonCallback;
import com.api.pluginv2.fuwuxuqiue.FuwuXuquManager;
import com.io.dcloud.manager.UserSession;

import java.util.ArrayList;
import java.util.List;

/**
 * Changes the price of the base service.
 */
class ServicePriceEditListener implements DialogInterface.OnClickListener, CommonCallback.InsertReturn {
	final UserInfoUI owner;
	final EditText editText;

	ServicePriceEditListener(UserInfoUI owner, EditText editText) {
		this.owner = owner;
		this.editText = editText;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// The input is trimmed, and empty or blank input stops here with a prompt, before any
		// request.
		String price = editText.getText().toString().trim();
		if (TextUtils.isEmpty(price)) {
			owner.showMessage("请输入服务价格");
			return;
		}
		// The price goes out as text under the "price" key. It is not checked as a number here.
		List<StringKeyValue> params = new ArrayList<StringKeyValue>();
		params.add(new StringKeyValue("price", price));
		FuwuXuquManager.updateFuXuquBase(UserSession.getAccessToken(), params, owner.mUserId, this);
	}

	@Override
	public void onInsertReturn(Boolean result) {
		// The Boolean result is unboxed, and both outcomes show a message.
		owner.showMessage(result ? "修改成功" : "修改失败");
		if (result) {
			// The list is reloaded only after a successful update, so it shows the new price.
			owner.loadBaseFuwuList();
		}
	}
}
