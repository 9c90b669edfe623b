/*
 * Receives the outcome of recording a search click and ignores it, so success or failure changes
 * nothing.
 */
package com.io.dcloud.adapter;

import com.api.pluginv2.common.CommonCallback;

class SearchInsertCallback implements CommonCallback.InsertReturn {

    final SearchResultAdapter3 adapter;

    SearchInsertCallback(SearchResultAdapter3 adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onInsertReturn(Boolean success) {
        //不处理结果
    }
}
