/*
 * Reports a clicked tab's view id, which buildTabs sets to its index, as the selected position.
 */
package com.io.dcloud.common.ui.header;

import android.view.View;

final class TabClickListener implements View.OnClickListener {
	final HeaderActions actions;

	TabClickListener(HeaderActions actions) {
		this.actions = actions;
	}

	@Override
	public void onClick(View v) {
		int position = v.getId();
		actions.onTabSelected(position);
	}

}
