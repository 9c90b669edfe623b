/*
 * Handles the reply of the version check started from the settings screen.
 */
package com.io.dcloud.activity;

import com.api.pluginv2.appversion.AppversionItemModel;
import com.io.dcloud.manager.AppUpdater;

/**
 * Offers a newer version, or says the installed one is the latest.
 */
class UpdateCheckCallback implements AppUpdater.UpdateCallback {
	final SettingsMainUI owner;

	UpdateCheckCallback(SettingsMainUI owner) {
		this.owner = owner;
	}

	@Override
	public void onCheckResult(boolean isSuccess, AppversionItemModel model) {
		owner.dismissWaiting();
		if (!isSuccess) {
			owner.showMessage("检查更新失败，请稍后再试");
		} else if (model != null && AppUpdater.getVersionCode() < model.version_no) {
			AppUpdater.latestVersion = model;
			AppUpdater.showUpdateDialog(owner, model);
		} else {
			owner.showMessage("已是最新版本");
		}
	}
}
