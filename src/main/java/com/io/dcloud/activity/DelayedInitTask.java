package com.io.dcloud.activity;

/**
 * Runs once the label panel of PolicyQueryResultUI is laid out, to size it.
 */
class DelayedInitTask implements Runnable {
    final PolicyQueryResultUI owner;

    DelayedInitTask(PolicyQueryResultUI owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        if (owner.labelSelector != null) {
            owner.labelSelector.updateLayout(owner.getContext2());
        }
    }
}
