/*
 * Handles the reply to an order delete request. On success it removes the listener's order from
 * the adapter list, refreshes the list and shows a success message; on failure it shows a network
 * error message.
 */
package com.io.dcloud.adapter;

import com.api.pluginv2.common.CommonCallback;

class OrderDeleteCallback
  implements CommonCallback.InsertReturn
{
  final OrderDeleteClickListener listener;

  OrderDeleteCallback(OrderDeleteClickListener listener)
  {
    this.listener = listener;
  }

  @Override
  public void onInsertReturn(Boolean result)
  {
    if (result.booleanValue())
    {
      this.listener.adapter.getList().remove(this.listener.model);
      this.listener.adapter.notifyDataSetChanged();
      this.listener.adapter.activity.showMessage("删除成功");
    } else {
    	this.listener.adapter.activity.showMessage("网络异常，请稍后再试");
    }
    // The waiting indicator that the click listener set is dismissed on both outcomes.
    this.listener.adapter.activity.dismissWaiting();
  }
}
