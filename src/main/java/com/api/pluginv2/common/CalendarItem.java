/*
 * A CalendarModel with no extra fields, used as CalendarResultModel's element type.
 */
package com.api.pluginv2.common;

public class CalendarItem extends CalendarModel {
}
