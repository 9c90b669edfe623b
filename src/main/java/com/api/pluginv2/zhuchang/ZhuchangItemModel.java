/*
 * Serializable zjzc record that Gson fills from query and detail replies and that zhuchangPublish
 * reads when it builds an insert.
 */
package com.api.pluginv2.zhuchang;

import java.io.Serializable;

public class ZhuchangItemModel implements Serializable {
	private static final long serialVersionUID = 5104462987280587330L;
	public String name;
	public String icon;
	public String contents;
	public int score;
	public String zw_id;
	/**
	 * The value -1 marks an unset price, and zhuchangPublish rejects any negative price.
	 */
	public double price = -1;
	public String spjg_id;
	public String start_time;
	public String zjly;
	public int pj_num;
	public String end_time;
	public String company;
	public String time;
	public String usertype_id;
	public String alias;
	public String unuse;
	public String address;
	public int fw_num;
	public String ids;
	public String dept;
	public String user_id;
}
