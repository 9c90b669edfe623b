package com.io.dcloud.activity;

import android.view.View;
import android.widget.AdapterView;

/**
 * The category row's only entry (community replies): loads the replies again from the first page.
 */
class ReplyTypeItemClickListener implements AdapterView.OnItemClickListener {
	final UserReplyUI owner;

	ReplyTypeItemClickListener(UserReplyUI owner) {
		this.owner = owner;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		owner.resetPaging();
	}
}
