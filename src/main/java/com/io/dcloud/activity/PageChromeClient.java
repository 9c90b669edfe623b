/*
 * Copies the WebView's load progress, 0 to 100, into the progress bar of WebViewUI.
 */
package com.io.dcloud.activity;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * Shows the loading progress until the page is complete.
 */
class PageChromeClient extends WebChromeClient {
	final WebViewUI owner;

	PageChromeClient(WebViewUI owner) {
		this.owner = owner;
	}

	@Override
	public void onProgressChanged(WebView view, int newProgress) {
		owner.progressBar.setProgress(newProgress);
		// At 100 the bar is GONE and takes no space; any lower value shows it again.
		owner.progressBar.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
	}
}
