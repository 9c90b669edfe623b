/*
 * Top-level order row holding the buyer, a status code in the OrderStatus form, the price, and the
 * creation and finish times.
 */
package com.api.pluginv2.order;

import java.io.Serializable;

public class OrderItemModel implements Serializable {
	private static final long serialVersionUID = -1295862896568417097L;
	
	public String ids;          
	public String user_id;
	public String spzt_id;           // ,0待支付,1已支付,2取消(超过20分钟未支付),3退款审核,05已退款
	public String create_time;
	public float price;
	public String finish_time;
	
}
