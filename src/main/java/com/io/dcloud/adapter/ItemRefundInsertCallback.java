package com.io.dcloud.adapter;

import android.widget.Toast;

import com.api.pluginv2.common.CommonCallback;

class ItemRefundInsertCallback implements CommonCallback.InsertReturn {
    final ItemRefundSubmitCallback submitter;
    ItemRefundInsertCallback(ItemRefundSubmitCallback submitter) { this.submitter = submitter; }
    /**
     * Final step of the chain: on success shows success, sets the status text and disables the status view.
     */
    @Override public void onInsertReturn(Boolean success) {
        if (success == null || !success) {
            Toast.makeText(submitter.owner.adapter.context, "提交失败", Toast.LENGTH_SHORT).show();
            return;
        }
        Toast.makeText(submitter.owner.adapter.context, "提交成功", Toast.LENGTH_SHORT).show();
        submitter.owner.statusView.setText("已提交退款申请");
        submitter.owner.statusView.setEnabled(false);
    }
}
