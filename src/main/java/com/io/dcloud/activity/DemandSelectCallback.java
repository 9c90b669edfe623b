/*
 * Handles type-pick replies exactly as DemandListCallback does.
 */
package com.io.dcloud.activity;

class DemandSelectCallback extends DemandListCallback {
	DemandSelectCallback(ServiceChainPersonDemandUI owner) {
		super(owner);
	}
}
