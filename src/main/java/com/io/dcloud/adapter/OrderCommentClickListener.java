/*
 * Click handler for an order row's comment control. On tap it builds a new review model from the
 * order's source id, source kind and service user id, then opens the publish screen with the
 * adapter's context and activity.
 */
package com.io.dcloud.adapter;

import android.view.View;

import com.api.pluginv2.order.OrderDetailItemModel;
import com.api.pluginv2.pingjia.PingjiaItemModel;
import com.io.dcloud.activity.CommentPublishUI;

class OrderCommentClickListener
  implements View.OnClickListener
{
  final OrderDetailAdapter adapter;
  final OrderDetailItemModel orderModel;

  OrderCommentClickListener(OrderDetailAdapter adapter, OrderDetailItemModel model)
  {
    this.adapter = adapter;
    this.orderModel = model;
  }

  @Override
  public void onClick(View v)
  {
    PingjiaItemModel model = new PingjiaItemModel();
    model.from_id = this.orderModel.from_id;
    model.from_kind = this.orderModel.from_kind;
    model.fw_user_id = this.orderModel.fw_user_id;
    // The review is tied to the order detail's ids field, not to its order_id.
    model.order_detail_id = this.orderModel.ids;
    CommentPublishUI.start(this.adapter.getContext(), this.adapter.activity, model, 0);
  }
}
