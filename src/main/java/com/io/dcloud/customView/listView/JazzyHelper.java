/*
 * Animates list rows as they scroll into view, acting as the scroll listener of an AbsListView.
 * Each onScroll compares the new visible range with the one stored last time and runs the current
 * JazzyItemAnimator on every newly exposed row at the top or bottom through a nineoldandroids
 * ViewPropertyAnimator. Whether a row animates depends on the scroll state set in
 * onScrollStateChanged, the fling-only and new-items-only flags, and an optional speed limit. Both
 * callbacks are then forwarded to the user listener, if one is set. The effect comes from the
 * layout attributes or from setTransitionEffect.
 */
package com.io.dcloud.customView.listView;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.AbsListView;

import com.io.dcloud.ResourceIds;
import com.io.dcloud.customView.listView.animation.AlternateSlideTransition;
import com.io.dcloud.customView.listView.animation.FadeTransition;
import com.io.dcloud.customView.listView.animation.NoneTransition;
import com.io.dcloud.customView.listView.animation.RotateFlipTransition;
import com.io.dcloud.customView.listView.animation.RotateXTopTransition;
import com.io.dcloud.customView.listView.animation.RotateYFarDownTransition;
import com.io.dcloud.customView.listView.animation.RotateYFarTransition;
import com.io.dcloud.customView.listView.animation.RotateYSlideUpTransition;
import com.io.dcloud.customView.listView.animation.RotateYTransition;
import com.io.dcloud.customView.listView.animation.ScaleFadeTransition;
import com.io.dcloud.customView.listView.animation.ScaleTransition;
import com.io.dcloud.customView.listView.animation.SlideHalfTransition;
import com.io.dcloud.customView.listView.animation.SlideHorizontalTransition;
import com.io.dcloud.customView.listView.animation.SlideUpTransition;
import com.io.dcloud.customView.listView.animation.TiltTransition;
import com.nineoldandroids.view.ViewPropertyAnimator;

import java.util.HashSet;

/**
 *	JazzyLIstView的核心类  内部逻辑动画
 * 
 */
public class JazzyHelper implements AbsListView.OnScrollListener {
	/**
	 * Effect codes read from the effect attribute or passed to setTransitionEffect, each mapped
	 * there to one transition class.
	 */
	public static final int EFFECT_NONE = 0;
	public static final int EFFECT_SCALE = 1;
	public static final int EFFECT_ROTATE_Y_SLIDE_UP = 2;
	public static final int EFFECT_ROTATE_X_TOP = 3;
	public static final int EFFECT_SLIDE_HORIZONTAL = 4;
	public static final int EFFECT_ROTATE_Y = 5;
	public static final int EFFECT_ROTATE_Y_FAR = 6;
	public static final int EFFECT_ROTATE_Y_FAR_DOWN = 7;
	public static final int EFFECT_ROTATE_FLIP = 8;
	public static final int EFFECT_SLIDE_UP = 9;
	public static final int EFFECT_SCALE_FADE = 10;
	public static final int EFFECT_ALTERNATE_SLIDE = 11;
	public static final int EFFECT_FADE = 12;
	public static final int EFFECT_TILT = 13;
	public static final int EFFECT_SLIDE_HALF = 14;
	public static final int ANIMATION_DURATION_MS = 600;

	public static final int MAX_ALPHA = 255;
	public static final int DEFAULT_DELAY = 0;
	public static final int DEFAULT_OFFSET = 0;

	/**
	 * Receives every scroll callback after this helper has handled it; when null, nothing is
	 * forwarded.
	 */
	private AbsListView.OnScrollListener userScrollListener;

	/**
	 * Set by setTransitionEffect or setItemAnimator; animateItem calls both of its methods on
	 * every row it animates.
	 */
	private JazzyItemAnimator itemAnimator = null;

	/**
	 * True from a touch scroll until the list is idle; a fling sets only flinging, so a fling
	 * keeps the value it had before.
	 */
	private boolean isScrolling = false;
	private boolean flinging;
	/**
	 * A value of -1 means onScroll has not run yet, which lets the first layout be told apart from
	 * a real scroll.
	 */
	private int firstVisibleItem = -1;
	private int lastVisibleItem = -1;
	/**
	 * First visible position at the last speed update; the speed is recomputed only when this
	 * changes.
	 */
	private int lastAnimatedPosition = 0;
	private long lastScrollTime = 0;
	/**
	 * Scroll speed in position changes per second, compared with maxVelocity.
	 */
	private double scrollSpeed = 0;

	private boolean onlyAnimateNewItems;
	private boolean animateOnlyOnFling;
	private int maxVelocity = 0;
	private boolean animateChildren;

	/**
	 * Positions already animated or shown at first layout; consulted only when onlyAnimateNewItems
	 * is set.
	 */
	private final HashSet<Integer> animatedPositions = new HashSet<Integer>();

