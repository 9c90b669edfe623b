/*
 * Draws an endless vertical wheel of adapter strings that the user can drag or fling. All position
 * state is the float scrollOffset: the centered item is scrollOffset divided by itemHeight,
 * wrapped into the adapter's range, and the remainder shifts every row so items slide smoothly.
 * PickerGestureListener changes scrollOffset and drives the Scroller. computeScroll copies the
 * Scroller's progress back, reports each newly centered index once through lastNotifiedIndex, and
 * after a fling starts a short scroll that snaps the remainder to zero. Attributes read at
 * construction set the text size, colors, item height and an optional comma-separated item list.
 */
package com.io.dcloud.customView.dialogOnePicker;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.Scroller;

import com.io.dcloud.ResourceIds;

public class StringPicker extends View {

	private GestureDetector gestureDetector;
	private GestureDetector.OnGestureListener gestureListener = new PickerGestureListener(this);
	/**
	 * Shared with PickerGestureListener, which starts flings on it.
	 */
	Scroller scroller;
	float scrollOffset = 0; //滑动的坐标
	/**
	 * Set by onFling so that computeScroll snaps to a whole item exactly once after the fling
	 * ends.
	 */
	boolean flinging = false;
	/**
	 * Last index sent to the listener; comparing against it stops repeated reports while the
	 * offset stays inside one item.
	 */
	int lastNotifiedIndex;
	private int textSize;
	private int itemHeight;
	private int selectedColor;
	private int normalColor;
	/**
	 * Distance from a row's middle line to its text baseline, derived from the font metrics in
	 * setTextSize.
	 */
	private float textCenterOffset;
	private PickerAdapter adapter;
	private TextPaint paint;
	private OnValueChangeListener listener;

	public StringPicker(Context context) {
		this(context, null);
	}

	public StringPicker(Context context, AttributeSet attrs) {
		super(context, attrs);
		readAttributes(attrs);
	}

	public void setOnValueChangeListener(OnValueChangeListener listener) {
		this.listener = listener;
	}

	final void notifyValueChanged(int newIndex) {
		if (listener != null) {
			// Every report is wrapped into the range 0 to count minus 1, so listeners never see a
			// raw negative or overflowing position.
			listener.onValueChange(this, wrapIndex(newIndex), adapter);
		}
	}

	public int getTextSize() {
		return textSize;
	}

	public void setTextSize(int size) {
		paint.setTextSize(size);
		Paint.FontMetrics fontMetrics = paint.getFontMetrics();
		// Half the full line height minus the space below the descent. With top -20, descent 5 and
		// bottom 6, this gives 26 / 2 - 1 = 12.
		textCenterOffset = (fontMetrics.bottom - fontMetrics.top) / 2 - (fontMetrics.bottom - fontMetrics.descent);
		textSize = size;
		invalidate();
	}

	public int getNormalColor() {
		return normalColor;
	}

	public void setNormalColor(int color) {
		normalColor = color;
		invalidate();
	}

	public int getSelectedColor() {
		return selectedColor;
	}

	public void setSelectedColor(int color) {
		selectedColor = color;
		invalidate();
	}

	public int getItemHeight() {
		return itemHeight;
	}

	public void setItemHeight(int height) {
		if (itemHeight != height) {
			// The position is read while itemHeight still holds the old height, then rescaled, so
			// the same item stays centered and any partial offset is dropped.
			scrollOffset = getCurrentPosition() * height;
			itemHeight = height;
			invalidate();
		}
	}

	public PickerAdapter getAdapter() {
		return adapter;
	}

	public void setAdapter(PickerAdapter adapter) {
		this.adapter = adapter;
		invalidate();
	}

	public void setCurrentIndex(int index) {
		if (getCurrentPosition() != index) {
			// Jumps straight to the item boundary and records the index as already reported, so
			// the listener is not called for this change.
			scrollOffset = getItemHeight() * index;
			lastNotifiedIndex = index;
			invalidate();
		}
	}

