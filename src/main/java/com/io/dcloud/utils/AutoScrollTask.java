/*
 * Advances the banner pager one page per run once dots exist, and re-posts itself after 3000 ms
 * unless auto-scroll is stopped.
 */
package com.io.dcloud.utils;

class AutoScrollTask implements Runnable {

	final ImageCycleView owner;
	AutoScrollTask(ImageCycleView owner) {
		this.owner = owner;
	}
	@Override
	public void run() {
		if (owner.dots != null) {
			owner.pager.setCurrentItem(owner.pager.getCurrentItem() + 1);
			if (!owner.stopped) {
				owner.handler.postDelayed(owner.autoScrollRunnable, 3000);
			}
		}
	}
}
