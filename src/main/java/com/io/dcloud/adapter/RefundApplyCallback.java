/*
 * Handles the server reply to a refund request. On success it shows a toast, sets the row's status
 * text to refund applied, and turns the control into a grey, unclickable refunding label. On
 * failure it only shows a network error toast.
 */
package com.io.dcloud.adapter;

import android.widget.Toast;

import com.api.pluginv2.common.CommonCallback;

class RefundApplyCallback
  implements CommonCallback.InsertReturn
{
  final RefundApplyListener listener;

  RefundApplyCallback(RefundApplyListener listener)
  {
    this.listener = listener;
  }

  @Override
  public void onInsertReturn(Boolean result)
  {
    if (result.booleanValue())
    {
      Toast.makeText(this.listener.adapter.getContext(), "提交成功", Toast.LENGTH_SHORT).show();
      this.listener.statusView.setText("已申请退款");
      this.listener.control.setText("退款中");
      // -6709860 is the signed form of 0xff999d9c, the same grey that OrderDetailAdapter uses for
      // inactive controls.
      this.listener.control.setTextColor(-6709860);
      this.listener.control.setClickable(false);
    } else {
      Toast.makeText(this.listener.adapter.getContext(), "网络异常，请稍后再试", Toast.LENGTH_SHORT).show();
    }
  }
}
