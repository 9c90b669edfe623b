/*
 * Serializable holder for one user record, with public fields named after the server's snake_case
 * columns so that a JSON mapper such as Gson can fill them by name. Flags such as isauth and
 * jcfw_valid are strings, matching the 1 and 0,1 string values the queries compare them against.
 */
package com.api.pluginv2.user;

import java.io.Serializable;

public class UserModel implements Serializable {

	/**
	 * Changing this value stops previously serialized instances from being read back.
	 */
	private static final long serialVersionUID = 3950597308047993996L;

	public String user_id;
	
	public String ids;
	
	public String username;
	
	public String alias;
	
	public String imtoken;

	public String phone;

	public String clientid;
	
	public String price;
	
	public String usertype_id;
	
	public String orderId;
	
	public String passwd;
	
	public float scores;
	
	public String fb_num;//发布订单数

	public String company;
	
	public String icon;
	
	public String photo;
	
	public int level;//等级
	
	public String spzt_id;

	/**
	 * Keeps 0 when a response omits balance, because Gson runs field initializers for classes with
	 * a no-arg constructor.
	 */
	public float balance=0f;//余额
	
	public String qqopenid;

	public String issysqueren;
	
	public String isqueren;
	
	public String isauth;
	
	public String zjly_id;
	
	public String zjly_name;//专家领域
	
	public int dz_num;
	
	public int fs_num;
	
	public int fw_num;
	
	public String area_id;//地区ID
	
	public String hy_id;//行业ID
	
	public String zw_id;//职位ID
	
	public String zw;
	
	public String dept;
	
	public int pj_num;
	
	public String miaoshu;
	
	public String jcfw_valid;
	
	public String xqah;
	
	public String xqah_name;
	
	public String isinvestor;
	
	public int score;

	public String update_time;

	public String create_time;
	
	public String usertype;

}
