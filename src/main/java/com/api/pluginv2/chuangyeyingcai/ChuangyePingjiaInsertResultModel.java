/*
 * {msg_code, data} result whose data is a String, so it can hold a boolean result as text.
 */
package com.api.pluginv2.chuangyeyingcai;

public class ChuangyePingjiaInsertResultModel {
	public int msg_code;
	public String data;
}
