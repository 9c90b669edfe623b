/*
 * Reads the stored notification setting for PushService. A value of "1" triggers queryMessages,
 * while a missing or empty value is initialized to "0", so no query runs on that pass.
 */
package com.io.dcloud.service;

import android.text.TextUtils;

import com.io.dcloud.activity.SettingsTongZhiTiXingUI;

class MessageCheckThread extends Thread {
    final PushService service;

    MessageCheckThread(PushService pushService) {
        service = pushService;
    }

    @Override
    public void run() {
        String value = SettingsTongZhiTiXingUI.loadNotifyState(service);
        if (!TextUtils.isEmpty(value)) {
            if (value.equals("1")) {
                service.queryMessages();
            }
        } else {
            SettingsTongZhiTiXingUI.saveNotifyState(service, "0");
        }
    }
}
