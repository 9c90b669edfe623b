package com.io.dcloud.customView;

/**
 * Calendar-cell details passed with a CalendarView date click. The drawn calendar has no cell
 * details to give, so it passes null; no caller reads any member.
 */
public class SpecialCalendar {
}
