package com.io.dcloud.activity;

import android.view.View;

import com.io.dcloud.customView.CustomScrollView;

/**
 * Scroll events of a content view (CustomScrollView, ObservableWebView): every change, whether
 * the bottom is reached, a confirmed scroll and the start of a touch.
 */
public abstract class ScrollListener implements CustomScrollView.OnScrollListener {

	public abstract void onScrollChanged();

	public abstract void onScrollToBottom(Boolean bottom);

	public abstract void onScrolledAffirmed();

	public abstract void onTouchStart();

	@Override
	public void onScrolled(CustomScrollView scrollView, int x, int y, int oldx, int oldy) {
		onScrollChanged();
		View content = scrollView.getChildAt(0);
		onScrollToBottom(content != null && y + scrollView.getHeight() >= content.getHeight());
	}
}
