/*
 * Click handler that FuwuXuquAdapter sets on each row's edit button. Its onClick only writes the
 * row model's ids to the info log, under an empty tag.
 */
package com.io.dcloud.adapter;

import android.util.Log;
import android.view.View;

import com.api.pluginv2.fuwuxuqiue.FuwuXuquItemModel;

class FuwuXuquEditClickListener implements View.OnClickListener {
    final FuwuXuquAdapter adapter;
    final FuwuXuquItemModel model;

    FuwuXuquEditClickListener(FuwuXuquAdapter adapter, FuwuXuquItemModel model) {
        this.adapter = adapter;
        this.model = model;
    }

    @Override
    public void onClick(View v) {
        Log.i("", "bianji click, click id = " + model.ids);
    }
}
