/*
 * Runs the camera and the decoder in one loop. The camera opens only once a preview surface
 * exists. CameraManager then posts a frame to frameHandler as MSG_DECODE, and handleMessage either
 * finishes with the decoded text or requests another frame. hasSurface follows the surface across
 * pause and resume. onPause drops pending frames before it stops the preview and closes the
 * driver.
 */
package com.io.dcloud.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.TextView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.io.dcloud.R;
import com.io.dcloud.common.ui.BaseActivity;
import com.io.dcloud.common.ui.header.HeaderMode;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.zxing.camera.CameraManager;

import java.io.IOException;

/**
 * QR code scanner: decodes the camera's preview frames until one holds a QR code, and gives the
 * caller its text as the "result" extra with RESULT_OK. The "hint" extra, when set, replaces the
 * default hint under the preview.
 */
public class CaptureActivity extends BaseActivity implements SurfaceHolder.Callback, Handler.Callback {

	private static final int MSG_DECODE = 1;

	@ViewInject(R.id.preview_view)
	private SurfaceView previewView;

	@ViewInject(R.id.tvHint)
	private TextView hintView;

	/**
	 * The handler is built on the activity's construction thread, normally the UI thread, so
	 * decoding runs there.
	 */
	private final Handler frameHandler = new Handler(this);
	/**
	 * One reader is reused for every frame and reset after each attempt.
	 */
	private final QRCodeReader reader = new QRCodeReader();
	private boolean hasSurface;

	public static void startCapture(Activity activity, int requestCode) {
		startCaptureWithHint(activity, null, requestCode);
	}

	public static void startCaptureWithHint(Activity activity, String hint, int requestCode) {
		Intent intent = new Intent(activity, CaptureActivity.class);
		// A null hint is stored too; onCreate then keeps the layout's default text.
		intent.putExtra("hint", hint);
		activity.startActivityForResult(intent, requestCode);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_capture);
		ViewUtils.inject(this);
		initHeaderBar(HeaderMode.ICON, HeaderMode.TEXT, HeaderMode.NONE);
		getHeaderBar().getTitleView().setText(R.string.capture_title);
		String hint = getIntent().getStringExtra("hint");
		if (!TextUtils.isEmpty(hint)) {
			hintView.setText(hint);
		}
		// Must run before any CameraManager.get() call in the lifecycle methods below.
		CameraManager.init(getApplication());
	}

	@Override
	protected void onResume() {
		super.onResume();
		// On resume after a pause the surface can still exist, so the camera starts at once.
		if (hasSurface) {
			startCamera(previewView.getHolder());
		} else {
			// the camera starts once the preview surface exists
			previewView.getHolder().addCallback(this);
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Drops frames queued before the pause, so none is decoded after the camera closes.
		frameHandler.removeMessages(MSG_DECODE);
		CameraManager.get().stopPreview();
		CameraManager.get().closeDriver();
		// If the surface was never created, the callback added in onResume is removed here. Once
		// the surface exists, the callback stays registered so surfaceDestroyed can clear
		// hasSurface.
		if (!hasSurface) {
			previewView.getHolder().removeCallback(this);
		}
	}

	private void startCamera(SurfaceHolder holder) {
		try {
			// If the camera cannot be opened, a message is shown and the scanner closes.
			CameraManager.get().openDriver(holder);
		} catch (IOException e) {
			showMessage("无法打开相机");
			finish();
			return;
		}
		CameraManager.get().startPreview();
		// Requests one frame at a time; handleMessage requests the next.
		CameraManager.get().requestPreviewFrame(frameHandler, MSG_DECODE);
	}

	/** A preview frame (NV21, arg1 x arg2): its QR code ends the scan, otherwise the next frame is asked for. */
	@Override
	public boolean handleMessage(Message msg) {
		// Other message codes are left for other handlers.
		if (msg.what != MSG_DECODE) {
			return false;
		}
		byte[] data = (byte[]) msg.obj;
		// The whole frame is the crop: width arg1 and height arg2 from offset 0,0, not mirrored. A
		// 640x480 frame is read as 640x480 luminance.
		PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, msg.arg1, msg.arg2, 0, 0, msg.arg1, msg.arg2, false);
		try {
			Result result = reader.decode(new BinaryBitmap(new HybridBinarizer(source)));
			setResult(RESULT_OK, new Intent().putExtra("result", result.getText()));
			finish();
		} catch (ReaderException e) {
			// With no code in this frame, another frame is requested. This loops until one decodes
			// or onPause removes the pending message.
			CameraManager.get().requestPreviewFrame(frameHandler, MSG_DECODE);
		} finally {
			// Clears the reader's state between frames, on success and failure alike.
			reader.reset();
		}
		return true;
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		// Prevents a second surfaceCreated call from opening the camera twice.
		if (!hasSurface) {
			hasSurface = true;
			startCamera(holder);
		}
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		// The next onResume then waits for surfaceCreated before opening the camera.
		hasSurface = false;
	}
}
