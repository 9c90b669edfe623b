/*
 * Handles sort replies exactly as DemandListCallback does.
 */
package com.io.dcloud.activity;

class DemandSortCallback extends DemandListCallback {
	DemandSortCallback(ServiceChainPersonDemandUI owner) {
		super(owner);
	}
}
