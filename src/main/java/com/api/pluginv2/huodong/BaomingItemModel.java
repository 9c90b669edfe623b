/*
 * Serializable holder for one act_bm sign-up row; insertBaoming copies its non-empty fields,
 * except ids and create_time.
 */
package com.api.pluginv2.huodong;

import java.io.Serializable;

public class BaomingItemModel implements Serializable{
	
	/**
	 * 活动报名表 
	 */
	private static final long serialVersionUID = 2842701476617952897L;
	
	public String activity_id;
	public String user_id;
	public String name;
	public String tel;
	public String mail;
	public String company;
	public String zw;
	public String create_time;
	/**
	 * 主键ID
	 */
	public String ids;
}
