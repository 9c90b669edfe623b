/*
 * Click handler that, when its view is tapped, copies the review model's content text into the
 * holder's content view, replacing whatever that view showed before.
 */
package com.io.dcloud.adapter;

import android.view.View;

import com.api.pluginv2.chuangyeyingcai.ChuangyeYingcaiPingjiaItemModel;

class CommentTextClickListener
  implements View.OnClickListener
{
  final ChuangyeYingcaiAdapter.ChuangyeYingcaiViewHolder holder;
  final ChuangyeYingcaiPingjiaItemModel model;

  CommentTextClickListener(ChuangyeYingcaiAdapter.ChuangyeYingcaiViewHolder holder, ChuangyeYingcaiPingjiaItemModel model)
  {
    this.holder = holder;
    this.model = model;
  }

  @Override
  public void onClick(View v)
  {
    this.holder.content.setText(this.model.content);
  }
}
