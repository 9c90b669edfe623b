/*
 * Click handler for the refund control. It hands the order and the row holder's status and control
 * views to the adapter's refund dialog, so that a later successful refund request can update that
 * row directly.
 */
package com.io.dcloud.adapter;

import android.view.View;

import com.api.pluginv2.order.OrderDetailItemModel;

class OrderRefundClickListener
  implements View.OnClickListener
{
  final OrderDetailAdapter adapter;
  final OrderDetailItemModel model;
  final OrderDetailAdapter.OrderItemViewHolder holder;

  OrderRefundClickListener(OrderDetailAdapter adapter, OrderDetailItemModel model, OrderDetailAdapter.OrderItemViewHolder holder)
  {
    this.adapter = adapter;
    this.model = model;
    this.holder = holder;
  }

  @Override
  public void onClick(View v)
  {
    this.adapter.showRefundDialog(this.model, this.holder.padStatus, this.holder.control);
  }
}
