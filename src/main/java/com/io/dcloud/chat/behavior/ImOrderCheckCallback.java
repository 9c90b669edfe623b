/*
 * Acts on the general chat order check: codes 1, 4 and 5 open the private chat, while 2 and 3 show
 * a toast that the service has ended or was closed by the expert.
 */
package com.io.dcloud.chat.behavior;

import android.content.Context;
import android.widget.Toast;

import com.api.pluginv2.order.OrderCallback;

import io.rong.imkit.model.UIConversation;

class ImOrderCheckCallback implements OrderCallback.ImOrderCheckReturn{
    /**
     * Kept so the callback can reopen the same conversation through openPrivateChat.
     */
    final ConversationListBehavior outerListener;
    final Context context;
    final UIConversation conversation;
    ImOrderCheckCallback(ConversationListBehavior outerListener,Context context,UIConversation conversation){
        this.outerListener = outerListener;
        this.context = context;
        this.conversation = conversation;
    }

    @Override
    public void onImOrderCheckReturn(boolean success, String result, String orderId) {
        if(success){
            // Any other code does nothing and no chat opens.
            if(result.equals("1")){
                outerListener.openPrivateChat(context,conversation);
            }else if(result.equals("2")){
                Toast.makeText(context,"本次聊天服务已结束，如有需求，请重新购买",Toast.LENGTH_SHORT).show();
            }else if(result.equals("3")){
                Toast.makeText(context,"专家已关闭本次聊天服务，如有需求，请重新购买",Toast.LENGTH_SHORT).show();
            }else if(result.equals("4")){
                outerListener.openPrivateChat(context,conversation);
            }else if(result.equals("5")){
                outerListener.openPrivateChat(context,conversation);
            }
        }else{
            // A failed request shows a network error toast, whatever the result.
            Toast.makeText(context,"网络异常，请稍后再试",Toast.LENGTH_SHORT).show();
        }
    }
}
