package com.api.pluginv2.common;

/**
 * Row of sql_fwxq_count: number of services of one service type.
 */
public class FuwuXuquMenuItemModel {
	public String fwlx_id;
	public int num;
}
