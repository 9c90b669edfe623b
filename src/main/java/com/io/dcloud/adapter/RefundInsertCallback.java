package com.io.dcloud.adapter;

import android.widget.Toast;

import com.api.pluginv2.common.CommonCallback;

class RefundInsertCallback implements CommonCallback.InsertReturn {
    final RefundSubmitCallback owner;
    RefundInsertCallback(RefundSubmitCallback owner) { this.owner = owner; }
    /**
     * Final step of the chain: on success shows success, sets the status text and disables the status view.
     */
    @Override public void onInsertReturn(Boolean success) {
        if (!Boolean.TRUE.equals(success)) {
            Toast.makeText(owner.owner.adapter.context, "提交失败", Toast.LENGTH_SHORT).show();
            return;
        }
        Toast.makeText(owner.owner.adapter.context, "提交成功", Toast.LENGTH_SHORT).show();
        owner.owner.statusView.setText("已提交退款申请");
        owner.owner.statusView.setEnabled(false);
    }
}
