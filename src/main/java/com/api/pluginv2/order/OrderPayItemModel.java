/*
 * One payment record for an order, holding the amount, a payment status in the order status codes,
 * and the payment and creation times.
 */
package com.api.pluginv2.order;

import java.io.Serializable;

public class OrderPayItemModel implements Serializable {
	private static final long serialVersionUID = 4720049525359857027L;
	
	public String ids;
	public float price; 
	public String zfzt_id;      //,0待支付,1已支付,2取消(超过20分钟未支付),3退款审核,05已退款
	public String kind_id;      //订单号
	public String pay_time;
	public String create_time;
	public String order_id;
	

}
