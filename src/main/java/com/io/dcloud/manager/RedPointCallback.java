/*
 * Copies the message, platform and question counts from the server result into the session's
 * red-point object, then posts 102005. A null result changes nothing and posts nothing.
 */
package com.io.dcloud.manager;

import com.api.pluginv2.user.RedPointsItem;
import com.api.pluginv2.user.UserCallback;
import com.io.dcloud.common.message.MessageHub;

final class RedPointCallback implements UserCallback.RedPointReturned {
    RedPointCallback() {
    }

    @Override
    public void onRedPointReturned(RedPointsItem result) {
        if (result != null) {
            UserSession.getRedPoints().message = result.message;
            UserSession.getRedPoints().platform = result.platform;
            UserSession.getRedPoints().question = result.question;
            MessageHub.sendMessage(102005, 0);
        }
    }
}
