/*
 * Handles taps inside a chat: a portrait tap opens that user's profile screen and a tap on an
 * image message opens it in the photo viewer. Long presses and link taps return false, as do taps
 * on other messages.
 */
package com.io.dcloud.chat.behavior;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.io.dcloud.activity.PhotoActivity;
import com.io.dcloud.activity.UserInfoUI;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;
import io.rong.message.ImageMessage;

public class ConversationBehavior implements RongIM.ConversationBehaviorListener {
    @Override
    public boolean onUserPortraitClick(Context context, Conversation.ConversationType conversationType, UserInfo userInfo) {
        // Returns true only when the tap was handled here, so a null user leaves it unhandled.
        boolean flag = false;
        if (userInfo != null) {
            UserInfoUI.start(context, userInfo.getUserId());
            flag = true;
        }
        return flag;
    }

    @Override
    public boolean onUserPortraitLongClick(Context context, Conversation.ConversationType conversationType, UserInfo userInfo) {
        return false;
    }

    @Override
    public boolean onMessageClick(Context context, View view, Message message) {
        boolean flag = false;
        if (message.getContent() instanceof ImageMessage) {
            ImageMessage imgMessage = (ImageMessage) message.getContent();
            Intent intent = new Intent(context, PhotoActivity.class);
            // The local URI is preferred, and the remote one is used when no local copy exists.
            intent.putExtra("photo", imgMessage.getLocalUri() == null ? imgMessage.getRemoteUri() : imgMessage.getLocalUri());
            // The thumbnail extra is added only when one exists, so the viewer may receive just
            // the photo.
            if (imgMessage.getThumUri() != null) {
                intent.putExtra("thumbnail", imgMessage.getThumUri());
            }
            context.startActivity(intent);
            flag = true;
        }

        return flag;
    }

    @Override
    public boolean onMessageLongClick(Context context, View view, Message message) {
        return false;
    }

    @Override
    public boolean onMessageLinkClick(Context context, String s) {
        return false;
    }

}
