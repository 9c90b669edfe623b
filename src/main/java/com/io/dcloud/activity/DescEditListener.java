/*
 * NameEditListener variant for the "miaoshu" field. A saved value goes into the session user and
 * the description box.
 */
package com.io.dcloud.activity;

import android.widget.EditText;

import com.io.dcloud.manager.UserSession;

class DescEditListener extends NameEditListener {
	DescEditListener(UserInfoUI owner, EditText editText) {
		super(owner, editText);
	}

	@Override
	String field() {
		return "miaoshu";
	}

	@Override
	void showValue() {
		UserSession.getUser().miaoshu = value;
		owner.descEdit.setText(value);
	}
}
