/*
 * Adds a title and the interview's time and place to the recommended-item fields it inherits.
 */
package com.api.pluginv2.zhuchang;

public class ZhuchangRecModel extends ZhuchangRecItemModel {
	private static final long serialVersionUID = 1L;
	public String title;
	public String interviewTimes;
	public String interviewPlace;
}
