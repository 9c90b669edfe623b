package com.io.dcloud.activity;

import android.text.TextUtils;

import com.api.pluginv2.huodong.BaomingResponseItem;
import com.api.pluginv2.huodong.HuodongCallback;

/**
 * Sign-up result of BaoMingUI. An unpaid order of a charged activity goes to payment first;
 * onActivityResult(100) closes the form once it is paid.
 */
class BaomingSubmitCallback implements HuodongCallback.BaomingReturn {
    final BaoMingUI owner;

    BaomingSubmitCallback(BaoMingUI owner) {
        this.owner = owner;
    }

    @Override
    public void onBaomingReturn(String code, String msg, BaomingResponseItem baoming) {
        if ("000".equals(code) && baoming != null) {
            if (!TextUtils.isEmpty(baoming.orderid) && baoming.paid != 1) {
                PayUI.startForResult(owner, baoming.orderid, 100);
            } else {
                owner.setResult(BaoMingUI.RESULT_OK);
                owner.showMessage("报名成功");
                owner.finish();
            }
        } else {
            owner.submitButton.setClickable(true);
            owner.showMessage(TextUtils.isEmpty(msg) ? "报名失败，请稍后再试" : msg);
        }
    }
}
