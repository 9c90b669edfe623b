package com.io.dcloud.common.ui;

import android.os.Handler;
import android.os.Message;

import com.io.dcloud.common.widget.WaitingDialog;
import com.io.dcloud.utils.ActivityStateUtils;

/**
 * 消息处理回调
 */
class ActivityMessageHandler implements Handler.Callback {
    final BaseActivity activity;

    ActivityMessageHandler(BaseActivity act) {
        activity = act;
    }

    /**
     * Message DIALOG_TIMEOUT_WHAT closes the waiting dialog only while the activity is alive. A non-null obj
     * must be a WaitingDialog.DialogListener. Every other message goes to the activity, and its
     * result is returned.
     */
    @Override
    public boolean handleMessage(Message msg) {
        boolean isOK = true;
        switch (msg.what) {
            // 关闭等待对话框
            case BaseActivity.DIALOG_TIMEOUT_WHAT:
                // 判断当前activity是否还在正常工作状态
                if (ActivityStateUtils.isActivityAlive(activity)) {
                    activity.dismissWaitingDialog();
                    // 如果需要回调处理
                    if (null != msg.obj) {
                        ((WaitingDialog.DialogListener) msg.obj).onTimeout();
                    }
                }
                break;

            default:
                isOK = activity.handleMessage(msg);
                break;
        }
        return isOK;
    }

}
