/*
 * {msg_code, data} result holding a list of ChuangyeYingcaiItemModel as data.
 */
package com.api.pluginv2.chuangyeyingcai;

import java.util.List;

public class ChuangyeYingcaiResultModel {
	public int msg_code;
	public List<ChuangyeYingcaiItemModel> data;
}
