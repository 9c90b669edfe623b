/*
 * Receives the details of the chat's order, marks the first one with expert status "1" using the
 * stored token, and also takes the answer of that update. On success it sends a private
 * information notification with the expert's alias to the chat partner.
 */
package com.io.dcloud.activity;

import com.api.pluginv2.common.CommonCallback;
import com.api.pluginv2.order.OrderDetailItemModel;
import com.api.pluginv2.order.OrderManager;
import com.io.dcloud.manager.UserSession;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.message.InformationNotificationMessage;

import java.util.List;

/**
 * Ends the expert's paid service in ConversationActivity: the order of the chat is marked
 * confirmed by the expert and the user is told in the chat.
 */
class OrderDetailCallback implements com.api.pluginv2.order.OrderDetailCallback.OrderDetailListChanged,
        CommonCallback.InsertReturn {
    final ConversationActivity owner;
    /**
     * Access token passed to the status update.
     */
    final String token;

    OrderDetailCallback(ConversationActivity owner, String token) {
        this.owner = owner;
        this.token = token;
    }

    @Override
    public void onOrderDetailListChanged(List<OrderDetailItemModel> objs) {
        // The flow ends here, so the dialog is closed now; onInsertReturn will not run.
        if (objs == null || objs.isEmpty()) {
            owner.dismissWaiting();
            owner.showMessage("没有找到本次服务的订单");
            return;
        }
        // Only the first detail is updated, even when several come back.
        OrderManager.updateZJQRStatus(token, objs.get(0).ids, "1", this);
    }

    @Override
    public void onInsertReturn(Boolean result) {
        owner.dismissWaiting();
        // A null result counts as failure.
        if (!Boolean.TRUE.equals(result)) {
            owner.showMessage("操作失败，请稍后再试");
            return;
        }
        String message = UserSession.getUser().alias + "专家已关闭本次聊天服务，请前往对应订单确认付款及评价，如有疑问请联系平台客服";
        // The end message below is shown without waiting for the send; failed sends go to the
        // owner's SendFailureCallback.
        RongIMClient.getInstance().sendMessage(Conversation.ConversationType.PRIVATE, owner.targetId,
                new InformationNotificationMessage(message), "平台创业服务提醒", message,
                owner.new SendFailureCallback(), null);
        owner.showMessage("本次服务已结束");
    }
}
