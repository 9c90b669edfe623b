/*
 * {msg_code, data} result holding calendar days as CalendarItem elements.
 */
package com.api.pluginv2.common;

import java.util.List;

public class CalendarResultModel {
	public int msg_code;
	public List<CalendarItem> data;
}
