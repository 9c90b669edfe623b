package com.io.dcloud.customView;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListAdapter;

/**
 * 流式布局：adapter 的每一项从左到右排列，放不下时换行。
 * The item views are rebuilt whenever the adapter's data changes. An item click listener, once
 * set, takes the clicks of every item view and gets a null parent. getLineCount is valid after a
 * layout pass, which is when the layout-complete listener is told.
 */
public class FlowLayout extends ViewGroup {

	public interface OnLayoutCompleteListener {
		void onLayoutComplete();
	}

	private ListAdapter adapter;
	private AdapterView.OnItemClickListener itemClickListener;
	private OnLayoutCompleteListener layoutCompleteListener;
	private int lineCount;
	private int spacing;

	private final DataSetObserver dataObserver = new DataSetObserver() {
		@Override
		public void onChanged() {
			bindItems();
		}

		@Override
		public void onInvalidated() {
			bindItems();
		}
	};

	private final View.OnClickListener itemClick = new View.OnClickListener() {
		@Override
		public void onClick(View view) {
			int position = indexOfChild(view);
			if (itemClickListener != null && position >= 0) {
				itemClickListener.onItemClick(null, view, position, adapter.getItemId(position));
			}
		}
	};

	public FlowLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		spacing = (int) (5 * context.getResources().getDisplayMetrics().density);
	}

	public void setAdapter(ListAdapter listAdapter) {
		if (adapter != null) {
			adapter.unregisterDataSetObserver(dataObserver);
		}
		adapter = listAdapter;
		if (adapter != null) {
			adapter.registerDataSetObserver(dataObserver);
		}
		bindItems();
	}

	public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
		itemClickListener = listener;
		for (int i = 0; i < getChildCount(); i++) {
			getChildAt(i).setOnClickListener(itemClick);
		}
	}

	public void setOnLayoutCompleteListener(OnLayoutCompleteListener listener) {
		layoutCompleteListener = listener;
	}

	public int getLineCount() {
		return lineCount;
	}

	private void bindItems() {
		removeAllViews();
		if (adapter == null) {
			return;
		}
		for (int i = 0; i < adapter.getCount(); i++) {
			View item = adapter.getView(i, null, this);
			// Without an item listener the adapter's own click handling stays in place.
			if (itemClickListener != null) {
				item.setOnClickListener(itemClick);
			}
			addView(item);
		}
	}

	/**
	 * Walks the visible children in rows no wider than maxWidth, placing them when layout is true.
	 * Returns {width, height, lines} of the content, padding excluded.
	 */
	private int[] arrange(int maxWidth, boolean layout) {
		int x = 0, y = 0, lineHeight = 0, width = 0, lines = 0;
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			if (child.getVisibility() == GONE) {
				continue;
			}
			int w = child.getMeasuredWidth();
			int h = child.getMeasuredHeight();
			if (lines == 0) {
				lines = 1;
			} else if (x + w > maxWidth) {
				x = 0;
				y += lineHeight + spacing;
				lineHeight = 0;
				lines++;
			}
			if (layout) {
				child.layout(getPaddingLeft() + x, getPaddingTop() + y, getPaddingLeft() + x + w, getPaddingTop() + y + h);
			}
			x += w + spacing;
			lineHeight = Math.max(lineHeight, h);
			width = Math.max(width, x - spacing);
		}
		return new int[]{width, y + lineHeight, lines};
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		measureChildren(widthMeasureSpec, heightMeasureSpec);
		int maxWidth = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
				: MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
		int[] size = arrange(maxWidth, false);
		setMeasuredDimension(resolveSize(size[0] + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
				resolveSize(size[1] + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		lineCount = arrange(r - l - getPaddingLeft() - getPaddingRight(), true)[2];
		if (layoutCompleteListener != null) {
			layoutCompleteListener.onLayoutComplete();
		}
	}
}