	/**
	 * Reads the JazzyListView attributes; any attribute that is absent takes the default given
	 * here, so no effect, no speed limit and all flags false.
	 */
	public JazzyHelper(Context context, AttributeSet attrs) {

		// 读取 JazzyListView 的自定义属性（按属性下标）
		TypedArray ta = context.obtainStyledAttributes(attrs, ResourceIds.StyleableIds.JazzyListView);
		int effectId = ta.getInteger(ResourceIds.StyleableIds.JazzyListView_effect, EFFECT_NONE);
		int maxVelocity = ta.getInteger(ResourceIds.StyleableIds.JazzyListView_max_velocity, 0);
		onlyAnimateNewItems = ta.getBoolean(ResourceIds.StyleableIds.JazzyListView_only_animate_new_items, false);
		animateOnlyOnFling = ta.getBoolean(ResourceIds.StyleableIds.JazzyListView_only_animate_fling, false);
		animateChildren = ta.getBoolean(ResourceIds.StyleableIds.JazzyListView_simulate_grid_with_list, false);
		// The values are already held in locals and fields, so the TypedArray can be released
		// before they are applied.
		ta.recycle();

		setTransitionEffect(effectId);
		setMaxVelocity(maxVelocity);
	}

	public void setUserOnScrollListener(AbsListView.OnScrollListener onScrollListener) {
		this.userScrollListener = onScrollListener;
	}

