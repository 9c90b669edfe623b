/*
 * Shows the guide page for one policy in a WebView and lets the user open the full policy. start
 * packs ids, titles and a URL path into the intent. onCreate loads that path into the web view.
 * The button passes the same ids and article title on to PolicyDetails, with related policies
 * enabled.
 */
package com.io.dcloud.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import com.io.dcloud.R;
import com.io.dcloud.common.ui.BaseActivity;
import com.io.dcloud.common.ui.header.HeaderMode;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

public class PolicyIntroduction extends BaseActivity {

	@ViewInject(R.id.wv_introduction)
	private WebView webView;

	public static void start(Context context, String articleIds,
			String pageTitle, String webUrl, String articleTitle) {
		Intent intent = new Intent(context, PolicyIntroduction.class);
		intent.putExtra("ids", articleIds);
		intent.putExtra("title", pageTitle);
		intent.putExtra("introduction", webUrl);
		intent.putExtra("content_char", articleTitle);
		context.startActivity(intent);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_policy_introduction);
		ViewUtils.inject(this);
		setTheme(R.style.StyledIndicators);
		this.initHeaderBar(HeaderMode.ICON, HeaderMode.TEXT, HeaderMode.NONE);
		getHeaderBar().getTitleView().setText("政策导读");
		loadIntroduction();
	}

	public void loadIntroduction() {
		webView.getSettings().setDefaultFontSize(14);
		// The extra is appended to a fixed host as it is. A missing extra becomes the text "null"
		// in the URL through string concatenation.
		webView.loadUrl("http://www.portal.example"
				+ getIntent().getStringExtra("introduction"));
	}

	@OnClick(R.id.btn_policy)
	public void onButtonClick(View v) {
		// false here clears the static hideRelated flag, so the details page also requests related
		// policies.
		PolicyDetails.start(getContext2(), getIntent().getStringExtra("ids"),
				"查看政策", getIntent().getStringExtra("content_char"), false);
	}
}
