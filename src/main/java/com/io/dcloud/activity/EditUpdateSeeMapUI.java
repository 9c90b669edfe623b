package com.io.dcloud.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.io.dcloud.common.ui.BaseActivity;

/**
 * A provider's entry picked on the service map: row "wbid" of the app's table "tableName". It
 * opens the page of that entry (a user's profile) in its place.
 */
public class EditUpdateSeeMapUI extends BaseActivity {
	public static void start(Context context, String wbid, String tableName) {
		Intent intent = new Intent(context, EditUpdateSeeMapUI.class);
		intent.putExtra("wbid", wbid);
		intent.putExtra("tableName", tableName);
		context.startActivity(intent);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if ("user".equals(getIntent().getStringExtra("tableName"))) {
			UserInfoUI.start(this, getIntent().getStringExtra("wbid"));
		}
		finish();
	}
}
