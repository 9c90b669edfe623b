/*
 * Stores the new unread chat count in the session's red-point state, then sends message 102005
 * through MessageHub.
 */
package com.io.dcloud.chat.behavior;

import com.api.core.LogUtil;
import com.io.dcloud.common.message.MessageHub;
import com.io.dcloud.manager.UserSession;

import io.rong.imkit.RongIM;

public class UnreadCountListener implements RongIM.OnReceiveUnreadCountChangedListener{
    @Override
    public void onMessageIncreased(int count) {
        LogUtil.d("qr","onMessageIncreased:"+count);
        // The count replaces the stored value rather than adding to it.
        UserSession.getRedPoints().imMessage = count;
        MessageHub.sendMessage(102005,0);
    }
}
