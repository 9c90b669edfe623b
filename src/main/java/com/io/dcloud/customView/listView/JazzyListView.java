/*
 * Shows a ListView whose rows animate as they scroll in, by handing every scroll event to a
 * JazzyHelper. Each constructor builds the helper and registers it as the real scroll listener.
 * setOnScrollListener is overridden to route the caller's listener into the helper, so the helper
 * stays first in line. The other setters pass straight through to the helper.
 */
package com.io.dcloud.customView.listView;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 *  带条目滑动动画的ListView
 * 
 */
public class JazzyListView extends ListView {

	private final JazzyHelper jazzyHelper;


	public JazzyListView(Context context) {
		super(context);
		jazzyHelper = createHelper(context, null);
	}

	public JazzyListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		jazzyHelper = createHelper(context, attrs);
	}

	public JazzyListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		jazzyHelper = createHelper(context, attrs);
	}

	private JazzyHelper createHelper(Context context, AttributeSet attrs) {
		JazzyHelper helper = new JazzyHelper(context, attrs);
		// Calls super because this class's override would store the helper as the user listener
		// instead of registering it.
		super.setOnScrollListener(helper);
		return helper;
	}

	@Override
	public void setOnScrollListener(OnScrollListener onScrollListener) {
		jazzyHelper.setUserOnScrollListener(onScrollListener);
	}

	public void setTransitionEffect(int effect) {
		jazzyHelper.setTransitionEffect(effect);
	}

	public void setItemAnimator(JazzyItemAnimator jazziTransform) {
		jazzyHelper.setItemAnimator(jazziTransform);
	}

	public void setOnlyAnimateNewItems(boolean onlyAnimateNewItems) {
		jazzyHelper.setOnlyAnimateNewItems(onlyAnimateNewItems);
	}

	public void setAnimateOnlyOnFling(boolean animateOnlyOnFling) {
		jazzyHelper.setAnimateOnlyOnFling(animateOnlyOnFling);
	}

	/**
	 * Set max velocity.
	 * @param velocity
	 */
	public void setMaxVelocity(int velocity) {
		jazzyHelper.setMaxVelocity(velocity);
	}

	public void setAnimateChildren(boolean animateChildren) {
		jazzyHelper.setAnimateChildren(animateChildren);
		// Clipping is turned off while children animate, so that transformed children are not cut
		// at the row bounds.
		setClipChildren(!animateChildren);
	}

}
