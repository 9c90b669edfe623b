/*
 * Gson fills this from the nested response object in the baomingSubmit reply; the top-level code
 * and msg are read separately.
 */
package com.api.pluginv2.huodong;

import java.io.Serializable;

public class BaomingResponseItem implements Serializable{
	
	/**
	 * 报名返回消息
	 */
	private static final long serialVersionUID = -6540789307871601280L;
	
	public String code;
	public String msg;
	public String orderid;
	public String activity_id;
	public String user_id;
	public int paid;
	public int charge;

}
