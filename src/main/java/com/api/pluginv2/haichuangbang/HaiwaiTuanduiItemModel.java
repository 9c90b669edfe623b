/*
 * Serializable record of one team entry, as Gson fills it from each element of the list response's
 * JSON array. Every field is a string except dj_num, and vw_yf_text holds the nested field
 * entries.
 */
package com.api.pluginv2.haichuangbang;

import java.io.Serializable;
import java.util.List;

public class HaiwaiTuanduiItemModel implements Serializable {
	private static final long serialVersionUID = 1L;

	public String ids;
	public String name;
	public String title;
	public String team_name;
	public String summary;
	public String content;
	public String member;
	public String tdbj;
	public String tdzyly;
	public String pic1;
	public String area_id;
	public String tel;
	public String user_id;
	public String spjg_id;
	public String user_name;
	public String alias;
	public String person_summary;
	public String publish_dt;
	public String search_num;
	public String create_time;
	/**
	 * Parsed as a number, so a non-numeric JSON value here makes Gson fail on the whole list.
	 */
	public int dj_num;

	public List<HaiwaiTuanduiField> vw_yf_text;

}
