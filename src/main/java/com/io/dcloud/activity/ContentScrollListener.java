/*
 * Scroll callbacks from the PolicyDetails web view control the download button. Reaching the
 * bottom shows it; leaving the bottom or a confirmed scroll hides it.
 */
package com.io.dcloud.activity;

import android.view.View;

import com.io.dcloud.customView.ObservableWebView;

/**
 * Shows the download button of PolicyDetails once the content is read to the bottom.
 */
class ContentScrollListener extends ScrollListener {
	final PolicyDetails owner;
	final ObservableWebView webView;

	ContentScrollListener(PolicyDetails owner, ObservableWebView webView) {
		this.owner = owner;
		this.webView = webView;
	}

	@Override
	public void onScrollChanged() {
	}

	@Override
	public void onScrollToBottom(Boolean bottom) {
		// Both handlers skip the update while the button is null.
		if (owner.downloadButton != null) {
			// A null flag counts as not at the bottom.
			owner.downloadButton.setVisibility(Boolean.TRUE.equals(bottom) ? View.VISIBLE : View.GONE);
		}
	}

	@Override
	public void onScrolledAffirmed() {
		if (owner.downloadButton != null) {
			owner.downloadButton.setVisibility(View.GONE);
		}
	}

	@Override
	public void onTouchStart() {
	}
}
