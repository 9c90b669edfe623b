/*
 * Each layout pass turns a pending scroll into visible children. It applies any data change, takes
 * the scroller's position and clamps nextX to 0..maxX. It then drops children that leave the
 * window into a recycle queue, asks the adapter for views on both edges, lays the children out
 * from displayOffset and commits currentX. handleFling and handleDown only touch the scroller, so
 * onLayout is where children and scroll state are brought in line.
 */
package com.io.dcloud.customView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.Scroller;

import java.util.LinkedList;
import java.util.Queue;

/**
 * 横向滚动的列表。
 * Only the items in view are children: leftViewIndex is the adapter position just left of the
 * first child, rightViewIndex the one just right of the last. nextX is the scroll position the
 * next layout pass moves to; currentX the one the children are laid out for. Scrolling and taps
 * come through HorizontalListGestureListener, data changes through HorizontalListViewDataObserver.
 */
public class HorizontalListView extends AdapterView<ListAdapter> {
	ListAdapter adapter;
	int leftViewIndex;
	private int rightViewIndex;
	private int currentX;
	int nextX;
	/**
	 * Unknown until the last adapter item has been added, so it starts at Integer.MAX_VALUE and
	 * scrolling right is unbounded until then.
	 */
	private int maxX;
	/**
	 * Left coordinate of the first child within this view: lowered when a child is prepended and
	 * raised when one is dropped on the left, so the remaining children keep their place.
	 */
	private int displayOffset;
	private Scroller scroller;
	private GestureDetector gestureDetector;
	/**
	 * Views dropped off either edge wait here and go back to getView as its convertView, whatever
	 * position they showed.
	 */
	private Queue<View> removedViews = new LinkedList<>();
	OnItemSelectedListener onItemSelectedListener;
	OnItemClickListener onItemClickListener;
	OnItemLongClickListener onItemLongClickListener;
	boolean dataChanged = false;
	/**
	 * The first item counts as checked until another one is tapped.
	 */
	int checkedPosition = 0;
	private HorizontalListViewDataObserver dataObserver = new HorizontalListViewDataObserver(this);

