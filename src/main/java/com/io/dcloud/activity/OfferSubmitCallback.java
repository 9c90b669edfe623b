package com.io.dcloud.activity;

import com.api.pluginv2.common.CommonCallback;

/**
 * The offer of OfferPublishUI is stored: the demand screen that started it gets result code 600 and reloads the offers.
 */
class OfferSubmitCallback implements CommonCallback.InsertReturn {
    final OfferPublishUI owner;

    OfferSubmitCallback(OfferPublishUI owner) {
        this.owner = owner;
    }

    @Override
    public void onInsertReturn(Boolean result) {
        if (Boolean.TRUE.equals(result)) {
            owner.showMessage("报价成功");
            owner.setResult(600);
            owner.finish();
        } else {
            owner.showMessage("报价失败，请稍后再试");
        }
    }
}
