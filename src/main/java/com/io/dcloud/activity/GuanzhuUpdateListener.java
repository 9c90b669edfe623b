/*
 * Replaces the followed-items list with a fresh GuanzhuAdapter built from the returned page, but
 * only when that page has items.
 */
package com.io.dcloud.activity;

import com.api.pluginv2.gz.GZCallback;
import com.api.pluginv2.gz.GZItemModel;
import com.io.dcloud.adapter.GuanzhuAdapter;

import java.util.List;

class GuanzhuUpdateListener implements GZCallback.GZChanged{
	final UserGuanzhuUI activity;
	GuanzhuUpdateListener(UserGuanzhuUI activity){
		this.activity=activity;
	}
@Override
public void OnGZListChange(List<GZItemModel> result) {
	// A null or empty page changes nothing: the old adapter, lastPageSize, pageIndex and the
	// waiting indicator all stay as they were.
	if (result != null && result.size() > 0) {
		activity.lastPageSize = (result == null ? 0 : result.size());
		activity.adapter = new GuanzhuAdapter(activity.getContext2(), result);
		activity.adapter.notifyDataSetChanged();
		activity.refreshListView.setAdapter(activity.adapter);
	}
}
}
