package com.io.dcloud.activity;

import com.api.pluginv2.common.CalendarModel;
import com.api.pluginv2.common.CommonCallback;

import java.util.List;

/**
 * Marks the month's declaration start and end days in the calendar popup.
 */
class CalendarCallback implements CommonCallback.CalendarListChanged {
	final XiangMuShenBaoListUI owner;

	CalendarCallback(XiangMuShenBaoListUI owner) {
		this.owner = owner;
	}

	@Override
	public void onCalendarListChanged(List<CalendarModel> models) {
		if (models != null) {
			owner.calendar.setCalendarData(models);
		}
		owner.dismissWaiting();
	}
}
