package com.io.dcloud.activity;

import android.view.View;

class PrevMonthClickListener2 implements View.OnClickListener {
    final ZhuChangListUI owner;

    PrevMonthClickListener2(ZhuChangListUI owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        String date = owner.calendarView.previousMonth();
        // Expects a year-month string split on "-"; a month part "03" shows 03月 and sets shownMonth to
        // 3.
        String[] dates = date.split("-");
        owner.calendarCenterView.setText(dates[0] + "年  " + dates[1] + "月");
        owner.shownMonth = Integer.valueOf(dates[1]);
        owner.loadCalendarData(date);
    }
}
