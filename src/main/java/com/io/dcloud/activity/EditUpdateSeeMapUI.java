package com.io.dcloud.activity;

import android.content.Context;
import android.content.Intent;

import com.io.dcloud.common.ui.BaseActivity;

/**
 * Screen for a provider's entry picked on the service map ("wbid" in table "tableName").
 * Minimal for now: only its start.
 */
public class EditUpdateSeeMapUI extends BaseActivity {
	public static void start(Context context, String wbid, String tableName) {
		Intent intent = new Intent(context, EditUpdateSeeMapUI.class);
		intent.putExtra("wbid", wbid);
		intent.putExtra("tableName", tableName);
		context.startActivity(intent);
	}
}
