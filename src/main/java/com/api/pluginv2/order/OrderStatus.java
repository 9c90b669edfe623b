/*
 * Order status codes held as strings, where refunded is "05", so an equals check does not match it
 * against "5".
 */
package com.api.pluginv2.order;

public class OrderStatus {

	public static final String DAIZHIFU = "0"; // 待支付
	public static final String YIZHIFU = "1"; // 已支付
	public static final String YIQUXIAO = "2"; // 已取消
	public static final String TUIKUANSHENHE = "3"; // 退款审核
	public static final String YITUIKUAN = "05"; // 已退款
	public static final String DAIPINGJIA = "11";// 待评价
	public static final String YIDAIPINGJIA = "12";// 已评价
}
