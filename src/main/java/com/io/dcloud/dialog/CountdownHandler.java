/*
 * Drives the one-second retry countdown of PhoneVerificationDialog by reading and writing that
 * dialog's package-private countdown, button and handler fields.
 */
package com.io.dcloud.dialog;

import android.os.Handler;
import android.os.Message;

import com.io.dcloud.R;

class CountdownHandler extends Handler {
    final PhoneVerificationDialog dialog;

    CountdownHandler(PhoneVerificationDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            // Each what=1 message ticks once and schedules the next. Starting from 60, the label
            // shows 59 down to 1; the tick that reaches 0 resets countdown to 60 and restores the
            // request label.
            case 1:
                // 计时倒数
                dialog.countdown--;
                dialog.requestCodeView.setText(String.format("重试(%s)",
                        dialog.countdown));
                if (dialog.countdown > 0) {
                    dialog.handler.sendMessageDelayed(dialog.handler.obtainMessage(1), 1000);
                } else {
                    dialog.countdown = 60;
                    dialog.requestCodeView.setEnabled(true);
                    dialog.requestCodeView.setText(R.string.register_request_verify_code);
                }
                break;
        }
        super.handleMessage(msg);
    }
}
