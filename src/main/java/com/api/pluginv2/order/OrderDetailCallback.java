/*
 * Listener that receives a list of order detail rows.
 */
package com.api.pluginv2.order;

import java.util.List;

public class OrderDetailCallback {
	public interface OrderDetailListChanged {
		void onOrderDetailListChanged(List<OrderDetailItemModel> objs);
	}
}
