/*
 * Receives the result of reporting a click on an activity search result and ignores it, whether or
 * not it succeeded.
 */
package com.io.dcloud.adapter;

import com.api.pluginv2.common.CommonCallback;

class HuodongSearchCallback implements CommonCallback.InsertReturn {
    final HuodongSearchAdapter adapter;

    HuodongSearchCallback(HuodongSearchAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onInsertReturn(Boolean success) {

    }
}
