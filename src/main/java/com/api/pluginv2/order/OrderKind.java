/*
 * Short codes for what an order was placed for, matching the from_kind values listed in
 * OrderDetailItemModel.
 */
package com.api.pluginv2.order;

public class OrderKind {
	public static String HD = "hd"; // 活动
	public static String TW = "tw"; // 投稿
	public static String ZC = "zc"; // 租车

	public static String FW = "fw"; // 服务
	public static String XQ = "xq"; // 小区
	public static String ZX = "zx"; // 资讯
	@Deprecated
	public static String JCFW = "jcfw";

}
