package com.io.dcloud.common.ui.listener;

import com.io.dcloud.common.ui.SlideToggleButton;

public interface SlideToggleListener {
	/**
	 * Receives the toggled button and its new checked state.
	 */
	public void onToggle(SlideToggleButton button, boolean checked);
}
