package com.io.dcloud.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Keeps links inside the screen's WebView and updates the back/forward arrows after each page.
 */
class PageViewClient extends WebViewClient {
	final WebViewUI owner;

	PageViewClient(WebViewUI owner) {
		this.owner = owner;
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		view.loadUrl(url);
		return true;
	}

	@Override
	public void onPageFinished(WebView view, String url) {
		super.onPageFinished(view, url);
		owner.updateNavButtons();
	}
}
