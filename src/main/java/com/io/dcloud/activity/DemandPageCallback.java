/*
 * Handles page replies exactly as DemandListCallback does.
 */
package com.io.dcloud.activity;

class DemandPageCallback extends DemandListCallback {
	DemandPageCallback(ServiceChainPersonDemandUI owner) {
		super(owner);
	}
}
