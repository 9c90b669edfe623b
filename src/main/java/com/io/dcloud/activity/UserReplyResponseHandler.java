/*
 * Fills the user's reply list for UserReplyUI one page at a time.
 */
package com.io.dcloud.activity;

import com.api.pluginv2.question.QuestionCallback;
import com.api.pluginv2.question.QuestionReplyItemModel;
import com.io.dcloud.adapter.QaReplyAdapter;
import com.io.dcloud.manager.UserSession;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of the user's replies: a new load replaces the list, a pull-up adds to it.
 */
class UserReplyResponseHandler implements QuestionCallback.ReplyChanged {
	final UserReplyUI owner;
	final boolean isNew;

	UserReplyResponseHandler(UserReplyUI owner, boolean isNew) {
		this.owner = owner;
		this.isNew = isNew;
	}

	@Override
	public void onReplyListChanged(boolean oneGetData, List<QuestionReplyItemModel> list) {
		// Only a new load closes the waiting dialog, but every reply ends the pull refresh.
		if (isNew) {
			owner.dismissWaiting();
		}
		owner.refreshListView.onRefreshComplete();
		owner.loadedCount = list == null ? 0 : list.size();
		// A new load, or a pull-up before any adapter exists, builds a fresh list and an adapter
		// with the session user's icon and the current tab.
		if (isNew || owner.replyAdapter == null) {
			owner.replyList = new ArrayList<QuestionReplyItemModel>();
			owner.replyAdapter = new QaReplyAdapter(owner.getContext2(), owner.replyList,
					UserSession.getUser().icon, owner.tabIndex);
			owner.refreshListView.setAdapter(owner.replyAdapter);
		}
		if (list != null) {
			owner.replyList.addAll(list);
		}
		owner.replyAdapter.notifyDataSetChanged();
		// The page index advances only when the page held items, so an empty page is requested
		// again on the next pull-up. For example, index 2 with 10 items becomes 3, and with 0
		// items it stays 2.
		if (owner.loadedCount > 0) {
			owner.pageIndex++;
		}
		owner.showContent(!owner.replyList.isEmpty());
	}
}
