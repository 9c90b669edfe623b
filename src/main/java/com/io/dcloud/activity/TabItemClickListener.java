/*
 * Handles taps on the team detail's section tabs: it marks the tapped tab in the nav adapter and
 * redraws it. No content is loaded here.
 */
package com.io.dcloud.activity;

import android.view.View;
import android.widget.AdapterView;

/**
 * Marks the tapped section tab of the team detail.
 */
class TabItemClickListener implements AdapterView.OnItemClickListener {
	final UserTuanduiDetailUI owner;

	TabItemClickListener(UserTuanduiDetailUI owner) {
		this.owner = owner;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		owner.navAdapter.setCheckedPosition(position);
		// Needed so the rows are redrawn with the new checked state.
		owner.navAdapter.notifyDataSetChanged();
	}
}
