package com.io.dcloud.home;

import android.text.TextUtils;

import com.api.core.LogUtil;
import com.api.pluginv2.huodong.HuodongCallback;
import com.io.dcloud.dialog.SignInDialog;
import com.io.dcloud.manager.UserSession;

class SignInReturnHandler
    implements HuodongCallback.SignInReturn
{

    final FrameworkUI ui;
    final String activityTitle;
    final String activityDuration;

    /**
     * activityTitle and activityDuration are passed to the dialog on every successful sign-in.
     */
    SignInReturnHandler(FrameworkUI ui, String title, String duration)
    {
        this.ui = ui;
        activityTitle = title;
        activityDuration = duration;
    }

    @Override
    public void onSignInReturn(boolean success, String status, String phone)
    {
        int dialogState = SignInDialog.SignInState.STATE_SUCCESS;
        if(success)
        {
            if(!TextUtils.isEmpty(phone))
                UserSession.getUser().phone = phone;
            LogUtil.d("qr", "sign in status:" + status);
            // Status "2" selects STATE_SIGNED. Any other status keeps STATE_SUCCESS.
            if(!status.equals("1") && status.equals("2"))
                dialogState = SignInDialog.SignInState.STATE_SIGNED;
            // One dialog is reused. It is created on the first success, and later calls
            // update its state and info.
            if(ui.signInDialog == null)
            {
                ui.signInDialog = new SignInDialog(ui.getContext2(), dialogState);
                ui.signInDialog.setInfo(activityTitle, activityDuration);
            } else
            {
                ui.signInDialog.setInfo(activityTitle, activityDuration);
                ui.signInDialog.showState(dialogState);
            }
            ui.signInDialog.setCallback(new DialogDismissListener(this));
            if(!ui.signInDialog.isShowing())
                ui.signInDialog.show();
        } else
        {
            ui.showMessage("\u7f51\u7edc\u5f02\u5e38\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5");
        }
        // This runs in both branches, so the waiting indicator always closes.
        ui.dismissWaiting();
    }
}
