/*
 * Applies an audit-status choice from the bottom popup to the activity reached through sortClick.
 * It sets auditStatus and statusLabel and reloads, then closes the popup and calls showPopup with
 * the current category and status labels.
 */
package com.io.dcloud.activity;

import android.view.View;
import android.widget.AdapterView;

/**
 * 共享条目点击监听器。
 */
class GongxiangStatusClickListener implements AdapterView.OnItemClickListener {
	SortItemClick sortClick;

	GongxiangStatusClickListener(SortItemClick sortClick) {
		super();
		this.sortClick = sortClick;
	}

	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Reset first, so even the category-0 early return leaves paging at offset 0.
		sortClick.activity.pageOffset = 0;
		// Position 0 means audited ("1") and 1 means unaudited ("0"); any other position reloads
		// nothing and goes straight to dismiss and showPopup.
		switch (position) {
			case 0:
				// In category 0 a status pick only closes the popup; auditStatus, label and list stay
				// unchanged.
				if (sortClick.activity.category == 0) {
					sortClick.activity.bottomPopupWindow.dismiss();
					return;
				}
				sortClick.activity.auditStatus = "1";
				sortClick.activity.statusLabel = "已审核";
				sortClick.activity.loadList(true);
				break;
			case 1:
				if (sortClick.activity.category == 0) {
					sortClick.activity.bottomPopupWindow.dismiss();
					return;
				}
				sortClick.activity.statusLabel = "未审核";
				sortClick.activity.auditStatus = "0";
				sortClick.activity.loadList(true);
				break;
		}
		sortClick.activity.bottomPopupWindow.dismiss();
		sortClick.activity.showPopup(sortClick.activity.categoryLabel, sortClick.activity.statusLabel);
	}
}
