/*
 * Handles the result of the withdrawal dialog. On confirm it checks that an amount was entered and
 * that the logged-in user's balance covers it. It then fills a withdrawal record from the dialog
 * fields and the session user and submits it. A toast appears when a check fails or when the
 * submission succeeds.
 */
package com.io.dcloud.home;

import android.widget.Toast;

import com.api.pluginv2.common.CommonCallback;
import com.api.pluginv2.withdraw.WithDrawItemModel;
import com.api.pluginv2.withdraw.WithDrawManager;
import com.io.dcloud.dialog.AlipayInfoDialog;
import com.io.dcloud.manager.UserSession;

// 提现对话框确认回调：检查金额后提交取现申请
final class DialogConfirmListener implements AlipayInfoDialog.AccountCallback {
    @Override public void onResult(int result, String amount, String account, String accountOwner) {
        if (result != AlipayInfoDialog.RESULT_CONFIRM) {
            return;
        }
        if (amount == null || amount.trim().isEmpty()) {
            Toast.makeText(HomeUI.mActivity, "请输入取款金额", Toast.LENGTH_SHORT).show();
            return;
        }
        // The amount is compared as a float, so "50" against a balance of 30.0 stops here with the
        // balance message.
        if (UserSession.getUser().balance < Float.parseFloat(amount)) {
            Toast.makeText(HomeUI.mActivity, "余额不足", Toast.LENGTH_SHORT).show();
            return;
        }
        WithDrawItemModel withDraw = new WithDrawItemModel();
        withDraw.withdrawl_amount = amount;
        withDraw.account = account;
        withDraw.account_owner = accountOwner;
        withDraw.user_id = UserSession.getUser().ids;
        // The balance is sent as text, as it stands before the withdrawal.
        withDraw.balance = String.valueOf(UserSession.getUser().balance);
        WithDrawManager.insertTableToWithDraw(UserSession.getAccessToken(), withDraw, new CommonCallback.InsertReturn() {
            @Override public void onInsertReturn(Boolean ret) {
                // Only a true result shows a toast; a false result passes silently.
                if (ret) {
                    Toast.makeText(HomeUI.mActivity, "提交取现申请成功", Toast.LENGTH_LONG).show();
                }
            }
        });
    }
}
