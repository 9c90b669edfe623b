package com.io.dcloud.adapter;

import android.view.View;

import com.api.pluginv2.order.OrderDetailItemModel;

/**
 * Attached only to paid, unconfirmed orders with isrefund "0". Clicking it opens the refund dialog
 * for that row.
 */
class OrderRefundClickListener
  implements View.OnClickListener
{
  final OrderDetailAdapter adapter;
  final OrderDetailItemModel model;
  final OrderDetailAdapter.OrderItemViewHolder holder;

  OrderRefundClickListener(OrderDetailAdapter paramOrderDetailAdapter, OrderDetailItemModel paramOrderDetailItemModel, OrderDetailAdapter.OrderItemViewHolder paramOrderItemViewHolder)
  {
    this.adapter = paramOrderDetailAdapter;
    this.model = paramOrderDetailItemModel;
    this.holder = paramOrderItemViewHolder;
  }

  @Override
  public void onClick(View v)
  {
    this.adapter.showRefundDialog(this.model, this.holder.padStatus, this.holder.control);
  }
}
