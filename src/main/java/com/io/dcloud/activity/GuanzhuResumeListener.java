package com.io.dcloud.activity;

/**
 * Back on the screen the first page is shown again, as on the first load.
 */
class GuanzhuResumeListener extends GuanzhuListChangedListener {
	GuanzhuResumeListener(UserGuanzhuUI activity) {
		super(activity);
	}
}
