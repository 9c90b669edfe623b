/*
 * Wrapper extending BaseModel whose response holds order detail rows.
 */
package com.api.pluginv2.order;

import com.api.pluginv2.BaseModel;

import java.util.List;

public class OrderDetailItemListModel extends BaseModel{
	public List<OrderDetailItemModel> response;

}
