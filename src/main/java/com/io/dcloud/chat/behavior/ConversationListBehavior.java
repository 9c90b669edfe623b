/*
 * Handles taps in the conversation list. A private conversation tap asks the server whether the
 * chat order is still valid, choosing the check by the logged-in user type, and the callbacks open
 * the chat through openPrivateChat. Other conversation types and long presses are left unhandled.
 */
package com.io.dcloud.chat.behavior;

import android.content.Context;
import android.view.View;

import com.api.core.LogUtil;
import com.api.pluginv2.order.OrderManager;
import com.io.dcloud.manager.UserSession;
import com.io.dcloud.utils.NetworkUtils;

import io.rong.imkit.RongIM;
import io.rong.imkit.model.UIConversation;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.UserInfo;

public class ConversationListBehavior implements RongIM.ConversationListBehaviorListener {
    @Override
    public boolean onConversationLongClick(Context context, View view, UIConversation uiConversation) {
        return false;
    }

    @Override
    public boolean onConversationClick(Context context, View view, UIConversation uiConversation) {
        boolean flag = false;
        LogUtil.d("clc","TargetId: "+uiConversation.getConversationTargetId());
        if (uiConversation.getConversationType().equals(Conversation.ConversationType.PRIVATE)) {
            // User type 01 selects the ZJ order check; any other type uses the general check with
            // argument 1.
            boolean is_zj = UserSession.getUser().usertype_id.equals("01");
            // With no network nothing opens and no message is shown, yet the tap is still reported
            // as handled.
            if(NetworkUtils.isNetworkAvailable(context)){
                if(is_zj){
                    OrderManager.checkImOrderForZJ(UserSession.getAccessToken(),uiConversation.getConversationTargetId(),
                            new ImOrderZJCheckCallback(this,context,uiConversation));
                }else{
                    OrderManager.checkImOrder(UserSession.getAccessToken(),uiConversation.getConversationTargetId(),"1",
                            new ImOrderCheckCallback(this,context,uiConversation));
                }
            }
            // Private taps always return true, so the chat opens only when a callback allows it.
            flag = true;
        }
        return flag;
    }

    /**
     * Called from the order callbacks. The title is the peer's name from the last message when the
     * peer sent it, else the conversation title shown in the list.
     */
    final void openPrivateChat(Context context,UIConversation uiConversation){
        String targetId = uiConversation.getConversationTargetId();
        // A conversation without message content falls back to the list title.
        UserInfo sender = uiConversation.getMessageContent() == null ? null : uiConversation.getMessageContent().getUserInfo();
        RongIM.getInstance().startPrivateChat(context, targetId, sender != null && targetId.equals(sender.getUserId())
                ? sender.getName() : uiConversation.getUIConversationTitle());
    }
}