	private void readAttributes(AttributeSet attrs) {
		scroller = new Scroller(getContext(), new DecelerateInterpolator());
		gestureDetector = new GestureDetector(getContext(), gestureListener);
		paint = new TextPaint();
		paint.setAntiAlias(true);
		paint.setTextAlign(Paint.Align.CENTER);
		TypedArray a = getContext().obtainStyledAttributes(attrs, ResourceIds.StyleableIds.StringPicker);
		setTextSize(a.getDimensionPixelSize(ResourceIds.StyleableIds.StringPicker_textSize, 18));
		setNormalColor(a.getColor(ResourceIds.StyleableIds.StringPicker_textColorItem, Color.parseColor("#BDBFC4")));
		setSelectedColor(a.getColor(ResourceIds.StyleableIds.StringPicker_textColorSelected, Color.parseColor("#50B3FA")));
		// setItemHeight runs while itemHeight is still 0, so getCurrentPosition returns 0 and never
		// reads the still-null adapter.
		setItemHeight(a.getDimensionPixelSize(ResourceIds.StyleableIds.StringPicker_itemHeight, (int) (getResources().getDisplayMetrics().density * 48)));
		// 逗号分隔的数据项
		String itemsText = a.getString(ResourceIds.StyleableIds.StringPicker_adapter);
		// The current-item attribute is applied only when the attribute also supplies items.
		if (itemsText != null) {
			setAdapter(new ArrayPickerAdapter(itemsText.split(",")));
			setCurrentIndex(a.getInt(ResourceIds.StyleableIds.StringPicker_currentItem, 0));
		}
		a.recycle();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		if (adapter != null) {
			int offset = getOffsetWithinItem();//父控件滑动距离对一个item高度的余数
			int position = getCurrentPosition();
			int height = getHeight();
			int width = getWidth();
			int x = width / 2;
			int y = height / 2 - offset; //item居中显示
			drawItem(canvas, getItemText(position), x, y, selectedColor); //----选中的item居中显示且为其他颜色
			int upperY = y;
			int tempPosition = position;
	
			// Rows are drawn upward until one lies above the top edge. tempPosition can go
			// negative, which getItemText wraps.
			while (upperY > 0) {
				upperY -= getItemHeight();
				drawItem(canvas, getItemText(--tempPosition), x, upperY, normalColor);
			} //绘制上面的item
			
			tempPosition = position;
			
			// Rows are drawn downward until one lies below the bottom edge, wrapping past the last
			// item back to the first.
			while (y < height) {
				y += getItemHeight();
				drawItem(canvas, getItemText(++tempPosition), x, y, normalColor);
			} //绘制下面的item
		}
	}

	private int getOffsetWithinItem() {
		// The int cast truncates toward zero; for example, offset 130 with height 48 gives 34, and
		// a negative offset gives a negative remainder.
		return ((int) scrollOffset) % getItemHeight();
	}

	private String getItemText(int position) {
		return adapter.getItem(wrapIndex(position));
	}

	private int wrapIndex(int index) {
		int itemCount = adapter.getCount();
		// Java keeps the sign of the dividend, so -1 with 5 items becomes -1 here and then 4. The
		// adapter must hold at least one item, or the modulo throws ArithmeticException.
		index = index % itemCount;
		if (index < 0) {
			index += itemCount;
		}
		return index;
	}

	public int getValue() {
		return wrapIndex(getCurrentPosition());
	}

	final int getCurrentPosition() {
		// Integer division gives the raw item number, and adding the count before the second
		// modulo folds negatives into range. For example, offset -60 with height 48 and 5 items
		// gives -1, then 4. A zero height returns 0 without touching the adapter.
		return itemHeight > 0 ? ((int) scrollOffset / itemHeight % adapter.getCount() + adapter.getCount()) % adapter.getCount()
				: 0;
	}

	/**绘制一行文字，y为该行的中线*/
	private void drawItem(Canvas canvas, String text, float x, float y, int color) {
		paint.setColor(color);
		canvas.drawText(text, x, y + textCenterOffset / 2, paint);
	}

	@Override
	public void computeScroll() {
		// While the Scroller runs, each frame copies its position into scrollOffset and reports
		// the index only when it changes.
		if (scroller.computeScrollOffset()) {
			scrollOffset = scroller.getCurrY();
			if (lastNotifiedIndex != getCurrentPosition()) {
				lastNotifiedIndex = getCurrentPosition();
				notifyValueChanged(lastNotifiedIndex);
			}
			postInvalidate();
		} else if (flinging) {
			flinging = false;
			int offset = getOffsetWithinItem();
			// Once a fling ends, scrolls back by the remainder over 300 ms. For example, offset
			// 130 with height 48 lands on 96, so an item sits centered.
			scroller.startScroll(0, (int) scrollOffset, 0, -offset, 300);
			postInvalidate();
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (adapter != null) {
			super.onTouchEvent(event);
			boolean consumed = gestureDetector.onTouchEvent(event);
			// A fling makes the detector report the release as handled, and computeScroll then
			// does the snapping. Any other release or cancel snaps here over 400 ms.
			if (!consumed && (event.getAction() == MotionEvent.ACTION_CANCEL || event.getAction() == MotionEvent.ACTION_UP)) {
				int offset = getOffsetWithinItem();
				scroller.startScroll(0, (int) scrollOffset, 0, -offset, 400);
				invalidate();
			}
			// Returning true keeps the rest of the gesture's events coming to this view.
			return true;
		} else {
			// Without an adapter there is nothing to scroll, so the default touch handling
			// applies.
			return super.onTouchEvent(event);
		}
	}

}
