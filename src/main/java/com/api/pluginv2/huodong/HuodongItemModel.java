/*
 * Serializable record for one activity, filled by Gson from a HuodongListModel response list. A
 * field missing from the reply keeps its default, null or 0.
 */
package com.api.pluginv2.huodong;

import java.io.Serializable;

public class HuodongItemModel implements Serializable{
	
	/**
	 * 活动
	 */
	private static final long serialVersionUID = -8628964067399327508L;
		
	/**
	 * 主键ID
	 */
	public String ids;			
	public String kind;
	public int places;
	public float price;	
	public String paid;
	public String user_id;
	public String hd_state;	
	public String area_id;
	public String title;		
	public String content;	
	public String content_char;
	public String start_time;
	public String end_time;
	public String start_time_bm;
	public String end_time_bm;	
	public String zjr;
	public String lxr;	
	public String pic1;
	public String pic2;
	public String pic3;
	public String create_time;
	public String update_time;	
	public String address;	
	public String tel;
	public String spjg_id;
	public String bmstatus;
	public String join_result;
	public String orderid;

	public String imgroup_id;

	public int dj_num;	
	/**
	 * insertBaoming names this column when it asks CommonManager to update the activity table for
	 * a new sign-up.
	 */
	public int join_num;
}
