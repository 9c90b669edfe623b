/*
 * Flattened order row for list pages that combines one order detail with the service provider's
 * profile. The copying constructor maps detail fields onto order-level names and takes the order
 * kind from its caller rather than from the detail.
 */
package com.api.pluginv2.order;

import com.api.pluginv2.user.UserModel;

import java.io.Serializable;

/**
 * 订单的公共类，主要用于订单列表页
 */
public class OrderCommonItemModel implements Serializable{
	private static final long serialVersionUID = -6666043614952888524L;
	
	public String order_ids;
	public String order_detail_ids;
	public String dingdan_from_id;
	public String dingdan_from_kind;
	public String dingdan_leixing;    //fw，服务，xq小区，ZX资讯,tw投稿,zc租车场次,hd活动场次
	public String price;
	public String dingdan_title;      //订单标题
	public String dingdan_content;    //订单内容
	public String ispj;               //0，未评价,1,已评价
	public String spzt_id;            //,0待支付,1已支付,2取消(超过20分钟未支付),3退款审核,05已退款
	public String isrefund;           //1，已退款
	public String isqueren;           //1，已确认
	
	//对应的服务商商家信息
	public String alias;
	public String icon;
	public String usertype_id;
	public String fuwu_user_id;        //服务商ID
	public String level;

	public OrderCommonItemModel(){ }
	public OrderCommonItemModel(OrderDetailItemModel obj, String dingdan_from_kind, UserModel user){
		order_detail_ids = obj.ids;
		order_ids = obj.order_id;
		dingdan_from_id = obj.from_id;
		// dingdan_leixing takes the detail's from_kind and is kept apart from the
		// dingdan_from_kind argument set below.
		dingdan_leixing = obj.from_kind;
		// price is a float in the detail and becomes text here, so 12.5f gives "12.5" and 10f
		// gives "10.0".
		price = String.valueOf(obj.price);
		dingdan_title = obj.title;
		dingdan_content = obj.items;
		ispj = obj.ispj;
		spzt_id = obj.spzt_id;    // 状态
		isrefund = obj.isrefund;  // 1，已退款
		isqueren = obj.isqueren;  // 1，已确认
		
		this.dingdan_from_kind = dingdan_from_kind;
		
		// With no user the provider fields stay null, and level is never set by this constructor.
		if (user != null){
			alias = user.alias;
			fuwu_user_id = user.ids;
			usertype_id = user.usertype_id;
			icon = user.icon;
		}
	}
}
