/*
 * Each pull sends a new request with a fresh DemandListCallback, which also ends the refresh
 * indicator. The type and area are read at pull time, so a changed filter takes effect on the next
 * pull.
 */
package com.io.dcloud.activity;

import android.widget.ListView;

import com.api.pluginv2.fuwuxuqiue.FuwuXuquManager;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.io.dcloud.manager.UserSession;

/**
 * Pulling reloads the first 10 demands of the current type and area.
 */
class DemandRefreshListener implements PullToRefreshBase.OnRefreshListener<ListView> {
	final ServiceChainPersonDemandUI owner;

	DemandRefreshListener(ServiceChainPersonDemandUI owner) {
		this.owner = owner;
	}

	@Override
	public void onRefresh(PullToRefreshBase<ListView> refreshView) {
		FuwuXuquManager.getFuwuXuquPageList(new DemandListCallback(owner), "xq", UserSession.getAccessToken(),
				owner.serviceTypeId, owner.areaId, 0, 10);
	}
}
