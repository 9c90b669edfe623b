/*
 * Feeds a loaded month of calendar entries into the list screen's calendar view; a null list keeps
 * the calendar's current data, and the waiting dialog always closes.
 */
package com.io.dcloud.activity;

import com.api.pluginv2.common.CalendarModel;
import com.api.pluginv2.common.CommonCallback;

import java.util.List;

class CalendarChangeCallback implements CommonCallback.CalendarListChanged {
    final ZhuChangListUI owner;

    CalendarChangeCallback(ZhuChangListUI owner) {
        this.owner = owner;
    }

    @Override
    public void onCalendarListChanged(List<CalendarModel> models) {
        if (models != null)
            owner.calendarView.setCalendarData(models);
        owner.dismissWaiting();
    }
}
