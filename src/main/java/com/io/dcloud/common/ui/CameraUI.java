/*
 * Runs a full-screen camera screen that reads its output path from the start intent and finishes
 * at once when there is none. Clicks go to a CameraSurfaceView that switches cameras, toggles
 * flash and starts autofocus. The view reports back through the CameraEvents callbacks, which move
 * view work to the UI thread and the photo bytes to a new thread. Taps on the focus layout move
 * the focus indicator toward the touch, clamped to the layout, and ask for one focus, while the
 * capturing flag blocks taps until handleMessage's FOCUS_HIDE_MSG case clears it.
 */
package com.io.dcloud.common.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.hardware.Camera;
import android.hardware.Sensor;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import com.io.dcloud.R;
import com.io.dcloud.common.settings.AppSettings;
import com.io.dcloud.common.widget.CameraSurfaceView;
import com.io.dcloud.utils.DensityUtils;

public class CameraUI extends BaseActivity implements View.OnClickListener, View.OnTouchListener, CameraSurfaceView.CameraEvents {
	public static final String EXTRA_OUTPUT_PATH = "extra_output_path";
	public static final int DEFAULT_LIMIT = 10;

	/**
	 * Handler code for hiding the focus indicator. It is removed on a camera switch and on each
	 * new tap, so an older hide cannot close the new indicator.
	 */
	static final int FOCUS_HIDE_MSG = Integer.MAX_VALUE;

	private ImageView backButton;
	ImageView switchButton;
	ImageView shutterButton;
	private ImageView flashButton;

	ImageView focusView;
	private ViewGroup focusLayout;
	CameraSurfaceView surfaceView;

	private boolean capturing;

	private SensorManager sensorManager;
	private Sensor sensor;
	private SensorEventListener orientationListener;

	String outputPath;
	/**
	 * Set to 90 in initViews when an accelerometer exists; otherwise it stays 0.
	 */
	int orientation;

	@Override
	protected boolean handleMessage(Message msg) {
		switch (msg.what) {
		case FOCUS_HIDE_MSG:
			// Hides the indicator, scrolls the layout back to its origin and clears capturing so
			// taps can focus again. The method returns false in every case.
			focusView.setVisibility(View.GONE);
			focusLayout.scrollTo(0, 0);
			capturing = false;
			break;
		}
		return false;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_camera);

		outputPath = getIntent().getStringExtra(EXTRA_OUTPUT_PATH);

