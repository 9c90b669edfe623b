/*
 * Forwards a tap on a company row to the letter-index adapter's callback, passing the company name
 * captured when the row was bound.
 */
package com.io.dcloud.adapter;

import android.view.View;

class CompanyClickListener implements View.OnClickListener {

	final LetterIndexCursorAdapter adapter;
	final String name;

	CompanyClickListener(LetterIndexCursorAdapter adapter, String name) {
		this.adapter = adapter;
		this.name = name;
	}

	@Override
	public void onClick(View v) {
		adapter.callback.onNameClick(name);
	}
}
