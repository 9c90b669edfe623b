/*
 * Shows a long success toast, using the owning WithdrawDialogListener's context, when the
 * withdrawal request is accepted; a false result shows nothing.
 */
package com.io.dcloud.common.ui;

import android.widget.Toast;

import com.api.pluginv2.common.CommonCallback;

class WithdrawCallback implements CommonCallback.InsertReturn {
    final WithdrawDialogListener owner;

    WithdrawCallback(WithdrawDialogListener owner) {
        this.owner = owner;
    }

    @Override
    public void onInsertReturn(Boolean result) {
        if (result) {

            Toast.makeText(owner.context, "提交取现申请成功，如取现申请审批通过，会在24小时内把金额转账到制定账号上，请您留意", Toast.LENGTH_LONG).show();
        }
    }
}
