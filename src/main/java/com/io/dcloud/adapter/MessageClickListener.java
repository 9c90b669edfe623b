/*
 * Row click handler for MessageAdapter. It opens the message detail with the kind label, time and
 * body, then asks the server to set the message's issend to "1", and MessageUpdateCallback handles
 * the reply.
 */
package com.io.dcloud.adapter;

import android.view.View;

import com.api.pluginv2.message.MessageItemModel;
import com.api.pluginv2.message.MessageManager;
import com.io.dcloud.activity.SystemXiaoXiDetailUI;
import com.io.dcloud.manager.UserSession;

class MessageClickListener implements View.OnClickListener {
  final MessageAdapter adapter;
  final MessageItemModel model;

  MessageClickListener(MessageAdapter adapter, MessageItemModel model) {
    this.adapter = adapter;
    this.model = model;
  }

  @Override
  public void onClick(View v) {
    SystemXiaoXiDetailUI.start(adapter.context, adapter.getKindLabel(model.from_kind),
        model.create_time, model.content);
    // mark the message as read
    MessageManager.updateMassageIsSendStatus(UserSession.getAccessToken(),
        model.ids,"1",
        new MessageUpdateCallback(this));
  }
}
