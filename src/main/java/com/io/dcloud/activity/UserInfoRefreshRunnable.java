package com.io.dcloud.activity;

/**
 * Reloads the profile shown by the owner.
 */
class UserInfoRefreshRunnable implements Runnable {
	final UserInfoUI owner;

	UserInfoRefreshRunnable(UserInfoUI owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		owner.loadUserFromIntent();
	}
}
