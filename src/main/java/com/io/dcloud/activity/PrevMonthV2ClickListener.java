package com.io.dcloud.activity;

import android.view.View;

class PrevMonthV2ClickListener implements View.OnClickListener {
    final ZhuChangListUI_v2 owner;

    PrevMonthV2ClickListener(ZhuChangListUI_v2 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        String date = owner.calendarView.previousMonth();
        // Expects a year-month string split on "-"; a month part "03" shows 03月 and sets shownMonth
        // to 3.
        String[] dates = date.split("-");
        owner.calendarCenterText.setText(dates[0] + "年  " + dates[1] + "月");
        owner.shownMonth = Integer.valueOf(dates[1]);
        owner.loadCalendarList(date);
    }
}
