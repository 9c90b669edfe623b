package com.io.dcloud.activity;

import android.view.View;
import android.widget.AdapterView;

/**
 * 共享条目点击监听器。
 */
class GongxiangStatusClickListener implements AdapterView.OnItemClickListener {
	SortItemClick ui;

	GongxiangStatusClickListener(SortItemClick ui) {
		super();
		this.ui = ui;
	}

	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Any status pick restarts paging from the first page, even when no reload follows.
		ui.activity.pageOffset = 0;
		switch (position) {
			case 0:
				// In category 0 a status pick only closes the popup; keyword, label and list stay
				// unchanged.
				if (ui.activity.category == 0) {
					ui.activity.bottomPopupWindow.dismiss();
					return;
				}
				ui.activity.keyword = "1";
				ui.activity.statusLabel = "已审核";
				ui.activity.loadList(true);
				break;
			case 1:
				if (ui.activity.category == 0) {
					ui.activity.bottomPopupWindow.dismiss();
					return;
				}
				ui.activity.statusLabel = "未审核";
				ui.activity.keyword = "0";
				ui.activity.loadList(true);
				break;
		}
		ui.activity.bottomPopupWindow.dismiss();
		ui.activity.showPopup(ui.activity.categoryLabel, ui.activity.statusLabel);
	}
}
