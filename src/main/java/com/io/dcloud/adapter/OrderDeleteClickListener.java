/*
 * Click handler for a timed-out order's delete control. It shows a waiting message on the
 * adapter's activity, then asks the order manager to delete the order by order_id using the
 * session access token.
 */
package com.io.dcloud.adapter;

import android.view.View;

import com.api.pluginv2.order.OrderDetailItemModel;
import com.api.pluginv2.order.OrderManager;
import com.io.dcloud.manager.UserSession;

class OrderDeleteClickListener
  implements View.OnClickListener
{
  final OrderDetailAdapter adapter;
  final OrderDetailItemModel model;

  OrderDeleteClickListener(OrderDetailAdapter adapter, OrderDetailItemModel model)
  {
    this.adapter = adapter;
    this.model = model;
  }

  @Override
  public void onClick(View v)
  {
    this.adapter.activity.setWaitingMessage("请求中");
    // The callback reaches the adapter and model back through this listener and dismisses the
    // waiting message when the reply arrives.
    OrderManager.deleteOrderById(this.model.order_id, UserSession.getAccessToken(), new OrderDeleteCallback(this));
  }
}
