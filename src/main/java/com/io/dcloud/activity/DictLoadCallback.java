package com.io.dcloud.activity;

import com.api.pluginv2.dict.DictCallback;
import com.api.pluginv2.dict.DictItemModel;

import java.util.List;

/**
 * Fills the shared service-type cache (dict "07"), then sets up the type picker from it.
 */
class DictLoadCallback implements DictCallback.DictChanged {
	final ServiceChainListActivityUI owner;

	DictLoadCallback(ServiceChainListActivityUI owner) {
		this.owner = owner;
	}

	@Override
	public void onDictListChanged(List<DictItemModel> list) {
		if (list != null && !list.isEmpty() && ServiceChainListActivityUI.serviceTypes.isEmpty()) {
			ServiceChainListActivityUI.serviceTypes.addAll(list);
			owner.initServiceType();
		}
	}
}
