/*
 * Acts on the ZJ user's chat order check: codes 1 and 4 open the private chat, while 2 and 3 show
 * a toast that the service has ended or that this user ended it.
 */
package com.io.dcloud.chat.behavior;

import android.content.Context;
import android.widget.Toast;

import com.api.pluginv2.order.OrderCallback;

import io.rong.imkit.model.UIConversation;

class ImOrderZJCheckCallback implements OrderCallback.ImOrderZJCheckReturn{
    final ConversationListBehavior  outerListener;
    final Context context;
    final UIConversation conversation;
    ImOrderZJCheckCallback(ConversationListBehavior outerListener,Context context,UIConversation conversation){
        this.outerListener = outerListener;
        this.context = context;
        this.conversation = conversation;
    }

    @Override
    public void onImOrderZJCheckReturn(boolean success, String result, String orderId) {

        if(success){
            // Unlike the general check, code 5 is not handled here; it and any other code do
            // nothing.
            if(result.equals("1")){
                outerListener.openPrivateChat(context,conversation);
            }else if(result.equals("2")){
                Toast.makeText(context,"本次聊天服务已结束",Toast.LENGTH_SHORT).show();
            }else if(result.equals("3")){
                Toast.makeText(context,"您已确认结束本次聊天服务",Toast.LENGTH_SHORT).show();
            }else if(result.equals("4")){
                outerListener.openPrivateChat(context,conversation);
            }
        }else{
            // A failed request shows a network error toast.
            Toast.makeText(context,"网络异常，请稍后再试",Toast.LENGTH_SHORT).show();
        }
    }
}
