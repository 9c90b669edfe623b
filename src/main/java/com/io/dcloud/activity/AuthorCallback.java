package com.io.dcloud.activity;

import com.api.pluginv2.auth.AuthCallback;
import com.api.pluginv2.auth.AuthProItemModel;

import java.util.List;

/**
 * Shows the expert fields of the reply's author, from the author's verification.
 */
class AuthorCallback implements AuthCallback.AuthProChanged {
	final SheQuReplyDetailUI owner;

	AuthorCallback(SheQuReplyDetailUI owner) {
		this.owner = owner;
	}

	@Override
	public void onAuthProListChanged(List<AuthProItemModel> results) {
		if (results != null && !results.isEmpty()) {
			owner.userFieldText.setText(results.get(0).zjly_name);
		}
	}
}
