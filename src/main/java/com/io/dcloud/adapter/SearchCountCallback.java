/*
 * Callback for the updateSeachNum call made by TechnicalTransactionClickListener; the returned
 * result is not acted on.
 */
package com.io.dcloud.adapter;

import com.api.pluginv2.common.CommonCallback;

class SearchCountCallback implements CommonCallback.InsertReturn {
    final TechnicalTransactionClickListener listener;

    SearchCountCallback(TechnicalTransactionClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onInsertReturn(Boolean result) {

    }
}
