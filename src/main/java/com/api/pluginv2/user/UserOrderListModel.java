/*
 * List reply wrapper holding parsed UserOrder entries in response, beyond BaseModel's fields.
 */
package com.api.pluginv2.user;

import com.api.pluginv2.BaseModel;

import java.util.List;

public class UserOrderListModel extends BaseModel {
	public List<UserOrder> response;
}
