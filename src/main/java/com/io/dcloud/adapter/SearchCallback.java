/*
 * Receives the result of reporting a click on a service search result and does nothing with it,
 * whatever the outcome.
 */
package com.io.dcloud.adapter;

import com.api.pluginv2.common.CommonCallback;

class SearchCallback implements CommonCallback.InsertReturn {
    final SearchResultAdapter adapter;

    SearchCallback(SearchResultAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onInsertReturn(Boolean success) {

    }
}
