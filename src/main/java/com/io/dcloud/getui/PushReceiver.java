/*
 * Receives push broadcasts and branches on the integer action extra. A pass-through message is
 * acknowledged through PushManager, decoded, applied to the session's red-point flags and appended
 * to the static payloadLog. A client-id broadcast hands the new id to LoginManager2. handlePayload
 * changes UserSession and then posts message 102005 through MessageHub, which FrameworkUI answers
 * by refreshing its red-point view.
 */
package com.io.dcloud.getui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.api.core.LogUtil;
import com.google.gson.Gson;
import com.igexin.sdk.PushManager;
import com.io.dcloud.common.message.MessageHub;
import com.io.dcloud.model.MessageInfo;
import com.io.dcloud.manager.LoginManager2;
import com.io.dcloud.manager.UserSession;

public class PushReceiver extends BroadcastReceiver {
    /**
     * Each non-null payload is appended here with a trailing newline, and nothing in this class
     * clears it.
     */
    public static StringBuilder payloadLog = new StringBuilder();

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle bundle = intent.getExtras();
        Log.d("GetuiSdkDemo", "onReceive() action=" + bundle.getInt("action"));

        switch (bundle.getInt("action")) {
            case 10001:
                // 获取透传数据
                byte[] payload = bundle.getByteArray("payload");

                String taskId = bundle.getString("taskid");
                String messageId = bundle.getString("messageid");

                // 第三方回执调用接口
                boolean result = PushManager.getInstance().sendFeedbackMessage(context, taskId, messageId, 90001);
                Log.d("getui", "第三方回执接口调用" + (result ? "成功" : "失败"));

                if (payload != null) {
                    // Decoded with the platform default charset.
                    String data = new String(payload);
                    Log.d("getui", "receiver payload : " + data);
                    handlePayload(data);

                    // handlePayload catches its own exceptions, so a payload that fails to parse
                    // is still appended here.
                    payloadLog.append(data);
                    payloadLog.append("\n");
                }
                break;

            case 10002:
                // 获取ClientID(CID)
                String cid = bundle.getString("clientid");

                LogUtil.d("getui", "PushReceiver onReceive->cid: " + cid);
                LoginManager2.updateClientId(context, cid);

                break;

            default:
                break;
        }
    }

    private void handlePayload(String data){
        try{
            Gson gson = new Gson();
            MessageInfo info = gson.fromJson(data, MessageInfo.class);
            // The message applies only when its title equals the logged-in user's ids; a null
            // title throws, the catch below swallows it, and the payload is dropped.
            if (info != null && info.title.equals(UserSession.getUser().ids)) {

                // content picks which red-point field takes kind; any other content value changes
                // no field, but 102005 is still sent.
                if (info.content.equals("message")) {
                    UserSession.getRedPoints().message = info.kind;
                } else if (info.content.equals("platform")) {
                    UserSession.getRedPoints().platform = info.kind;
                } else if (info.content.equals("question")) {
                    UserSession.getRedPoints().question = info.kind;
                }


                MessageHub.sendMessage(102005,0);

            }
        } catch (Exception ex){
            ex.printStackTrace();
        }
    }

}
