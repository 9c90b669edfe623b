/*
 * Reply of calendar queries: the days in response, next to BaseModel's fields.
 */
package com.api.pluginv2.common;

import com.api.pluginv2.BaseModel;

import java.util.List;

public class CalendarListModel extends BaseModel {
	public List<CalendarModel> response;
}
