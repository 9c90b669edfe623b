/*
 * Receives the result of the updateSeachNum call made by RecommendedTalentClickListener;
 * onInsertReturn leaves that result unused.
 */
package com.io.dcloud.adapter;

import com.api.pluginv2.common.CommonCallback;

class RecommendedTalentSearchCallback implements CommonCallback.InsertReturn {
    final RecommendedTalentClickListener listener;

    RecommendedTalentSearchCallback(RecommendedTalentClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onInsertReturn(Boolean result) {

    }
}
