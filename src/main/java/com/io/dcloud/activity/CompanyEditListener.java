/*
 * NameEditListener variant for the "company" field. A saved value updates the session user, the
 * edit box and the company label.
 */
package com.io.dcloud.activity;

import android.widget.EditText;

import com.io.dcloud.manager.UserSession;

class CompanyEditListener extends NameEditListener {
	CompanyEditListener(UserInfoUI owner, EditText editText) {
		super(owner, editText);
	}

	@Override
	String field() {
		return "company";
	}

	@Override
	void showValue() {
		UserSession.getUser().company = value;
		owner.companyEdit.setText(value);
		owner.companyTextView.setText(value);
	}
}
