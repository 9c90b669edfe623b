/*
 * Listener interfaces for order results: order lists, two check results that each carry a success
 * flag, a message and an id, and seller order lists with a flag.
 */
package com.api.pluginv2.order;

import java.util.List;

public class OrderCallback {
	public interface OrderListChanged {
		void onOrderListChanged(List<OrderItemModel> objs);
	}
	public interface ImOrderCheckReturn {
		void onImOrderCheckReturn(boolean flag, String retMsg, String dingdanId);
	}	
	public interface ImOrderZJCheckReturn {
		void onImOrderZJCheckReturn(boolean flag, String retMsg, String ids);
	}
	public interface SellerOrderListReturn { // 商家订单列表返回
		void onSellerOrderListReturn(boolean flag, List<SellerOrderItemModel> list);
	}
}
