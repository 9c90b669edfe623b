/*
 * Shows an expert's fields on the column detail screen. The first record's comma-separated field
 * names are shown space-separated, so "a,b" becomes "a b", and the waiting dialog then closes.
 */
package com.io.dcloud.activity;

import android.view.View;

import com.api.pluginv2.auth.AuthCallback;
import com.api.pluginv2.auth.AuthProItemModel;

import java.util.List;

class ZhuanlanProChangeCallback implements AuthCallback.AuthProChanged {
    final ZhuanLanDetailUI owner;

    ZhuanlanProChangeCallback(ZhuanLanDetailUI owner) {
        this.owner = owner;
    }

    @Override
    public void onAuthProListChanged(List<AuthProItemModel> models) {
        // The list must be non-empty; only the first record is read.
        AuthProItemModel info = models.get(0);
        String fieldNames = info.zjly_name.replace(",", " ");
        owner.userField.setVisibility(View.VISIBLE);
        owner.userField.setText(fieldNames);
        owner.dismissWaiting();
    }
}
