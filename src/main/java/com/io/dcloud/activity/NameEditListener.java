/*
 * Serves as both the dialog's OK handler and the callback of the update. The click trims the text,
 * rejects empty input and sends it as column field() of the user row; the answer then runs
 * showValue. A subclass can override field() and showValue() to edit another column.
 */
package com.io.dcloud.activity;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.widget.EditText;

import com.api.pluginv2.common.CommonCallback;
import com.api.pluginv2.common.CommonManager;
import com.io.dcloud.manager.UserSession;

/**
 * Stores the entered name in the user row, then shows it. The sibling editors store other fields.
 */
class NameEditListener implements DialogInterface.OnClickListener, CommonCallback.InsertReturn {
	final UserInfoUI owner;
	final EditText editText;
	/**
	 * The trimmed text of the last click, kept so showValue shows exactly what was sent.
	 */
	String value;

	NameEditListener(UserInfoUI owner, EditText editText) {
		this.owner = owner;
		this.editText = editText;
	}

	String field() {
		return "alias";
	}

	void showValue() {
		// The cached session user is updated as well as both views, so it matches the stored row.
		UserSession.getUser().alias = value;
		owner.usernameEdit.setText(value);
		owner.usernameTextView.setText(value);
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		value = editText.getText().toString().trim();
		if (TextUtils.isEmpty(value)) {
			owner.showMessage("内容不能为空");
			return;
		}
		// The answer comes back to onInsertReturn of this same object.
		CommonManager.updateZhiDuanValue(UserSession.getAccessToken(), "user", UserSession.getUser().ids, field(), value, this);
	}

	@Override
	public void onInsertReturn(Boolean result) {
		if (result) {
			showValue();
			owner.showMessage("修改成功");
		} else {
			owner.showMessage("修改失败");
		}
	}
}
