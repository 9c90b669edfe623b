/*
 * Serves two lists, told apart by the parent view: the category row of the menu bar, and the
 * category popup that this listener builds. A click on the menu row inflates a new popup list:
 * position 0 fills it with the categories and points it back at this listener, and any other
 * position fills it with audit states handled elsewhere. A click in the category popup stores the
 * category, resets paging, reloads, closes the popup and updates the labels.
 */
package com.io.dcloud.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.io.dcloud.R;
import com.io.dcloud.adapter.ItemTextAdapter;
import com.io.dcloud.model.AccountInfo;
import com.io.dcloud.utils.PopupUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The two menus of UseGongxiangFabuUI: 0 picks the category (创业空间, 技术交易, 实验开放), 1 the
 * audit status (GongxiangStatusClickListener). A picked category reloads from the first page.
 */
class SortItemClick implements AdapterView.OnItemClickListener {
	/**
	 * The array order gives the category codes: index 0 is code 1, index 1 is code 2, index 2 is
	 * code 3.
	 */
	static final String[] CATEGORIES = {"创业空间", "技术交易", "实验开放"};
	final UseGongxiangFabuUI activity;

	SortItemClick(UseGongxiangFabuUI activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// popupListView is replaced on each menu click, so only clicks in the latest popup take
		// this branch.
		if (parent == activity.popupListView) {
			// a category in the top popup
			activity.category = position + 1;
			activity.categoryLabel = CATEGORIES[position];
			// Paging goes back to the first page before the reload, so the new category does not
			// continue the old offset.
			activity.pageOffset = 0;
			activity.loadList(true);
			activity.topPopupWindow.dismiss();
			// Gets both current labels, so the menu shows the new category next to the unchanged
			// status.
			activity.showPopup(activity.categoryLabel, activity.statusLabel);
			return;
		}
		// A new layout, list and PopupWindow are built on each menu click. The previous ones are
		// not reused.
		View layout = activity.getLayoutInflater().inflate(R.layout.user_reply_chain_popupwindow_index, null);
		LinearLayout popupLayout = (LinearLayout) layout.findViewById(R.id.layoutReplyPopupWindow);
		popupLayout.setFocusableInTouchMode(true);
		popupLayout.setOnTouchListener(activity);
		activity.popupListView = (android.widget.ListView) layout.findViewById(R.id.lvReplyDataList);
		List<AccountInfo> items = new ArrayList<AccountInfo>();
		// Only menu position 0 opens categories, and every other position opens the status popup.
		if (position == 0) {
			for (int i = 0; i < CATEGORIES.length; i++) {
				items.add(new AccountInfo(String.valueOf(i + 1), CATEGORIES[i]));
			}
			// Category popup clicks come back to this listener and are taken by the branch above.
			activity.popupListView.setOnItemClickListener(this);
			activity.topPopupWindow = new PopupWindow();
			activity.topPopupWindow.setOnDismissListener(activity);
			activity.popupListView.setAdapter(new ItemTextAdapter(activity, items));
			PopupUtils.showPopup(popupLayout, activity.topPopupWindow, activity.popupListView, null,
					activity.categoryListView);
		} else {
			// The ids are the audit codes: "1" for reviewed and "0" for not reviewed.
			items.add(new AccountInfo("1", "已审核"));
			items.add(new AccountInfo("0", "未审核"));
			// Status clicks go to a separate listener, which receives this one.
			activity.popupListView.setOnItemClickListener(new GongxiangStatusClickListener(this));
			activity.bottomPopupWindow = new PopupWindow();
			activity.bottomPopupWindow.setOnDismissListener(activity);
			activity.popupListView.setAdapter(new ItemTextAdapter(activity, items));
			PopupUtils.showPopup(popupLayout, activity.bottomPopupWindow, activity.popupListView, null,
					activity.categoryListView);
		}
	}
}