	/**
	 * Example: the previous range was 5..9 and the new one is 3..7. The first loop animates
	 * positions 3 and 4 (children 0 and 1) with direction -1, and the second loop does nothing.
	 * For a new range of 7..11, the second loop animates positions 11 and 10 (children 4 and 3)
	 * with direction 1.
	 */
	@Override
	public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		// 上一次的firstVisibleItem  lastVisibleItem均已记录时，代表滑动发生时
		boolean scrollHappened = this.firstVisibleItem != -1 && lastVisibleItem != -1;
		// The local shadows the field, which still holds the previous range until it is stored
		// below.
		int lastVisibleItem = firstVisibleItem + visibleItemCount - 1;
		// 滑动发生时操作
		if (isScrolling && scrollHappened) {
			updateScrollSpeed(firstVisibleItem, totalItemCount);
			for (int i = 0; firstVisibleItem + i < this.firstVisibleItem; i++) {
				animateItemIfNeeded(view.getChildAt(i), firstVisibleItem + i, -1);
			}
			for (int i = 0; lastVisibleItem - i > this.lastVisibleItem; i++) {
				animateItemIfNeeded(view.getChildAt(lastVisibleItem - firstVisibleItem - i), lastVisibleItem - i, 1);
			}
		} else if (!scrollHappened) {
			// 列表首次加载时，记录已显示的条目
			for (int i = firstVisibleItem; i < visibleItemCount; i++) {
				animatedPositions.add(i);
			}
		}
		// Stored after animating, so the next call compares against this range.
		this.firstVisibleItem = firstVisibleItem;
		this.lastVisibleItem = lastVisibleItem;
		dispatchOnScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
	}

	/**
	 * Does nothing unless a speed limit is set and the first visible position has moved since the
	 * last update.
	 */
	private void updateScrollSpeed(int firstVisibleItem, int totalItemCount) {
		// 计算移动速度
		if (maxVelocity > 0 && lastAnimatedPosition != firstVisibleItem) {
			long now = System.currentTimeMillis();
			long diff = now - lastScrollTime;
			if (diff < 1) {
				double newSpeed = (1d / diff) * 1000;
				// Moves the stored speed by at most 10% per step instead of jumping to the new
				// sample.
				if (newSpeed < scrollSpeed * 0.9f) {
					scrollSpeed *= 0.9f;
				} else if (newSpeed > scrollSpeed * 1.1f) {
					scrollSpeed *= 1.1f;
				} else {
					scrollSpeed = newSpeed;
				}
			} else {
				// One position change in diff milliseconds: for example, 50 ms gives 20 per
				// second.
				scrollSpeed = (1d / diff) * 1000;
			}
			lastAnimatedPosition = firstVisibleItem;
			lastScrollTime = now;
		}
	}

	private double getScrollSpeed() {
		return scrollSpeed;
	}

	// 动画开始的操作逻辑  证明需要滑动
	/**
	 * item animate if needed.
	 * 
	 * @param view
	 *            the view
	 * @param position
	 *            the position
	 */
	private void animateItemIfNeeded(View view, int position, int scrollDirection) {
		// Any true condition skips the row and leaves it out of animatedPositions, so it can still
		// animate on a later pass.
		if (
			!isScrolling || 
			(onlyAnimateNewItems && animatedPositions.contains(position)) ||
			(animateOnlyOnFling && !flinging) || 
			(maxVelocity > 0 && maxVelocity < getScrollSpeed())
		) {
			return;
		}
		// The row is cast to a ViewGroup, and each of its children gets the same position and
		// direction.
		if (animateChildren) {
			final ViewGroup viewGroup = (ViewGroup) view;
			for (int i = 0; i < viewGroup.getChildCount(); i++) {
				animateItem(viewGroup.getChildAt(i), position, scrollDirection);
			}
		} else {
			animateItem(view, position, scrollDirection);
		}
		// Recorded only after animating, so that onlyAnimateNewItems skips the position from then
		// on.
		animatedPositions.add(position);
	}

	private void animateItem(View view, int position, int scrollDirection) {
		// getChildAt returns null for an index with no child; such rows are skipped.
		if (view == null) {
			return;
		}
		// Duration and interpolator are set first, then setupTransform places the start state and
		// animateTransform adds the targets before start runs them together.
		ViewPropertyAnimator viewPropertyAnimator = ViewPropertyAnimator.animate(view);
		viewPropertyAnimator.setDuration(ANIMATION_DURATION_MS).setInterpolator(new AccelerateDecelerateInterpolator());
		// Reduces any value to 1 (toward the bottom) or -1 (toward the top), as JazzyItemAnimator
		// expects.
		scrollDirection = scrollDirection > 0 ? 1 : -1;
		itemAnimator.setupTransform(view, position, scrollDirection);
		itemAnimator.animateTransform(view, position, scrollDirection, viewPropertyAnimator);
		viewPropertyAnimator.start();
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		switch (scrollState) {
		case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
			isScrolling = false;
			flinging = false;
			break;
		case AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL:
			isScrolling = true;
			flinging = false;
			break;
		// Leaves isScrolling as it was, so a fling animates rows only if a touch scroll came
		// first.
		case AbsListView.OnScrollListener.SCROLL_STATE_FLING:
			flinging = true;
			break;
		}
		dispatchOnScrollStateChanged(view, scrollState);
	}

	// 设置移动的方式
	/**
	 * Sets transition effect.
	 *
	 * @param effect
	 */
	public void setTransitionEffect(int effect) {
		// A code matching no case leaves the current animator unchanged.
		switch (effect) {
		case EFFECT_NONE:
			setItemAnimator(new NoneTransition());
			break;
		case EFFECT_SCALE:
			setItemAnimator(new ScaleTransition());
			break;
		case EFFECT_ROTATE_Y_SLIDE_UP:
			setItemAnimator(new RotateYSlideUpTransition());
			break;
		case EFFECT_ROTATE_X_TOP:
			setItemAnimator(new RotateXTopTransition());
			break;
		case EFFECT_SLIDE_HORIZONTAL:
			setItemAnimator(new SlideHorizontalTransition());
			break;
		case EFFECT_ROTATE_Y:
			setItemAnimator(new RotateYTransition());
			break;
		case EFFECT_ROTATE_Y_FAR:
			setItemAnimator(new RotateYFarTransition());
			break;
		case EFFECT_ROTATE_Y_FAR_DOWN:
			setItemAnimator(new RotateYFarDownTransition());
			break;
		case EFFECT_ROTATE_FLIP:
			setItemAnimator(new RotateFlipTransition());
			break;
		case EFFECT_SLIDE_UP:
			setItemAnimator(new SlideUpTransition());
			break;
		case EFFECT_SCALE_FADE:
			setItemAnimator(new ScaleFadeTransition());
			break;
		case EFFECT_ALTERNATE_SLIDE:
			setItemAnimator(new AlternateSlideTransition());
			break;
		case EFFECT_FADE:
			setItemAnimator(new FadeTransition());
			break;
		case EFFECT_TILT:
			setItemAnimator(new TiltTransition());
			break;
		case EFFECT_SLIDE_HALF:
			setItemAnimator(new SlideHalfTransition());
			break;
		}
	}

	public void setItemAnimator(JazzyItemAnimator itemAnimator) {
		this.itemAnimator = itemAnimator;
	}

	public void setOnlyAnimateNewItems(boolean onlyAnimateNewItems) {
		this.onlyAnimateNewItems = onlyAnimateNewItems;
	}

	public void setAnimateOnlyOnFling(boolean animateOnlyOnFling) {
		this.animateOnlyOnFling = animateOnlyOnFling;
	}

	public void setMaxVelocity(int maxVelocity) {
		this.maxVelocity = maxVelocity;
	}

	public void setAnimateChildren(boolean animateChildren) {
		this.animateChildren = animateChildren;
	}

	/**
	 * Called last in onScroll, after this helper's own handling.
	 */
	private void dispatchOnScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		if (userScrollListener != null) {
			userScrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
		}
	}

	private void dispatchOnScrollStateChanged(AbsListView view, int scrollState) {
		if (userScrollListener != null)
			userScrollListener.onScrollStateChanged(view, scrollState);
	}

}
