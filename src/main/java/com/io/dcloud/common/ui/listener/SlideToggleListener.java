package com.io.dcloud.common.ui.listener;

import com.io.dcloud.common.ui.SlideToggleButton;

public interface SlideToggleListener {
	/**
	 * Receives the toggled button and the enable flag its caller passes.
	 */
	public void onToggle(SlideToggleButton button, boolean enable);
}
