/*
 * Handles the withdrawal dialog's result: cancel does nothing, while confirm checks the amount
 * against the session balance, fills a WithDrawItemModel from the inputs and the session user, and
 * submits it with the access token when a network is available.
 */
package com.io.dcloud.common.ui;

import android.content.Context;
import android.widget.Toast;

import com.api.pluginv2.withdraw.WithDrawItemModel;
import com.api.pluginv2.withdraw.WithDrawManager;
import com.io.dcloud.common.booter.App;
import com.io.dcloud.dialog.AlipayInfoDialog;
import com.io.dcloud.manager.UserSession;
import com.io.dcloud.utils.NetworkUtils;

final class WithdrawDialogListener implements AlipayInfoDialog.AccountCallback {
    final Context context;

    WithdrawDialogListener(Context context) {
        this.context = context;
    }

    @Override
    public void onResult(int result, String amount, String account, String account_owner) {
        switch (result) {
        case AlipayInfoDialog.RESULT_CANCEL:
            return;
        case AlipayInfoDialog.RESULT_CONFIRM: {
            // Only the amount is checked for blank input; the account and owner strings are copied
            // as given.
            if (amount == null || amount.trim().equals("")) {
                Toast.makeText(context, "请输入取款金额", Toast.LENGTH_SHORT).show();
                return;
            }
            // With a balance of 50.0, an amount of "80" stops here with the insufficient-balance
            // toast, while "30" continues; text that isn't a number makes parseFloat throw.
            if (UserSession.getUser().balance < Float.parseFloat(amount)) {
                Toast.makeText(context, "余额不足", Toast.LENGTH_SHORT).show();
                return;
            }
            WithDrawItemModel withDraw = new WithDrawItemModel();
            withDraw.withdrawl_amount = amount;
            withDraw.account = account;
            withDraw.account_owner = account_owner;
            withDraw.user_id = UserSession.getUser().ids;
            withDraw.balance = String.valueOf(UserSession.getUser().balance);

            // Without a network the request is skipped without any toast.
            if (NetworkUtils.isNetworkAvailable(App.getAppContext())) {
                WithDrawManager.insertTableToWithDraw(UserSession.getAccessToken(), withDraw, new WithdrawCallback(this));
            }
        }
        default:
            break;
        }
    }
}
