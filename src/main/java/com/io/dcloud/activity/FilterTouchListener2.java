package com.io.dcloud.activity;

import android.view.MotionEvent;
import android.view.View;

/**
 * A touch on the popup's background (outside its list) closes the sub-area popup.
 */
class FilterTouchListener2 implements View.OnTouchListener {
	final XiangMuShenBaoListUI owner;

	FilterTouchListener2(XiangMuShenBaoListUI owner) {
		this.owner = owner;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		if (owner.areaPopup != null && owner.areaPopup.isShowing()) {
			owner.areaPopup.dismiss();
			return true;
		}
		return false;
	}
}
