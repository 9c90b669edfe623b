package com.io.dcloud.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.io.dcloud.common.ui.BaseActivity;
import com.io.dcloud.crypto.Callbacks;

/**
 * Pays an existing order, given its id. Minimal for now: it only takes the order.
 */
public class PayUI extends BaseActivity {
	static final String EXTRA_ORDER_ID = "orderid";

	/** Told the payment's result status; set by startWithCallback. */
	static Callbacks.ResultCallback resultCallback;

	public static void start2(Context context, String orderId) {
		resultCallback = null;
		context.startActivity(intent(context, orderId));
	}

	public static void startForResult(Activity activity, String orderId, int requestCode) {
		resultCallback = null;
		activity.startActivityForResult(intent(activity, orderId), requestCode);
	}

	public static void startWithCallback(Context context, String orderId, Callbacks.ResultCallback callback) {
		resultCallback = callback;
		context.startActivity(intent(context, orderId));
	}

	private static Intent intent(Context context, String orderId) {
		Intent intent = new Intent(context, PayUI.class);
		intent.putExtra(EXTRA_ORDER_ID, orderId);
		return intent;
	}
}
