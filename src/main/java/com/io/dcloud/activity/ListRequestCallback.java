/*
 * Appends each loaded page to items, advances the static pageIndex and builds or refreshes the
 * adapter; a null list means the load failed. Setting pageIndex to 0 before a request makes its
 * answer replace the list.
 */
package com.io.dcloud.activity;

import com.api.pluginv2.chuangyekongjian.ChuangyeKongjianCallback;
import com.api.pluginv2.chuangyekongjian.ChuangyeKongjianItemModel;
import com.io.dcloud.adapter.EnterpriseLocationAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A page of startup spaces for EnterpriseLocationUI_v2; page 0 replaces the list.
 */
class ListRequestCallback implements ChuangyeKongjianCallback.ChuangyeKongjianChanged {
	final EnterpriseLocationUI_v2 owner;
	/**
	 * Whether the request showed a waiting dialog that this answer has to close.
	 */
	final boolean isInit;

	ListRequestCallback(EnterpriseLocationUI_v2 owner, boolean isInit) {
		this.owner = owner;
		this.isInit = isInit;
	}

	@Override
	public void OnChuangyeKongjianListChange(List<ChuangyeKongjianItemModel> list) {
		if (isInit) {
			owner.dismissWaiting();
		}
		// The pull-to-refresh indicator stops on every answer, failed or not.
		owner.listView.onRefreshComplete();
		if (list == null) {
			owner.showMessage("加载失败，请稍后再试");
			return;
		}
		// A missing list is also started fresh, so addAll never runs on null.
		if (EnterpriseLocationUI_v2.pageIndex == 0 || owner.items == null) {
			owner.items = new ArrayList<ChuangyeKongjianItemModel>();
		}
		owner.items.addAll(list);
		// Holds the size of the last page only, not the total count.
		owner.lastPageSize = list.size();
		// Advances only after a successful load, so a failed page is requested again.
		EnterpriseLocationUI_v2.pageIndex++;
		if (owner.adapter == null) {
			owner.adapter = new EnterpriseLocationAdapter(owner, owner.items);
			owner.listView.setAdapter(owner.adapter);
		} else {
			owner.adapter.setItems(owner.items);
			owner.adapter.notifyDataSetChanged();
		}
		// An empty result hides the list.
		owner.setListVisible(!owner.items.isEmpty());
	}
}
