/*
 * Opens a titled screen for publishing activities, with a header bar and injected views but no
 * loading or input handling of its own.
 */
package com.io.dcloud.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.io.dcloud.R;
import com.io.dcloud.common.ui.header.HeaderMode;
import com.io.dcloud.common.ui.BaseActivity;
import com.lidroid.xutils.ViewUtils;

public class UserHuodongfabuUI extends BaseActivity{
	
	/**
	 * The intent carries no extras, so the screen needs no input from its caller.
	 */
	public static void start(Context context) {
		Intent intent = new Intent(context, UserHuodongfabuUI.class);
		context.startActivity(intent);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_huodongfabu);
        ViewUtils.inject(this);
        initHeaderBar(HeaderMode.ICON, HeaderMode.TEXT, HeaderMode.TEXT);
        getHeaderBar().getTitleView().setText("活动发布");
	}
}
