/*
 * Receives the outcome of a search-click report and ignores it, whether it succeeded or failed.
 */
package com.io.dcloud.adapter;

import com.api.pluginv2.common.CommonCallback;

class SearchCallback2 implements CommonCallback.InsertReturn {
	final SearchResultAdapter2 adapter;

	SearchCallback2(SearchResultAdapter2 adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onInsertReturn(Boolean success) {
		
	}
}
