/*
 * One refund request for an order, holding the payout account, amount, reason, status, handler,
 * result and review note, with creation and finish times.
 */
package com.api.pluginv2.order;

import java.io.Serializable;

public class OrderRefundItemModel implements Serializable {
	private static final long serialVersionUID = -4416300899206082812L;
	
	public String ids;
	public String order_id;
	public String zfb_name;
	public String zfb_account;
	/**
	 * Kept as text, unlike the float price of the order and payment models.
	 */
	public String price;            // 退款金额，根据实际情况定 有的时候可能退现金
	public String content;          // 退款原因
	public String tkzt_id;          // 退款申请状态
	public String spr_id;           // 处理人
	public String spjg_id;          // 退款处理结果（通过/不通过）
	public String kind_id;          // 退款编号
	public String u_id;             // 用户编号
	public String create_time;
	public String finish_time;
	public String spyj;             // 审核意见、平台没有审核则固定值【平台未审核】
	public String jyh;              //如果有第三方平台需要记录 交易号
	
}
