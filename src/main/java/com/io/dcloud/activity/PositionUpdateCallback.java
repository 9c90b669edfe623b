package com.io.dcloud.activity;

import com.io.dcloud.common.ViewUtils2;

/**
 * Industry and position picked together: both names are shown.
 */
class PositionUpdateCallback extends IndustryUpdateCallback {
	PositionUpdateCallback(UserInfoUI owner) {
		super(owner);
	}

	@Override
	String pickedName() {
		return ViewUtils2.getIndustryName() + ViewUtils2.getPositionName();
	}
}
