package com.io.dcloud.activity;

import com.api.pluginv2.auth.AuthCallback;
import com.api.pluginv2.auth.AuthInvestorItemModel;

import java.util.List;

/**
 * The approved investor record of the user, shown read-only by AuthUI.
 */
class InvestorInfoCallback implements AuthCallback.AuthInvestorChanged {
    final AuthUI owner;

    InvestorInfoCallback(AuthUI owner) {
        this.owner = owner;
    }

    @Override
    public void onAuthInvestorChanged(boolean success, List<AuthInvestorItemModel> rts) {
        owner.dismissWaiting();
        if (success && rts != null && !rts.isEmpty()) {
            owner.investorModel = rts.get(0);
            owner.fillInvestorInfo(rts.get(0));
        }
    }
}
