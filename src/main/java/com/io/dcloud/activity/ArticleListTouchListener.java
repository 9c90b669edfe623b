/*
 * Touch listener that observes only: onTouch returns false, so every touch event goes on to the
 * view's own handling.
 */
package com.io.dcloud.activity;

import android.view.MotionEvent;
import android.view.View;

class ArticleListTouchListener implements View.OnTouchListener{
	final ArticleListUI activity;
	ArticleListTouchListener(ArticleListUI ac){
		this.activity=ac;
	}
	@Override
	public boolean onTouch(View view, MotionEvent event) {
		return false;
	}

}
