/*
 * Serializable record of one trading entry as Gson fills it from a query reply; alias, icon and
 * content_char come from the joined user row and text view, not the entry table itself.
 */
package com.api.pluginv2.jishujiaoyi;

import java.io.Serializable;

public class JishuJiaoyiItemModel implements Serializable{
	private static final long serialVersionUID = -512432966054317251L;
	
	public String ids;
	public String title;
	public String hylx_id;
	public String area_id;
	public String name;
	public String tel;
	public String address;
	public String content;
	public String user_id;
	public int dj_num;
	public String spjg_id;
	public String update_time;
	public String create_time;
	public String isvalid;
	public String jylx_id;
	
	public String alias;
	public String icon;
	public String content_char;
}
