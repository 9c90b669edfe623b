package com.io.dcloud.activity;

import com.api.pluginv2.gz.GZCallback;
import com.api.pluginv2.gz.GZItemModel;

import java.util.List;

/**
 * Adds the next page of follows to the list.
 */
class GuanzhuLoadMoreListener implements GZCallback.GZChanged {
	final UserGuanzhuUI activity;

	GuanzhuLoadMoreListener(UserGuanzhuUI activity) {
		this.activity = activity;
	}

	@Override
	public void OnGZListChange(List<GZItemModel> result) {
		// This is recorded even when nothing is appended; a null reply counts as 0 rows.
		activity.lastPageSize = result == null ? 0 : result.size();
		// Rows are dropped if no adapter exists yet. Appending goes through getItems, so the
		// adapter's own list grows.
		if (result != null && !result.isEmpty() && activity.adapter != null) {
			activity.adapter.getItems().addAll(result);
			activity.adapter.notifyDataSetChanged();
		}
	}
}
