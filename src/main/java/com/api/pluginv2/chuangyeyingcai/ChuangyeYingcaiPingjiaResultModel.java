/*
 * {msg_code, data} result holding a list of ChuangyeYingcaiPingjiaItemModel as data.
 */
package com.api.pluginv2.chuangyeyingcai;

import java.util.List;

public class ChuangyeYingcaiPingjiaResultModel {
	public int msg_code;
	public List<ChuangyeYingcaiPingjiaItemModel> data;
}
