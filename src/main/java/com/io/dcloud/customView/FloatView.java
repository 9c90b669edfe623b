/*
 * A text view that is dragged up and down inside a window it does not add itself, moving the
 * window by its y coordinate only. Releasing it opens the right-hand drawer of the given
 * DrawerLayout and hides the view. The WindowManager comes from the application context, and the
 * layout params come from the App object's getWindowParams.
 */
package com.io.dcloud.customView;

import android.content.Context;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.WindowManager;
import android.widget.TextView;

import com.api.core.LogUtil;
import com.io.dcloud.common.booter.App;

public class FloatView extends TextView {
	private float touchY;
	private WindowManager windowManager;
	private WindowManager.LayoutParams layoutParams;
	private float rawX;
	private float rawY;
	/** 状态栏以下的偏移 */
	private int offsetTop = 0;
	private int offsetLeft = 0;
	private float initialX;
	private DrawerLayout drawerLayout;

	public FloatView(Context context, int offsetTop, int offsetLeft, DrawerLayout drawerLayout) {
		super(context);
		this.windowManager = (WindowManager) getContext().getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
		this.layoutParams = ((App)getContext().getApplicationContext()).getWindowParams();
		this.offsetTop = offsetTop;
		this.offsetLeft = offsetLeft;
		this.drawerLayout = drawerLayout;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// 获取相对屏幕的坐标，即以屏幕左上角为原点
		rawX = event.getRawX();
		// The 25 subtracted here is added back in updatePosition, so the window y ends up as raw y
		// minus offsetTop minus touchY; e.g. raw 300, offsetTop 50, touchY 20: rawY = 225, then y
		// = 225 + 25 - 20 = 230.
		rawY = event.getRawY() - 25 - offsetTop;
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			// 获取相对View的坐标，即以此View左上角为原点
			touchY = event.getY();
			break;
		case MotionEvent.ACTION_MOVE:
			updatePosition();
			break;
		case MotionEvent.ACTION_UP:
			// Every ACTION_UP does this, whether or not the view was dragged.
			drawerLayout.openDrawer(Gravity.RIGHT);
			setVisibility(GONE);
			touchY = 0;
			break;
		}
		return true;
	}

	private void updatePosition() {
		LogUtil.d("clc", "floatView Y:" + touchY);
		layoutParams.y = (int) (rawY + 25 - touchY);
		// updateViewLayout needs this view to be attached to windowManager already.
		windowManager.updateViewLayout(this, layoutParams);
	}
}
