/*
 * Serializable pair of an order id and a user id, the columns getRecommendUserList selects.
 */
package com.api.pluginv2.user;

import java.io.Serializable;

public class UserOrder implements Serializable {
	private static final long serialVersionUID = -1970378063387202463L;

	public  String orderid;
	
	public String user_id;
}
