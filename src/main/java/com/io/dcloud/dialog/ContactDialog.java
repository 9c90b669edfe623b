/*
 * A chooser that slides in from the bottom and reports which of three rows was tapped, passing one
 * of the type constants to SelectListener. Views are looked up in onCreate, so they exist only
 * once the dialog has been shown. The dismissEnabled flag controls closing on outside touches and
 * on the yunfu row. The shangwu and logout rows always dismiss after reporting.
 */
package com.io.dcloud.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.io.dcloud.R;

/**
 * 联系方式选择对话框
 */
public class ContactDialog extends Dialog implements View.OnClickListener{

	/**
	 * Values passed to SelectListener.onSelect, one for each row.
	 */
	public static final int SHANGWU_TYPE = 0;
	public static final int YUNFU_TYPE = 1;
	public static final int LOGOUT_TYPE = -1;

	public interface SelectListener {
		void onSelect(int type);
	}

	private SelectListener listener;

	public ContactDialog(Context context) {
		super(context, R.style.ShareDialog);
	}

	FrameLayout yunfuLayout;
	FrameLayout shangwuLayout;
	RelativeLayout logoutLayout;
	boolean dismissEnabled = true;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.contact_dialog);
		initViews();
	}

	private void initViews() {
		yunfuLayout = (FrameLayout) findViewById(R.id.yunfuhezuo_layout);
		shangwuLayout = (FrameLayout) findViewById(R.id.shangwuhezuo_layout);
		logoutLayout = (RelativeLayout) findViewById(R.id.logout_layout);
		yunfuLayout.setOnClickListener(this);
		shangwuLayout.setOnClickListener(this);
		logoutLayout.setOnClickListener(this);
	}

	public void setDismissEnabled(boolean enabled) {
		this.dismissEnabled = enabled;
	}

	public void setSelectListener(SelectListener listener) {
		this.listener = listener;
	}

	/**
	 * Has the same effect as setSelectListener; whichever is called last wins.
	 */
	public void setListener(SelectListener listener) {
		this.listener = listener;
	}

	/**
	 * Receives touches that the content views do not consume. With dismissEnabled true, any such
	 * tap closes the dialog and the event counts as handled.
	 */
	public boolean onTouchEvent(MotionEvent event) {
		if (dismissEnabled) {
			dismiss();
		}
		return dismissEnabled;
	};

	@Override
	public void show() {
		super.show();
		// Runs after super.show() so that the content view exists to be animated.
		findViewById(android.R.id.content).startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.slide_in_from_bottom));
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.yunfuhezuo_layout:
				if (listener != null) {
					listener.onSelect(YUNFU_TYPE);
				}
				if (dismissEnabled) {
					dismiss();
				}
				break;

			case R.id.shangwuhezuo_layout:
				if (listener != null) {
					listener.onSelect(SHANGWU_TYPE);
				}
				dismiss();
				break;

			case R.id.logout_layout:
				if (listener != null) {
					listener.onSelect(LOGOUT_TYPE);
				}
				dismiss();
				break;

			default:
				break;
		}
	}
}
