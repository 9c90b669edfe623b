package com.io.dcloud.activity;

import android.view.View;

/**
 * The arrow of the label panel of PolicyQueryResultUI folds or unfolds the labels.
 */
class LabelSelectionListener implements View.OnClickListener {
    final PolicyQueryResultUI owner;

    LabelSelectionListener(PolicyQueryResultUI owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        if (owner.labelSelector != null) {
            owner.labelSelector.toggleExpand();
        }
    }
}
