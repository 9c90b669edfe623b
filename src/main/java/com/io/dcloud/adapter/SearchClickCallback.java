/*
 * Receives the reply to the click record that UserListAdapter2.recordSearch sends; the result is
 * not acted on.
 */
package com.io.dcloud.adapter;

import com.api.pluginv2.common.CommonCallback;

class SearchClickCallback implements CommonCallback.InsertReturn {
    final UserListAdapter2 adapter;

    SearchClickCallback(UserListAdapter2 adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onInsertReturn(Boolean aBoolean) {
    }
}