		// Without an output path the activity finishes before initViews, so no view or sensor
		// field is set; onResume and onPause check sensorManager for this case.
		if (TextUtils.isEmpty(outputPath)) {
			finish();
			return;
		}
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		initViews();
	}

	protected void initViews() {
		surfaceView = (CameraSurfaceView) findViewById(R.id.camera_surfaceview);
		backButton = (ImageView) findViewById(R.id.camera_back);
		switchButton = (ImageView) findViewById(R.id.camera_switch);
		shutterButton = (ImageView) findViewById(R.id.camera_shutter);
		flashButton = (ImageView) findViewById(R.id.camera_flash);
		focusView = (ImageView) findViewById(R.id.camera_focus);
		focusLayout = (ViewGroup) findViewById(R.id.camera_focus_layout);

		updateFlashIcon();
		// The switch button appears only when the device has more than one camera.
		switchButton.setVisibility(surfaceView.hasMultipleCameras() ? View.VISIBLE
				: View.GONE);
		focusView.setVisibility(View.GONE);

		surfaceView.setCallback(this);

		focusLayout.setOnTouchListener(this);
		backButton.setOnClickListener(this);
		switchButton.setOnClickListener(this);

		shutterButton.setOnClickListener(this);
		flashButton.setOnClickListener(this);

		sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
		// getDefaultSensor returns null on devices without an accelerometer; then no listener is
		// made and nothing is ever registered.
		sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
		if (sensor != null) {
			orientationListener = new OrientationListener(this);
			// default
			orientation = 90;
		}
	}

	@Override
	protected void onPause() {
		if (sensorManager != null && sensor != null) {
			sensorManager.unregisterListener(orientationListener);
		}
		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (sensorManager != null && sensor != null) {
			sensorManager.registerListener(orientationListener, sensor,
					SensorManager.SENSOR_DELAY_NORMAL);
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.camera_back:
			// The back button reports RESULT_CANCELED to the caller.
			setResult(RESULT_CANCELED);
			finish();
			break;

		case R.id.camera_switch:
			// A pending hide for the old camera's indicator is dropped before switching, and the
			// flash icon is refreshed because front cameras hide it.
			if (getHandler().hasMessages(FOCUS_HIDE_MSG)) {
				getHandler().removeMessages(FOCUS_HIDE_MSG);
			}
			surfaceView.switchCamera();
			updateFlashIcon();
			break;

		case R.id.camera_flash:
			surfaceView.toggleFlash();
			updateFlashIcon();
			break;

		case R.id.camera_shutter:
			// The shutter starts autofocus on the surface view; nothing is captured in this
			// method.
			surfaceView.startAutoFocus();
			break;
		default:
			break;
		}

	}

	@Override
	public void onPreviewStarted() {
		switchButton.setEnabled(true);
		shutterButton.setEnabled(true);
	}

	@Override
	public void onFocusStart() {
		runOnUiThread(new EnableButtonsTask(this));
	}

	@Override
	public void onPicture(byte[] data) {
		// Each picture is saved on its own new thread, so the callback returns at once;
		// SavePhotoTask gets this activity and the bytes.
		new Thread(new SavePhotoTask(this, data)).start();
	}

	@Override
	public void onFocusDone() {
		// Front-facing cameras skip the hint and the indicator. For the others, capturing is set,
		// so taps are ignored until the hide message is handled.
		if (!surfaceView.isFrontFacing()) {
			capturing = true;
			runOnUiThread(new HideHintTask(this));
		}
	}

	@Override
	public void onFocusResult(boolean success) {
		if (!surfaceView.isFrontFacing()) {
			runOnUiThread(new ShowIndicatorTask(this, success));
		}
	}

	@SuppressLint("ClickableViewAccessibility")
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// Only ACTION_DOWN on a back camera with no capture under way starts a focus; returning
		// false leaves the event unconsumed.
		if (event.getAction() != MotionEvent.ACTION_DOWN || capturing
				|| surfaceView.isFrontFacing()) {
			return false;
		}

		// remove previous message.
		if (getHandler().hasMessages(FOCUS_HIDE_MSG)) {
			getHandler().removeMessages(FOCUS_HIDE_MSG);
		}

		// move indicator view.
		Rect rect = getFocusBounds();
		// E.g. a 1080x1920 layout and a 200x200 indicator give bounds (100,100,980,1820) with
		// center (540,960); a touch at (300,500) lies inside them.
		int touchX = (int) event.getX();
		int touchY = (int) event.getY();
		int rectCenterX = rect.centerX();
		int rectCenterY = rect.centerY();

		// 触点相对对焦区域的位置：1 左，3 右，2 上，4 下
		int relToRectX = DensityUtils.getHorizontalPosition(rect, touchX);
		int relToRectY = DensityUtils.getVerticalPosition(rect, touchY);

		int offsetX;
		int offsetY;

		if (relToRectX == 1) {
			// Touch left of the bounds: 540 - 100 = 440, and scrollTo(440, y) shifts children left
			// by 440, which puts a centered indicator at x 100, the left bound. The right case
			// mirrors this to x 980.
			offsetX = rectCenterX - focusView.getWidth() / 2;
		} else if (relToRectX == 3) {
			offsetX = -(rectCenterX - focusView.getWidth() / 2);
		} else {
			// Inside the bounds, scrolling by center minus touch moves a centered indicator onto
			// the touch; e.g. 540 - 300 = 240 moves it from x 540 to x 300.
			offsetX = rectCenterX - touchX;
		}

		if (relToRectY == 2) {
			offsetY = rectCenterY - focusView.getHeight() / 2;
		} else if (relToRectY == 4) {
			offsetY = -(rectCenterY - focusView.getHeight() / 2);
		} else {
			offsetY = rectCenterY - touchY;
		}

		// v is focusLayout, the only view this listener is set on; scrollTo moves its content, not
		// the layout itself.
		v.scrollTo(offsetX, offsetY);

		// focus camera.
		surfaceView.focusOnce();

		return false;
	}

	private Rect getFocusBounds() {
		// The visible rect shrunk by half the indicator's size on each side, so a centered
		// indicator moved to any point inside it stays fully within the layout.
		Rect bounds = new Rect();
		focusLayout.getLocalVisibleRect(bounds);

		int deviationX = focusView.getWidth() / 2;
		int deviationY = focusView.getHeight() / 2;

		bounds.left += deviationX;
		bounds.top += deviationY;
		bounds.right -= deviationX;
		bounds.bottom -= deviationY;

		return bounds;
	}

	private void updateFlashIcon() {
		// A null or unknown mode shows the auto icon, the same as FLASH_MODE_AUTO.
		String mode = AppSettings.getCameraFlashMode();
		if (Camera.Parameters.FLASH_MODE_ON.equals(mode)) {
			flashButton.setImageResource(R.drawable.icon_camera_flash_on);
		} else if (Camera.Parameters.FLASH_MODE_AUTO.equals(mode)) {
			flashButton.setImageResource(R.drawable.icon_camera_flash_auto);
		} else if (Camera.Parameters.FLASH_MODE_OFF.equals(mode)) {
			flashButton.setImageResource(R.drawable.icon_camera_flash_off);
		} else {
			flashButton.setImageResource(R.drawable.icon_camera_flash_auto);
		}

		flashButton.setVisibility(surfaceView.isFrontFacing() ? View.GONE
				: View.VISIBLE);
	}

	/**
	 * 启动相机（在Activity里调用）
	 * 
	 * @param activity
	 * @param outputPath
	 * @param requestCode
	 */
	public static void start4(Activity activity, String outputPath,
			int requestCode) {
		// The result goes to the calling activity's onActivityResult with requestCode.
		Intent intent = new Intent(activity, CameraUI.class);
		intent.putExtra(EXTRA_OUTPUT_PATH, outputPath);

		activity.startActivityForResult(intent, requestCode);
	}

	/**
	 * 启动相机（在Fragment里调用）
	 * 
	 * @param fragment
	 * @param outputPath
	 * @param requestCode
	 */
	public static void start3(Fragment fragment, String outputPath,
			int requestCode) {
		// Started through the fragment, so the result reaches the fragment's onActivityResult; the
		// fragment must be attached for getActivity.
		Intent intent = new Intent(fragment.getActivity(), CameraUI.class);
		intent.putExtra(EXTRA_OUTPUT_PATH, outputPath);
		fragment.startActivityForResult(intent, requestCode);
	}


	@Override
	public void onCameraError() {
		// Any camera error just finishes the screen. No result is set here, so the caller gets
		// RESULT_CANCELED unless one was set earlier.
		finish();
	}
}
