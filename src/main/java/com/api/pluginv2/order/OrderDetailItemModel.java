/*
 * One order line: the kind and id of what was ordered, its price, buyer and provider fields, and
 * flags for rating, confirmation and refund. OrderCommonItemModel copies most of them into its
 * list-page form.
 */
package com.api.pluginv2.order;

import java.io.Serializable;

public class OrderDetailItemModel implements Serializable {
	private static final long serialVersionUID = 4948342540254601222L;
	
	public String ids;
	public String order_id;
	public String from_id;      //资讯 / 租车ID /活动ID /小区ID
	public String from_kind;    //tw投稿,zx资讯,zc租车，hd活动,xq小区,fw,服务
	public String items;
	/**
	 * Kept as a float here, unlike the string price of OrderCommonItemModel.
	 */
	public float price;
	public String ispj;
	public String create_time;
	public String orderno;
	public String icon;
	public String user_id;
	public String usertype_id;
	public String alias;
	public String fw_user_id;
	public String issysqueren;
	public String isqueren;
	public String iszjqueren;
	public String title;
	public String isrefund;
	public String spzt_id; // ,0待支付,1已支付,2取消(超过20分钟未支付),3退款审核,05已退款
}
