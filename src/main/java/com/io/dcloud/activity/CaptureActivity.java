package com.io.dcloud.activity;

import android.app.Activity;
import android.content.Intent;

import com.io.dcloud.common.ui.BaseActivity;

/**
 * QR code scanner; the caller gets the scanned text as the "result" extra. Minimal for now.
 */
public class CaptureActivity extends BaseActivity {

	public static void startCapture(Activity activity, int requestCode) {
		startCaptureWithHint(activity, null, requestCode);
	}

	public static void startCaptureWithHint(Activity activity, String hint, int requestCode) {
		Intent intent = new Intent(activity, CaptureActivity.class);
		intent.putExtra("hint", hint);
		activity.startActivityForResult(intent, requestCode);
	}
}
