package com.io.dcloud.common.ui;

import com.io.dcloud.R;
import com.io.dcloud.common.widget.WaitingDialog;
import com.io.dcloud.utils.NetworkUtils;

class NetworkErrorCallback implements WaitingDialog.DialogListener {
    private final BaseActivity activity;

    NetworkErrorCallback(BaseActivity baseActivity) {
        activity = baseActivity;
    }
    @Override
    public void onTimeout() {
        // On timeout a message says poor network when a connection exists, and unavailable
        // when none does. The dialog is not closed here.
        if (NetworkUtils.isNetworkAvailable(this.activity.getContext2())) {
            this.activity.showMessage(R.string.common_network_poor);
        } else {
            this.activity.showMessage(R.string.common_network_unavailable);
        }
    }
}
