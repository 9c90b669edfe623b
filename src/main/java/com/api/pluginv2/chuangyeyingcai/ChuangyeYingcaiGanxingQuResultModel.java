/*
 * {msg_code, data} result; BaseHttpListener leaves data null for a "0" count.
 */
package com.api.pluginv2.chuangyeyingcai;

public class ChuangyeYingcaiGanxingQuResultModel {
	public int msg_code;
	public String data;
}
