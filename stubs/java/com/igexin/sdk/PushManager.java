// Stand-in for the Getui push SDK: keeps this device's client id (a test may set it) and delivers pushes as
// the real SDK does, by a broadcast "com.igexin.sdk.action.<PUSH_APPID meta-data>" with action 10001/10002.
package com.igexin.sdk;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class PushManager {
    private static final PushManager instance = new PushManager();
    private static String clientId = UUID.randomUUID().toString().replace("-", "");
    private static int sequence;
    private boolean initialized;

    public static PushManager getInstance() {
        return instance;
    }

    /** Test hook: the client id the push service gives this device. */
    public static void setTestClientId(String cid) {
        clientId = cid;
    }

    /** Test hook: the push service delivers a pass-through message to the app. */
    public static void sendTestPayload(Context context, String payload) {
        Bundle extras = new Bundle();
        extras.putInt("action", 10001);
        extras.putByteArray("payload", payload.getBytes(StandardCharsets.UTF_8));
        extras.putString("taskid", "task" + (++sequence));
        extras.putString("messageid", "msg" + sequence);
        broadcast(context, extras);
    }

    public void initialize(Context context) {
        initialized = true;
        if (appId(context) != null) {
            Bundle extras = new Bundle();
            extras.putInt("action", 10002);
            extras.putString("clientid", clientId);
            broadcast(context, extras);
        }
    }

    public String getClientid(Context context) {
        return initialized ? clientId : null;
    }

    public boolean sendFeedbackMessage(Context context, String taskid, String messageid, int actionid) {
        return true;
    }

    private static void broadcast(Context context, Bundle extras) {
        String appId = appId(context);
        if (appId == null) {
            throw new IllegalStateException("PUSH_APPID meta-data missing from the manifest");
        }
        Intent intent = new Intent("com.igexin.sdk.action." + appId);
        intent.setPackage(context.getPackageName());
        intent.putExtras(extras);
        context.sendBroadcast(intent);
    }

    private static String appId(Context context) {
        try {
            Bundle meta = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            return meta != null ? meta.getString("PUSH_APPID") : null;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
