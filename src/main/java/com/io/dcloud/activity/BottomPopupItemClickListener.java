/*
 * Handles the sort popup of UserShouchangUI. Each click toggles the order stored on the owner for
 * the selected kind, changes the icon in the clicked row, and reloads the first page. Articles
 * reload through the owner. Activities are fetched here by the ids of the owner's activity
 * favourites.
 */
package com.io.dcloud.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;

import com.api.pluginv2.huodong.HuodongManager;
import com.api.pluginv2.sc.SCItemModel;
import com.io.dcloud.R;
import com.io.dcloud.manager.UserSession;

/**
 * "Publish time": flips the order of the shown kind (1 oldest first, 2 newest first) and loads
 * its first page again.
 */
class BottomPopupItemClickListener implements AdapterView.OnItemClickListener {
	final UserShouchangUI owner;

	BottomPopupItemClickListener(UserShouchangUI owner) {
		this.owner = owner;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		int order;
		// selectedType is static on UserShouchangUI; 1 takes the activity branch and any other
		// value the article branch.
		if (UserShouchangUI.selectedType == 1) {
			// Toggles the order: 1 becomes 2, and any other value, 0 included, becomes 1.
			order = owner.huodongSort = owner.huodongSort == 1 ? 2 : 1;
		} else {
			order = owner.articleSort = owner.articleSort == 1 ? 2 : 1;
		}
		((ImageView) view.findViewById(R.id.user_qa_horizontal_image)).setBackgroundDrawable(owner.getResources()
				.getDrawable(order == 1 ? R.drawable.first_icon47 : R.drawable.first_icon46));
		if (UserShouchangUI.selectedType != 1) {
			owner.loadArticleFavorites();
			return;
		}
		StringBuilder ids = new StringBuilder();
		if (owner.scItems != null) {
			for (SCItemModel item : owner.scItems) {
				// Collects only favourites whose from_kind is "14" and that have a non-empty
				// from_id. For example, ids 5 and 9 give "5,9".
				if ("14".equals(item.from_kind) && item.from_id != null && item.from_id.length() > 0) {
					ids.append(ids.length() == 0 ? "" : ",").append(item.from_id);
				}
			}
		}
		// With no matching ids, no request is sent, though the order and icon have already been
		// toggled.
		if (ids.length() == 0) {
			owner.showMessage("你还没有收藏活动相关的信息！");
			return;
		}
		owner.setWaitingMessage("加载中");
		// Requests the first page again, using the toggled huodongSort.
		HuodongManager.getHuodongSCByIds(ids.toString(), UserSession.getAccessToken(), owner.huodongSort, 0, 10,
				new HuodongItemsCallback(owner));
	}
}
