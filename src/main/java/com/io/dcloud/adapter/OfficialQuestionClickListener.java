/*
 * Opens the detail screen for the clicked question through the adapter's context, then clears fake
 * bold on that row's title. A read question stops standing out without waiting for the list to
 * rebind.
 */
package com.io.dcloud.adapter;

import android.view.View;
import android.widget.TextView;

import com.api.pluginv2.officialquestion.OfficialQuestionItemModel;
import com.io.dcloud.activity.OfficialQuestionDetailUI;

class OfficialQuestionClickListener implements View.OnClickListener {
    final OfficialQuestionAdapter adapter;
    final OfficialQuestionItemModel item;
    final TextView titleView;

    OfficialQuestionClickListener(OfficialQuestionAdapter adapter, OfficialQuestionItemModel item, TextView titleView) {
        this.adapter = adapter;
        this.item = item;
        this.titleView = titleView;
    }

    @Override
    public void onClick(View v) {
        // 跳转详情
        OfficialQuestionDetailUI.start(adapter.getContext(), item);
        // 取消加粗
        titleView.getPaint().setFakeBoldText(false);

    }
}
