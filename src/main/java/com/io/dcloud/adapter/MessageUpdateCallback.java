/*
 * Handles the read-status reply, which is unboxed and so must not be null. On success it lowers
 * the shared red-point message counter by one, never below zero, and posts hub message 102005.
 */
package com.io.dcloud.adapter;

import com.api.pluginv2.common.CommonCallback;
import com.io.dcloud.common.message.MessageHub;
import com.io.dcloud.manager.UserSession;

class MessageUpdateCallback implements CommonCallback.InsertReturn {
  final MessageClickListener owner;

  MessageUpdateCallback(MessageClickListener owner) {
    this.owner = owner;
  }

  @Override
  public void onInsertReturn(Boolean response) {
    if (response) {
      if (UserSession.getRedPoints().message > 0) {
        UserSession.getRedPoints().message--;
        MessageHub.sendMessage(102005, 0);
      }
    }
  }
}
