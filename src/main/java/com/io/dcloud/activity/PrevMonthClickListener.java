package com.io.dcloud.activity;

import android.view.View;

/**
 * Shows the previous month in the calendar popup and loads its marks.
 */
class PrevMonthClickListener implements View.OnClickListener {
	final XiangMuShenBaoListUI owner;

	PrevMonthClickListener(XiangMuShenBaoListUI owner) {
		this.owner = owner;
	}

	String turn() {
		return owner.calendar.previousMonth();
	}

	@Override
	public void onClick(View v) {
		String yearMonth = turn();
		String[] date = yearMonth.split("-");
		owner.calendarTitle.setText(date[0] + "年" + "  " + date[1] + "月");
		owner.loadCalendarForArea(yearMonth, owner.areaKeyValue.getKey());
	}
}
