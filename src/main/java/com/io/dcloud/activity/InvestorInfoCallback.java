/*
 * Closes the waiting dialog, then keeps the first returned investor record on AuthUI and fills the
 * form from it.
 */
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
    public void onAuthInvestorChanged(boolean success, List<AuthInvestorItemModel> results) {
        owner.dismissWaiting();
        // A failed call, a null list or an empty list leaves investorModel and the form as they
        // were.
        if (success && results != null && !results.isEmpty()) {
            owner.investorModel = results.get(0);
            owner.fillInvestorInfo(results.get(0));
        }
    }
}
