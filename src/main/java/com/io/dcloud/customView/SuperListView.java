/*
 * A ListView that, when its height is not exact (e.g. wrap_content), measures the height of all
 * its rows, up to 99, and uses it as its own height. The view is its own scroll and touch listener
 * so it can track the scroll state. With more than 99 items and during a fling, each scroll
 * callback moves the list by -1 px and each touch moves it by +1 px.
 */
package com.io.dcloud.customView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListAdapter;
import android.widget.ListView;

public class SuperListView extends ListView implements View.OnTouchListener, AbsListView.OnScrollListener {
	private static final int MAX_ITEMS = 99;
	/**
	 * -1 means no scroll state has been reported yet, so no fling is in progress.
	 */
	private int scrollState = -1;

	public SuperListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		
		setOnScrollListener(this);
		setOnTouchListener(this);
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		this.scrollState = scrollState;
	}

	@Override
	public void onScroll(AbsListView view, int first, int visible, int total) {
		// Acts only with more than MAX_ITEMS rows and only while flinging.
		if (getAdapter() != null && getAdapter().getCount() > MAX_ITEMS && scrollState == OnScrollListener.SCROLL_STATE_FLING) {
			scrollBy(0, -1);
		}
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);

		int mode = MeasureSpec.getMode(heightMeasureSpec);
		int maxHeight = MeasureSpec.getSize(heightMeasureSpec);

		int height;
		// 如果不是精确值(如wrap_content)
		if (mode != MeasureSpec.EXACTLY) {
			ListAdapter adapter = getAdapter();
			if (adapter == null || adapter.isEmpty()) {
				// 针对计算0像素,为了适应wrap_content属性值
				height = 0;
			} else {
				// 逐个测量ListView条目
				int last = adapter.getCount();
				// The measured height covers at most the first 99 rows.
				if (last > MAX_ITEMS) {
					last = MAX_ITEMS;
				}
				height = 0;
				for (int i = 0; i < last; i++) {
					// Each row view is created new from the adapter (no convertView) and measured
					// with this list's own specs.
					View child = adapter.getView(i, null, this);
					if (child instanceof ViewGroup) {
						child.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
					}
					child.measure(widthMeasureSpec, heightMeasureSpec);
					height = height + child.getMeasuredHeight();
				}
				// One divider is counted per measured row; e.g. 3 rows of 50 px with a 2 px
				// divider give 156.
				height = height + getDividerHeight() * last;
			}

			// 如果是AT_MOST属性值, 控件具体值小于ListView计算的具体值, 使用控件的具体值
			if (mode == MeasureSpec.AT_MOST) {
				// AT_MOST caps the total at the given size (e.g. 500 computed, 300 allowed gives
				// 300). UNSPECIFIED keeps the full total.
				if (height > maxHeight && height > maxHeight) {
					height = maxHeight;
				}
			}
		} else {
			height = getMeasuredHeight();
		}
		setMeasuredDimension(getMeasuredWidth(), height);

	}
	@Override
	public boolean onTouch(View v, MotionEvent event) {

		if (getAdapter() != null && getAdapter().getCount() > MAX_ITEMS && scrollState == OnScrollListener.SCROLL_STATE_FLING) {
			scrollBy(0, 1);
		}
		// Returning false lets ListView handle the touch as usual.
		return false;
	}
}
