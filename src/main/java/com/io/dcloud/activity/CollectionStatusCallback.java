/*
 * Any returned entry counts as collected. A null or empty reply sets 0, so a failed lookup reads
 * the same as not collected.
 */
package com.io.dcloud.activity;

import com.api.pluginv2.sc.SCCallback;
import com.api.pluginv2.sc.SCItemModel;

import java.util.List;

/**
 * Whether the declaration is collected already; collectState 1 means collected.
 */
class CollectionStatusCallback implements SCCallback.SCChanged {
	final DeclarationDetail owner;

	CollectionStatusCallback(DeclarationDetail owner) {
		this.owner = owner;
	}

	@Override
	public void OnSCListChange(List<SCItemModel> scList) {
		owner.collectState = (scList != null && !scList.isEmpty()) ? 1 : 0;
	}
}
