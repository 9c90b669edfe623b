/*
 * A serializable record of one space. Gson fills its public fields from JSON keys with the same
 * names, and the insert method reads them back to build its key list.
 */
package com.api.pluginv2.chuangyekongjian;

import java.io.Serializable;
import java.util.List;

public class ChuangyeKongjianItemModel  implements Serializable{
	private static final long serialVersionUID = 1858330339725112256L;
	
	public String area;
	public String area_id;
	public String content;
	public String create_time;
	/**
	 * dj_num, price and size default to 0 when unset, and the insert sends each of them only when
	 * it is positive.
	 */
	public int dj_num;
	public String enterprise;
	/**
	 * Filled only by the cascaded detail query; the insert never sends it.
	 */
	public List<ChuangyeKongjianField> vw_yf_text;
	public String ids;
	public String pic1;
	public String pic2;
	public String pic3;
	public float price;
	public String rylc;
	public String rytj;
	public String service;
	public float size;
	public String summary;
	public String sxcl;
	public String tel;
	public String title;
	public String update_time;
	public String user_id;
	public String zbpt;
	public String spjg_id;
	public String lxr;
	public String name;
	public String zczc;
	public String isvalid;
}
