/*
 * Wraps an inflated layout in a LinearLayout: the XML constructor inflates
 * mypublish_switch_changed_layout and adds the result as this view's single child.
 */
package com.io.dcloud.customView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.io.dcloud.R;

public class AdvisoryClassSwitch extends LinearLayout {

	public AdvisoryClassSwitch(Context context, AttributeSet attrs) {
		super(context, attrs);
		inflateLayout(context);
	}

	/***************************************************************************************
	 * @Title: inflateLayout
	 * @Description: 加载布局
	 * @param context
	 * @return: void
	 ***************************************************************************************/
	private void inflateLayout(Context context) {
		LayoutInflater inflater=LayoutInflater.from(context);
		// With a null parent, the inflated root keeps none of its own layout parameters, so
		// addView gives it default LinearLayout parameters.
		View view=inflater.inflate(R.layout.mypublish_switch_changed_layout, null);
		addView(view);
	}
	
	
}
