/*
 * Writes the name of the position picked in the dialog into both the edit field and the shown text
 * of UserInfoUI.
 */
package com.io.dcloud.activity;

import android.content.DialogInterface;

import com.io.dcloud.utils.IdNamePair;

import java.util.List;

/**
 * Shows the picked position.
 */
class JobPickListener implements DialogInterface.OnClickListener {
	final UserInfoUI owner;
	final List<IdNamePair> jobs;

	JobPickListener(UserInfoUI owner, List<IdNamePair> jobs) {
		this.owner = owner;
		this.jobs = jobs;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// which is the index of the tapped dialog item, so jobs must hold the positions in the
		// dialog's order.
		owner.zhiweiEdit.setText(jobs.get(which).name);
		owner.positionTextView.setText(jobs.get(which).name);
	}
}
