/*
 * Shows the web page whose address arrives in the "url_name" intent extra, with back, forward and
 * refresh buttons and a drawer on the right. onCreate must run readExtras before loadPage, because
 * loadPage closes the activity when that extra is absent. It must also run initWebView before
 * bindClickListeners, because the buttons are looked up there. The drawer field is filled by
 * ViewUtils.inject, so initDrawer and both ways of opening the drawer (a left swipe on the page or
 * the header's right button) depend on that call coming first. Links the page offers as downloads
 * are passed to another app through a view intent.
 */
package com.io.dcloud.activity;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.text.ClipboardManager;
import android.view.Gravity;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.io.dcloud.R;
import com.io.dcloud.adapter.SubheadAdapter;
import com.io.dcloud.common.ui.BaseActivity;
import com.io.dcloud.common.ui.header.HeaderMode;
import com.io.dcloud.dialog.DialogItem;
import com.io.dcloud.model.NameValuePair2;
import com.io.dcloud.utils.GestureListener;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

import java.util.ArrayList;
import java.util.List;

public class WebViewUI extends BaseActivity implements
		android.view.View.OnClickListener {
	WebView webView;
	ProgressBar progressBar;
	String urlName;
	SubheadAdapter pageAdapter;
	private ImageView leftButton;
	private ImageView rightButton;
	private ImageView refreshButton;
	public static String defaultText = "";

	String pendingUrl = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_webview);
		ViewUtils.inject(this);
		initHeaderBar(HeaderMode.ICON, HeaderMode.TEXT, HeaderMode.TEXT);

		// This title is replaced in readExtras once the choice extra is read.
		getHeaderBar().getTitleText().setText("内资企业");
		getHeaderBar().getRightTextBtn().setText("目录");
		readExtras();
		initWebView();
		initDrawer();
		bindClickListeners();
		loadPage();
	}

	@OnClick(R.id.imvHeaderLeftBtn)
	private void onHeaderLeftClick(View view) {

	}

	int choice = 0;

	/**
	 * When the "neiwai_choice" extra is missing, choice defaults to 0 and the first title is
	 * shown; any other value selects the second title. The clipboard manager is fetched here and
	 * kept in a field.
	 */
	private void readExtras() {
		Intent intent = getIntent();
		choice = intent.getIntExtra("neiwai_choice", 0);
		urlName = intent.getStringExtra("url_name");
		clipboardManager = (ClipboardManager) this
				.getSystemService(Context.CLIPBOARD_SERVICE);
		if (choice == 0) {
			getHeaderBar().getTitleText().setText("内资企业");
		} else {
			getHeaderBar().getTitleText().setText("外资企业");
		}
	}

	private void initWebView() {
		webView = (WebView) this.findViewById(R.id.webview_namewv_browser);
		leftButton = (ImageView) this.findViewById(R.id.control_left);
		rightButton = (ImageView) this.findViewById(R.id.control_right);
		refreshButton = (ImageView) this.findViewById(R.id.control_refresh);
		progressBar = (ProgressBar) this
				.findViewById(R.id.loading_progress_bar);
		WebSettings settings = this.webView.getSettings();
		settings.setDefaultTextEncodingName("UTF-8");
		settings.setUseWideViewPort(false);
		settings.setSupportZoom(false);
		settings.setBuiltInZoomControls(false);
		settings.setJavaScriptEnabled(true);
		settings.setDomStorageEnabled(true);
		// LOAD_CACHE_ELSE_NETWORK serves a cached copy even when it has expired and uses the
		// network only when nothing is cached, so a revisited page can be stale.
		settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
		settings.setAppCacheEnabled(true);
		settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
		// 设置下载文件监听。
		webView.setDownloadListener(new ExternalDownloadListener());
		// 手势监听 右划菜单
		webView.setOnTouchListener(new DrawerGestureListener(this));
	}

	private void bindClickListeners() {

		leftButton.setOnClickListener(this);
		rightButton.setOnClickListener(this);
		refreshButton.setOnClickListener(this);
	}

	private ClipboardManager clipboardManager;

	/**
	 * Pairs each chapter's URL string resource with its title resource, in chapter order. A choice
	 * of 0 yields six pairs from the inner set, and any other value yields seven from the outer
	 * set. A new list is built on every call.
	 */
	public List<NameValuePair2> buildChapters(int choice) {
		List<NameValuePair2> chapters = new ArrayList<NameValuePair2>();
		if (choice == 0) {
			chapters.add(new NameValuePair2(getString(R.string.inner_chapter_1_url), getString(R.string.inner_chapter_1)));
			chapters.add(new NameValuePair2(getString(R.string.inner_chapter_2_url), getString(R.string.inner_chapter_2)));
			chapters.add(new NameValuePair2(getString(R.string.inner_chapter_3_url), getString(R.string.inner_chapter_3)));
			chapters.add(new NameValuePair2(getString(R.string.inner_chapter_4_url), getString(R.string.inner_chapter_4)));
			chapters.add(new NameValuePair2(getString(R.string.inner_chapter_5_url), getString(R.string.inner_chapter_5)));
			chapters.add(new NameValuePair2(getString(R.string.inner_chapter_6_url), getString(R.string.inner_chapter_6)));
		} else {
			chapters.add(new NameValuePair2(getString(R.string.outter_chapter_1_url), getString(R.string.outter_chapter_1)));
			chapters.add(new NameValuePair2(getString(R.string.outter_chapter_2_url), getString(R.string.outter_chapter_2)));
			chapters.add(new NameValuePair2(getString(R.string.outter_chapter_3_url), getString(R.string.outter_chapter_3)));
			chapters.add(new NameValuePair2(getString(R.string.outter_chapter_4_url), getString(R.string.outter_chapter_4)));
			chapters.add(new NameValuePair2(getString(R.string.outter_chapter_5_url), getString(R.string.outter_chapter_5)));
			chapters.add(new NameValuePair2(getString(R.string.outter_chapter_6_url), getString(R.string.outter_chapter_6)));
			chapters.add(new NameValuePair2(getString(R.string.outter_chapter_7_url), getString(R.string.outter_chapter_7)));
			
		}
		return chapters;
	}

	private void loadPage() {

		// A missing URL shows an error message and closes the activity without loading anything.
		if (urlName == null) {
			showMessage(R.string.url_wrong_check_you_url);
			finish();
		} else {
			 
			webView.loadUrl(urlName);
			// This runs right after loadUrl starts, so the arrows reflect the history as it stands
			// before the new page finishes loading.
			updateNavButtons();
			this.webView.setWebViewClient(new PageViewClient(this));
			this.webView.setWebChromeClient(new PageChromeClient(this));
		}
	}

	/**
	 * Attached as the WebView's touch listener in initWebView. onSwipeRight adds nothing to the
	 * base class behaviour.
	 */
	private class DrawerGestureListener extends GestureListener {

		public DrawerGestureListener(Context context) {
			super(context);
		}

		/**
		 * The swipe opens the right drawer, then leaves the return value to the
		 * base class.
		 */
		@Override
		public boolean onSwipeLeft() {
			drawerLayout.openDrawer(Gravity.RIGHT);
			return super.onSwipeLeft();
		}

		@Override
		public boolean onSwipeRight() {
			return super.onSwipeRight();
		}
	}

	private class ExternalDownloadListener implements DownloadListener {
		@Override
		public void onDownloadStart(String url, String userAgent,
				String contentDisposition, String mimetype, long contentLength) {
			// Only the URL is used; the user agent, disposition, MIME type and length are ignored.
			Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
			try {
				startActivity(intent);
			} catch (ActivityNotFoundException e) {
				// No installed app can open this link.
			}
		}
	}

	/**
	 * Each arrow gets its enabled image and state only when the WebView has history in that
	 * direction. Otherwise it is greyed out and disabled, so it cannot be clicked.
	 */
	final void updateNavButtons() {

		if (this.webView.canGoBack()) {

			leftButton.setImageResource(R.drawable.left_enable);
			leftButton.setEnabled(true);
		} else {

			leftButton.setImageResource(R.drawable.left_disable);
			leftButton.setEnabled(false);
		}

		if (this.webView.canGoForward()) {
			rightButton.setImageResource(R.drawable.right_enable);
			rightButton.setEnabled(true);
		} else {

			rightButton.setImageResource(R.drawable.right_disable);
			rightButton.setEnabled(false);
		}
	}

	private ArrayList<DialogItem> dialogItems;

	/**
	 * Multiplies by screen density and adds 0.5 before the int cast, which rounds to the nearest
	 * pixel. For example, 10 dp at density 1.5 gives 15.5, which truncates to 15, and 1.3 dp at
	 * density 2 gives 3.1, which truncates to 3.
	 */
	public int dpToPx(float dp) {
		return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
	}

	@Override
	public void onClick(View v) {

	}
	
	/**
	 * The header's right text button opens the drawer, as a left swipe does.
	 */
	@Override
	public void onRightClick(View v) {
		drawerLayout.openDrawer(Gravity.RIGHT);
	}

	@ViewInject(R.id.id_drawerLayout)
	DrawerLayout drawerLayout;

	/**
	 * Relies on drawerLayout having been injected by ViewUtils.inject earlier in onCreate; calling
	 * this before injection would throw a NullPointerException.
	 */
	private void initDrawer() {
		// 事件监听
		drawerLayout.setDrawerListener(new DrawerListenerImpl(this));

	}

}
