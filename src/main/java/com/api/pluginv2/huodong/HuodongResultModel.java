/*
 * Result of an activity request: a numeric status code and its list of activity items.
 */
package com.api.pluginv2.huodong;

import java.util.List;

public class HuodongResultModel {
	public int msg_code;
	public List<HuodongItemModel> data;
}
