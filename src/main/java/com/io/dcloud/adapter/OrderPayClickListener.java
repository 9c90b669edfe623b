/*
 * Click handler for the pay control of an order waiting for payment. It opens the pay screen with
 * the adapter's context and the order's order_id, the same call the row click makes.
 */
package com.io.dcloud.adapter;

import android.view.View;

import com.api.pluginv2.order.OrderDetailItemModel;
import com.io.dcloud.activity.PayUI;

class OrderPayClickListener
  implements View.OnClickListener
{
  final OrderDetailAdapter adapter;
  final OrderDetailItemModel model;

  OrderPayClickListener(OrderDetailAdapter adapter, OrderDetailItemModel model)
  {
    this.adapter = adapter;
    this.model = model;
  }

  @Override
  public void onClick(View view) {
    PayUI.start2(this.adapter.getContext(),this.model.order_id);
  }
}
