/*
 * Order row as a seller sees it, with the buyer id and a status code, delivered in lists through
 * SellerOrderListReturn.
 */
package com.api.pluginv2.order;

import java.io.Serializable;

public class SellerOrderItemModel implements Serializable {
	private static final long serialVersionUID = -2396126312325166440L;

	public String orderno;
	public String price;
	public String kind;
	public String title;
	public String status; // ,0待支付,1已支付,2取消(超过20分钟未支付),3退款审核,05已退款 ;
	public String icon;
	public String alias;
	public String buyer_id; // 买的用户Id

	/**
	 * 商家的订单状态
	 * 
	 */
	public interface SellerOrderStatus {
		public static final String WFK = "0"; // 未付款
		public static final String YFK = "1"; // 已付款
		public static final String CS = "2"; // 超时
		public static final String TKZ = "3"; // 退款中
		public static final String TKCG = "4"; // 退款成功
		public static final String TKSB = "5"; // 退款失败
		public static final String QR = "6";
		public static final String XTQR = "7";
		public static final String SQTK = "99"; // 发起退款
	}

}
