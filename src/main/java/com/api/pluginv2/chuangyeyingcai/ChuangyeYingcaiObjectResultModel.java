/*
 * {msg_code, data} result holding a single string value as data.
 */
package com.api.pluginv2.chuangyeyingcai;

public class ChuangyeYingcaiObjectResultModel {
	public int msg_code;
	public String data;
}
