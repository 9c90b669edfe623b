package com.api.pluginv2.common;

/**
 * One day of a calendar query (eos_code_json): aty_day is yyyy-MM-dd, cleft and cright count the
 * two kinds of events of that day.
 */
public class CalendarModel {
	public String aty_day;
	public int cleft;
	public int cright;
}
