/*
 * Handles the first page of the followed-items list for UserGuanzhuUI. A non-empty page shows the
 * list through a fresh GuanzhuAdapter. An empty or null page shows the no-content view and hides
 * the list.
 */
package com.io.dcloud.activity;

import android.view.View;

import com.api.pluginv2.gz.GZCallback;
import com.api.pluginv2.gz.GZItemModel;
import com.io.dcloud.adapter.GuanzhuAdapter;

import java.util.List;

class GuanzhuListChangedListener implements GZCallback.GZChanged{
	final UserGuanzhuUI activity;
	GuanzhuListChangedListener(UserGuanzhuUI activity){
		this.activity=activity;
	}
@Override
public void OnGZListChange(List<GZItemModel> result) {
	// A page of 12 items sets lastPageSize to 12 and binds an adapter holding exactly those 12
	// items.
	if (result != null && result.size() > 0) {
		activity.noContentView.setVisibility(View.GONE);
		activity.refreshListView.setVisibility(View.VISIBLE);
		activity.lastPageSize = result.size();
		activity.adapter = new GuanzhuAdapter(activity.getContext2(), result);
		activity.adapter.notifyDataSetChanged();
		activity.refreshListView.setAdapter(activity.adapter);

	} else {
		activity.noContentView.setVisibility(View.VISIBLE);
		activity.refreshListView.setVisibility(View.GONE);
	}
	// Both outcomes reset paging to the first page and dismiss the waiting indicator.
	activity.pageIndex = 0;
	activity.dismissWaiting();
}

}
