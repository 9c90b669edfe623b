/*
 * Handles a page of recommended experts for ZhuanjiaTuijianUI. The append hook decides whether the
 * page replaces the list or extends it.
 */
package com.io.dcloud.activity;

import com.api.pluginv2.user.UserCallback;
import com.api.pluginv2.user.UserModel;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.io.dcloud.adapter.UserListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the first page of recommended experts and turns on pulling. The refresh sibling does the
 * same; the load-more sibling adds its page instead.
 */
class TuijianListCallback implements UserCallback.UserListChanged {
	final ZhuanjiaTuijianUI owner;

	TuijianListCallback(ZhuanjiaTuijianUI owner) {
		this.owner = owner;
	}

	/**
	 * The load-more subclass overrides this to return true. It returns false here and in the
	 * refresh subclass, so their replies rebuild the list.
	 */
	boolean append() {
		return false;
	}

	@Override
	public void onUserListChanged(List<UserModel> userList) {
		owner.dismissWaiting();
		// Records the size of this page whatever the mode, and a null page counts as 0.
		owner.loadedCount = userList == null ? 0 : userList.size();
		// A new list, adapter and pull listener are set up when not appending. They are also set
		// up when appending before any adapter exists, so a load-more reply on an empty screen
		// still has a list to add to. The page index is reset to 0 only here.
		if (!append() || owner.expertAdapter == null) {
			owner.pageIndex = 0;
			owner.expertList = new ArrayList<UserModel>();
			owner.expertAdapter = new UserListAdapter(owner.getContext2(), owner.expertList);
			owner.refreshListView.setAdapter(owner.expertAdapter);
			owner.refreshListView.setMode(PullToRefreshBase.Mode.BOTH);
			owner.refreshListView.setOnRefreshListener(owner);
		}
		if (userList != null) {
			owner.expertList.addAll(userList);
		}
		owner.expertAdapter.notifyDataSetChanged();
		// Content shows only when the combined list holds at least one expert.
		owner.setContentVisible(!owner.expertList.isEmpty());
	}
}
