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
    final String qrContent;
    final String qrExtra;

    /**
     * qrContent and qrExtra are passed to the dialog on every successful sign-in.
     */
    SignInReturnHandler(FrameworkUI frameworkui, String s, String s1)
    {
        ui = frameworkui;
        qrContent = s;
        qrExtra = s1;
    }

    @Override
    public void onSignInReturn(boolean flag, String s, String s1)
    {
        int i = 1;
        if(flag)
        {
            if(!TextUtils.isEmpty(s1))
                UserSession.getUser().phone = s1;
            LogUtil.d("qr", "sign in status:" + s);
            // Status "2" selects dialog state 3. Any other status keeps state 1.
            if(!s.equals("1") && s.equals("2"))
                i = 3;
            // One dialog is reused. It is created on the first success, and later calls
            // update its state and info.
            if(ui.signInDialog == null)
            {
                ui.signInDialog = new SignInDialog(ui.getContext2(), i);
                ui.signInDialog.setInfo(qrContent, qrExtra);
            } else
            {
                ui.signInDialog.setInfo(qrContent, qrExtra);
                ui.signInDialog.showState(i);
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
