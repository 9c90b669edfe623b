/*
 * Each toggle runs three steps in order: it stores the choice, rewrites the owner's status text,
 * then starts or stops the service of the intent given at construction.
 */
package com.io.dcloud.activity;

import android.content.Intent;

import com.io.dcloud.common.ui.SlideToggleButton;
import com.io.dcloud.common.ui.listener.SlideToggleListener;

/**
 * Notifications on ("1") start the local notification service, off ("0") stop it; the choice is
 * stored.
 */
class ToggleListener implements SlideToggleListener {
	final SettingsTongZhiTiXingUI owner;
	final Intent serviceIntent;

	ToggleListener(SettingsTongZhiTiXingUI owner, Intent serviceIntent) {
		this.owner = owner;
		this.serviceIntent = serviceIntent;
	}

	@Override
	public void onToggle(SlideToggleButton button, boolean enable) {
		// The state is saved before the service call, so the stored value follows the switch even
		// if the service call throws.
		SettingsTongZhiTiXingUI.saveNotifyState(owner, enable ? "1" : "0");
		owner.detailText.setText(enable ? "已开启通知信息" : "已关闭通知信息");
		if (enable) {
			owner.startService(serviceIntent);
		} else {
			owner.stopService(serviceIntent);
		}
	}
}
