package com.io.dcloud.activity;

import android.view.View;

class NextMonthClickListener2 implements View.OnClickListener {
    final ZhuChangListUI owner;

    NextMonthClickListener2(ZhuChangListUI owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        String date = owner.calendarView.nextMonth();
        // Expects a year-month string split on "-"; a month part "11" shows 11月 and sets shownMonth to
        // 11.
        String[] dates = date.split("-");
        owner.calendarCenterView.setText(dates[0] + "年  " + dates[1] + "月");
        owner.shownMonth = Integer.valueOf(dates[1]);

        owner.loadCalendarData(date);
    }
}
