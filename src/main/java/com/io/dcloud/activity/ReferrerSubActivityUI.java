/*
 * Shows the detail page for one record entry. The static launch method packs a title, a path and a
 * time into the intent extras, and onCreate reads them back. It fills two text views and loads the
 * page into the web view under a fixed header titled for record details.
 */
package com.io.dcloud.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;

import com.io.dcloud.R;
import com.io.dcloud.common.ui.BaseActivity;
import com.io.dcloud.common.ui.header.HeaderMode;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;

public class ReferrerSubActivityUI extends BaseActivity{
	// ==========================================================================
	// Views
	// ==========================================================================
	
	@ViewInject(R.id.tv_record_sub_title)
	private TextView titleView;
	
	@ViewInject(R.id.wv_record_sub_describe)
	private WebView describeView;
	
	@ViewInject(R.id.tv_record_sub_time)
	private TextView timeView;
	
	
	// ==========================================================================
	// Public methods
	// ==========================================================================
	
	public static void launch(Context context, String title, String url, String time) {
		// title  url  time
		Intent intent = new Intent(context, ReferrerSubActivityUI.class);
		
		// The extra keys must match the ones onCreate reads. The url argument is stored under
		// "resume", not "url".
		Bundle bundle = new Bundle();
		bundle.putString("title", title);
		bundle.putString("resume", url);
		bundle.putString("time", time);
		intent.putExtras(bundle);
		
		context.startActivity(intent);
	}

	// ==========================================================================
	// Ovrriden Activity methods
	// ==========================================================================

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_referrer_item_detail_sub);
		ViewUtils.inject(this);
		initHeaderBar(HeaderMode.ICON, HeaderMode.TEXT, HeaderMode.NONE);
		getHeaderBar().getTitleView().setText("履历详情");
		
		// get(...).toString() throws NullPointerException if a key is missing or launch was given
		// null for it. All three values must therefore be non-null.
		titleView.setText(getIntent().getExtras().get("title").toString());
		timeView.setText(getIntent().getExtras().get("time").toString());
		// The stored value is appended as-is to a fixed host prefix, so callers pass a path
		// relative to that host rather than a full URL.
		describeView.loadUrl("http://www.incubator.example" + getIntent().getExtras().get("resume").toString());
	}
}
