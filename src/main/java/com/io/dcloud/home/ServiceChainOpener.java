/*
 * Switches the owner's tab host to the tab tagged with ServiceChainIndexFragment's class name.
 */
package com.io.dcloud.home;

class ServiceChainOpener implements Runnable {
	final FrameworkUI owner;

	ServiceChainOpener(FrameworkUI owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		owner.tabSwitcher.setCurrentTabByTag(ServiceChainIndexFragment.class.getName());
	}
}
