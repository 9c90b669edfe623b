/*
 * Sets PolicyDetails.collectStatus from the collection lookup: any entry means collected (1), and
 * a null or empty list means not collected (0).
 */
package com.io.dcloud.activity;

import com.api.pluginv2.sc.SCCallback;
import com.api.pluginv2.sc.SCItemModel;

import java.util.List;

class CollectStatusCallback implements SCCallback.SCChanged {
	final PolicyDetails owner;

	CollectStatusCallback(PolicyDetails owner) {
		this.owner = owner;
	}

	@Override
	public void OnSCListChange(List<SCItemModel> scList) {
		owner.collectStatus = (scList != null && !scList.isEmpty()) ? 1 : 0;
	}
}
