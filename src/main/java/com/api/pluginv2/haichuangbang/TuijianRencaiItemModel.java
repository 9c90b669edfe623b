/*
 * Serializable record of one item's columns, mostly strings with dj_num as an int. vw_yf_text
 * holds the item's related text rows as TuijianRencaiField entries.
 */
package com.api.pluginv2.haichuangbang;

import java.io.Serializable;
import java.util.List;

public class TuijianRencaiItemModel implements Serializable {
	private static final long serialVersionUID = -5802702123049208450L;
	
	public String ids;
	public String rec_name;
	
	public String colleage;
	public String education;
	public String graduation_time;
	public String evaluate;
	public String resume;
	
	public String icon;
	
	public String user_id;
	public String spjg_id;
	public int dj_num;
	
	public String create_time;
	public String update_time;
	public String name;
	
	public List<TuijianRencaiField> vw_yf_text;
	
}
