/*
 * Receives the header's back, right, title and tab-selection events.
 */
package com.io.dcloud.common.ui.header;

import android.view.View;

public interface HeaderActions {

	void onBackClick(View v);

	void onRightClick(View v);

	void onTabSelected(int position);

	void onTitleClick(View v);

}