	public HorizontalListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView();
	}

	/**
	 * Resets to the start: no item to the left (-1) and item 0 next on the right. A new scroller
	 * drops any running fling; removedViews is not cleared.
	 */
	private synchronized void initView() {
		leftViewIndex = -1;
		rightViewIndex = 0;
		displayOffset = 0;
		currentX = 0;
		nextX = 0;
		maxX = Integer.MAX_VALUE;
		scroller = new Scroller(getContext());
		gestureDetector = new GestureDetector(getContext(), new HorizontalListGestureListener(this));
	}

	@Override
	public void setOnItemSelectedListener(OnItemSelectedListener listener) {
		super.setOnItemSelectedListener(listener);
		onItemSelectedListener = listener;
	}

	@Override
	public void setOnItemClickListener(OnItemClickListener listener) {
		super.setOnItemClickListener(listener);
		onItemClickListener = listener;
	}

	@Override
	public void setOnItemLongClickListener(OnItemLongClickListener listener) {
		super.setOnItemLongClickListener(listener);
		onItemLongClickListener = listener;
	}

	@Override
	public boolean performItemClick(View view, int position, long id) {
		// Stored before dispatch, so a click listener already sees the new value.
		checkedPosition = position;
		return super.performItemClick(view, position, id);
	}

	public int getCheckedItemPosition() {
		return checkedPosition;
	}

	@Override
	public ListAdapter getAdapter() {
		return adapter;
	}

	@Override
	public void setAdapter(ListAdapter listAdapter) {
		if (adapter != null) {
			adapter.unregisterDataSetObserver(dataObserver);
		}
		adapter = listAdapter;
		if (adapter != null) {
			adapter.registerDataSetObserver(dataObserver);
		}
		reset();
	}

	public void setDataAdapter(ListAdapter listAdapter) {
		setAdapter(listAdapter);
	}

	public void bindAdapter(ListAdapter listAdapter) {
		setAdapter(listAdapter);
	}

	public void attachAdapter(ListAdapter listAdapter) {
		setAdapter(listAdapter);
	}

	public void setListAdapter(ListAdapter listAdapter) {
		setAdapter(listAdapter);
	}

	public void setHorizontalAdapter(ListAdapter listAdapter) {
		setAdapter(listAdapter);
	}

	@Override
	public View getSelectedView() {
		return null;
	}

	@Override
	public void setSelection(int position) {
	}

	synchronized void reset() {
		initView();
		removeAllViewsInLayout();
		requestLayout();
	}

	private void addAndMeasureChild(View child, int viewPos) {
		LayoutParams params = child.getLayoutParams();
		if (params == null) {
			params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
		}
		addViewInLayout(child, viewPos, params, true);
		// AT_MOST against this view's own size, so a child is never measured wider than the view.
		child.measure(MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.AT_MOST),
				MeasureSpec.makeMeasureSpec(getHeight(), MeasureSpec.AT_MOST));
	}

	@Override
	protected synchronized void onLayout(boolean changed, int left, int top, int right, int bottom) {
		super.onLayout(changed, left, top, right, bottom);
		if (adapter == null) {
			return;
		}
		// Changed data rebuilds every child but keeps the scroll position.
		if (dataChanged) {
			// initView zeroes currentX, so the old value comes back as nextX. With no children the
			// fill starts at item 0 with dx equal to minus that position, so the rebuilt row lands
			// where the old one was.
			int oldCurrentX = currentX;
			initView();
			removeAllViewsInLayout();
			nextX = oldCurrentX;
			dataChanged = false;
		}
		if (scroller.computeScrollOffset()) {
			nextX = scroller.getCurrX();
		}
		if (nextX <= 0) {
			nextX = 0;
			scroller.forceFinished(true);
		}
		if (nextX >= maxX) {
			nextX = maxX;
			scroller.forceFinished(true);
		}
		// Example: currentX 100 and nextX 130 give dx -30, so every child shifts 30px left.
		int dx = currentX - nextX;
		// Removal runs first so its views can be reused by the fill, and positioning comes last so
		// all children share one displayOffset.
		removeNonVisibleItems(dx);
		fillList(dx);
		positionItems(dx);
		currentX = nextX;
		// A running fling asks for the next pass itself.
		if (!scroller.isFinished()) {
			post(new LayoutRequester(this));
		}
	}

	private void fillList(int dx) {
		View child = getChildAt(getChildCount() - 1);
		fillListRight(child != null ? child.getRight() : 0, dx);
		child = getChildAt(0);
		fillListLeft(child != null ? child.getLeft() : 0, dx);
	}

	private void fillListRight(int rightEdge, int dx) {
		// Edges are pre-shift coordinates, so dx is added to test them against this pass's window;
		// filling stops at the adapter's last item.
		while (rightEdge + dx < getWidth() && rightViewIndex < adapter.getCount()) {
			View child = adapter.getView(rightViewIndex, removedViews.poll(), this);
			addAndMeasureChild(child, -1);
			rightEdge += child.getMeasuredWidth();
			// Example: width 480, currentX 100 and a last right edge of 700 give maxX 320; a row
			// narrower than the view gives 0.
			if (rightViewIndex == adapter.getCount() - 1) {
				maxX = Math.max(currentX + rightEdge - getWidth(), 0);
			}
			rightViewIndex++;
		}
	}

	private void fillListLeft(int leftEdge, int dx) {
		while (leftEdge + dx > 0 && leftViewIndex >= 0) {
			View child = adapter.getView(leftViewIndex, removedViews.poll(), this);
			addAndMeasureChild(child, 0);
			leftEdge -= child.getMeasuredWidth();
			displayOffset -= child.getMeasuredWidth();
			leftViewIndex--;
		}
	}

	private void removeNonVisibleItems(int dx) {
		View child = getChildAt(0);
		// A left child goes once it lies wholly left of 0 after the shift, and its width moves
		// into displayOffset. The right side mirrors this without touching displayOffset, since it
		// counts from the left.
		while (child != null && child.getRight() + dx <= 0) {
			displayOffset += child.getMeasuredWidth();
			removedViews.offer(child);
			removeViewInLayout(child);
			leftViewIndex++;
			child = getChildAt(0);
		}
		child = getChildAt(getChildCount() - 1);
		while (child != null && child.getLeft() + dx >= getWidth()) {
			removedViews.offer(child);
			removeViewInLayout(child);
			rightViewIndex--;
			child = getChildAt(getChildCount() - 1);
		}
	}

	private void positionItems(int dx) {
		if (getChildCount() > 0) {
			displayOffset += dx;
			int left = displayOffset;
			for (int i = 0; i < getChildCount(); i++) {
				View child = getChildAt(i);
				int width = child.getMeasuredWidth();
				child.layout(left, 0, left + width, child.getMeasuredHeight());
				left += width + child.getPaddingRight();
			}
		}
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		boolean handled = super.dispatchTouchEvent(ev);
		handled |= gestureDetector.onTouchEvent(ev);
		return handled;
	}

	boolean handleFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
		synchronized (this) {
			// Velocity is negated because a leftward swipe (negative velocityX) must raise x. The
			// fling runs from nextX within 0..maxX.
			scroller.fling(nextX, 0, (int) -velocityX, 0, 0, maxX, 0, 0);
		}
		requestLayout();
		return true;
	}

	boolean handleDown(MotionEvent e) {
		scroller.forceFinished(true);
		return true;
	}
}
