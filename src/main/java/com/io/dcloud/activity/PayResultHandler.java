/*
 * Receives payment messages on its looper's thread. Message 1 carries the Alipay result string
 * from PayRunnable, which PayResultParser decodes. A success status marks the order paid through
 * OrderManager and PayStatusCallback; any other status re-enables the head button and shows a
 * toast. Message 2 shows its object in a toast.
 */
package com.io.dcloud.activity;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import com.api.pluginv2.order.OrderManager;
import com.io.dcloud.crypto.PayResultParser;
import com.io.dcloud.manager.UserSession;

/**
 * The default Handler constructor binds to the looper of the thread that creates it, which lets
 * this code touch views when it is created on the main thread.
 */
class PayResultHandler extends Handler {
    final UserPadUI userPadUi;
    PayResultHandler(UserPadUI userPadUi){
        this.userPadUi=userPadUi;
    }
    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1: {
                PayResultParser pay = new PayResultParser((String) msg.obj);

                pay.parse();

                String resultStatus = pay.getResultStatus();// 支付宝返回此次支付结果
                // TextUtils.equals returns false for a null status, so a result without a status
                // takes the failure branch.
                if (TextUtils.equals(resultStatus, "9000")) {// 判断resultStatus
                    // 为“9000”则代表
                    // 支付成功，具体状态码代表含义可参考接口文档

                    // 更新订单状态
                    OrderManager.updateOrderStatus(UserSession.getAccessToken(), UserPadUI.orderModel.order_ids, "1", new PayStatusCallback(
                            PayResultHandler.this, resultStatus));

                } else {
                    // 判断resultStatus 为非“9000”则代表 可能支付失败
                    userPadUi.headButton.setClickable(true);
                    // “8000”代表 支付结果因为支付渠道原因或者系统原因还在等待支付结果确认，最终交易是否成功以服务端异步通知为准（小概率状态）
                    if (TextUtils.equals(resultStatus, "8000")) {
                        // The head button is already re-enabled at this point, so the user can try
                        // again while confirmation is pending.
                        Toast.makeText(userPadUi, "支付结果确认中", Toast.LENGTH_SHORT).show();

                    } else {
                        // 其他值就可以判断为支付失败，包括用户主动取消支付，或者系统返回的错误
                        Toast.makeText(userPadUi, "", Toast.LENGTH_SHORT).show();

                    }
                }
                break;
            }
            case 2: {
                // The message object is turned into text by string concatenation after the prefix.
                Toast.makeText(userPadUi, "检查结果为：" + msg.obj, Toast.LENGTH_SHORT).show();
                break;
            }
            default:
                break;
        }
    }
}
