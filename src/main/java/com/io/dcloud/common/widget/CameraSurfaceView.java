/*
 * Shows a live camera preview on a SurfaceView and ties the camera's life to the surface.
 * surfaceCreated opens the back or front camera. surfaceChanged sets portrait orientation, flash,
 * JPEG format and sizes, then starts the preview on a new thread, and surfaceDestroyed releases
 * the camera. switchCamera repeats release, open and configure for the other facing. The flash
 * mode is kept in AppSettings, so it carries over when a camera is reopened.
 */
package com.io.dcloud.common.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.ImageFormat;
import android.hardware.Camera;
import android.os.Build;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.Toast;

import com.io.dcloud.common.settings.AppSettings;
import com.io.dcloud.common.util.CameraFlashUtils;
import com.io.dcloud.common.util.CameraSizeUtils;
import com.io.dcloud.common.util.ScreenUtils;

import java.util.List;

public class CameraSurfaceView extends SurfaceView implements SurfaceHolder.Callback {

	private SurfaceHolder holder;
	/**
	 * 摄像机设备计数
	 */
	private int cameraCount;
	/**
	 * 是否使用前置摄像机
	 */
	private boolean frontFacing;
	/**
	 * 摄像机设备指针
	 */
	Camera camera;
	/**
	 * 相机事件回调监听
	 */
	CameraEvents callback;
	/**
	 * 正在对焦中
	 */
	boolean focusing;

	public interface CameraEvents {

		void onPicture(byte[] data);

		void onPreviewStarted();

		void onFocusStart();

		void onFocusDone();

		void onFocusResult(boolean success);

		void onCameraError();

	}

	public CameraSurfaceView(Context context) {
		super(context);
		initHolder();
	}

	public CameraSurfaceView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initHolder();
	}

	public CameraSurfaceView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initHolder();
	}

	@TargetApi(Build.VERSION_CODES.GINGERBREAD)
	private void initHolder() {
		holder = getHolder();
		// PUSH_BUFFERS was required for camera preview surfaces before Android 3.0; later versions
		// set the type themselves and ignore this call.
		holder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
		holder.addCallback(this);
		// API 9 及以上
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
			cameraCount = Camera.getNumberOfCameras();
		} else {
			// getNumberOfCameras doesn't exist before API 9, so one camera is assumed, which also
			// makes hasMultipleCameras false there.
			cameraCount = 1;
		}
	}

	public void surfaceCreated(SurfaceHolder holder) {
		openCamera(frontFacing);
	}

	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
		configureCamera();
	}

	public void surfaceDestroyed(SurfaceHolder holder) {
		// 释放摄像机
		if (camera != null) {
			// Nulling the field after release makes the focus calls and toggleFlash's parameter
			// update skip the device.
			camera.release();
			camera = null;
		}
	}

	/**
	 * 获取当前是否有多个摄像机设备。
	 * 
	 * @return 有多个设备返回true，此时可以进行摄像头的前后切换。
	 */
	public boolean hasMultipleCameras() {
		return cameraCount > 1;
	}

	/**
	 * 获取当前是否使用前置摄像头。
	 * 
	 * @return 如果正在使用前置摄像头则返回true，否则返回false。
	 */
	public boolean isFrontFacing() {
		return frontFacing;
	}

	public boolean isFocusing() {
		return focusing;
	}

	/**
	 * 获取当前摄像机是否支持闪光灯。
	 * 
	 * @return 支持返回true，不支持返回false
	 */
	public boolean isFlashSupported() {
		return CameraFlashUtils.isFlashSupported(this.camera);
	}

	/**
	 * 切换摄像头（前后摄像切换）。
	 */
	@TargetApi(Build.VERSION_CODES.GINGERBREAD)
	public void switchCamera() {
		if (hasMultipleCameras()) {
			if (callback != null) {
				callback.onPreviewStarted();
			}
			// frontFacing flips before the release, so openCamera is asked for the new facing even
			// when the release throws.
			frontFacing = !frontFacing;
			try {
				camera.stopPreview();
				camera.release();
				camera = null;
			} catch (Exception e) {
				e.printStackTrace();
				if (callback != null) {
					callback.onCameraError();
				}
			}
			openCamera(frontFacing);
			configureCamera();
		}
	}

	/**
	 * 打开特定摄像机。
	 * 
	 * @param front
	 *            true表示前置摄像机，false表示后置摄像机。
	 */
	@TargetApi(Build.VERSION_CODES.GINGERBREAD)
	private void openCamera(boolean front) {
		try {
			// The front camera is found by scanning camera infos by index. If none reports
			// CAMERA_FACING_FRONT, camera keeps its previous value, which is null after
			// switchCamera, and setPreviewDisplay then fails into the second catch.
			if (front) {
				Camera.CameraInfo info = new Camera.CameraInfo();
				for (int i = 0; i < cameraCount; i++) {
					Camera.getCameraInfo(i, info);
					if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
						this.camera = Camera.open(i);
						break;
					}
				}
			} else {
				// Camera.open() with no index opens the first back-facing camera and returns null
				// if there is none.
				this.camera = Camera.open();
			}
		} catch (Exception e) {
			e.printStackTrace();
			if (callback != null) {
				callback.onCameraError();
			}
			return;
		}
		try {
			camera.setPreviewDisplay(holder);
		} catch (Exception e) {
			if (camera != null) {
				camera.release();
				camera = null;
			}
			e.printStackTrace();
		}
	}

	/**
	 * 对相机进行一些基本设置。
	 */
	private void configureCamera() {
		int screenWidth  = ScreenUtils.getScreenWidth(getContext());
		int screenHeight = ScreenUtils.getScreenHeight(getContext());
		try {
			// If camera is null, getParameters throws and the catch reports onCameraError. The
			// preview thread below is started either way.
			Camera.Parameters params = camera.getParameters();
			// 竖屏拍摄
			params.set("orientation", "portrait");
			// setRotation(90) sets the rotation applied to captured pictures, while
			// setDisplayOrientation(90) below turns only the on-screen preview.
			params.setRotation(90);
			
			if (isFlashSupported()) {
				params.setFlashMode(AppSettings.getCameraFlashMode());
			} 
			
			// 设置照片保存格式为 JPEG
			params.setPictureFormat(ImageFormat.JPEG);
			// 设置照片质量
			params.setJpegQuality(75);
			// 设置照片尺寸
			Camera.Size picSize = CameraSizeUtils.getOptimalSize(params.getSupportedPictureSizes(), screenHeight, screenWidth);
			if(picSize != null) {
				params.setPictureSize(picSize.width, picSize.height);
			}
			// 设置预览尺寸
			Camera.Size prevSize = CameraSizeUtils.getOptimalSize(params.getSupportedPreviewSizes(), screenHeight, screenWidth);
			if(prevSize != null) {
				params.setPreviewSize(prevSize.width, prevSize.height);
			}
			camera.setParameters(params);
			
			camera.setDisplayOrientation(90);
		} catch (Exception e) {
			e.printStackTrace();
			if (callback != null) {
				callback.onCameraError();
			}
		}
		new Thread(new StartPreviewRunnable(this)).start();
	}

	/**
	 * 启动自动对焦。
	 */
	public void startAutoFocus() {
		// focusing keeps a second autofocus from starting while it is set. Nothing in this class
		// resets it, and the field is package-visible so other code in the package can.
		if (!focusing) {
			if (camera != null) {
				focusing = true;
				if (callback != null) {
					callback.onFocusStart();
				}
				camera.autoFocus(new AutoFocusHandler(this));
			}
		}
	}

	/**
	 * 对焦一次。
	 */
	public void focusOnce() {
		if (camera != null) {
			if (callback != null) {
				callback.onFocusStart();
			}
			try {
				// Unlike startAutoFocus, this neither checks nor sets focusing, and an exception
				// from autoFocus is only printed.
				camera.autoFocus(new FocusOnceHandler(this));
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * 切换闪光灯模式。
	 * <p>循环模式如下：OFF->ON->AUTO->OFF</p>
	 */
	public void toggleFlash() {
		if (isFlashSupported()) {
			String mode = AppSettings.getCameraFlashMode();
			// Cycles off → on → auto → off. Any other stored mode, including null, becomes auto.
			// The setting is saved first and then applied to the open camera.
			if ("off".equals(mode)) {
				AppSettings.setCameraFlashMode("on");
			} else if ("on".equals(mode)) {
				AppSettings.setCameraFlashMode("auto");
			} else if ("auto".equals(mode)) {
				AppSettings.setCameraFlashMode("off");
			} else {
				AppSettings.setCameraFlashMode("auto");
			}
			if (camera != null) {
				Camera.Parameters params = camera.getParameters();
				params.setFlashMode(AppSettings.getCameraFlashMode());
				camera.setParameters(params);
			}
		} else {
			Toast.makeText(getContext(), "未找到闪光灯", Toast.LENGTH_LONG).show();
		}
	}

	/**
	 * 计算接近屏幕尺寸的图片分辨率。
	 */
	private Camera.Size pickPictureSize(Camera.Parameters params) {
		Camera.Size pictureSize = null;
		List<Camera.Size> sizes = params.getSupportedPictureSizes();
		int screenWidth  = ScreenUtils.getScreenWidth(getContext());
		int screenHeight = ScreenUtils.getScreenHeight(getContext());
		int screenArea = screenWidth * screenHeight;
		int minDiff = Integer.MAX_VALUE;
		// Picks the supported size whose area is closest to the screen's. For a 1080×1920 screen
		// (area 2,073,600), 1920×1080 scores 0 and beats 1280×720, which differs by 1,152,000. An
		// empty list leaves minDiff at Integer.MAX_VALUE and returns null.
		for (Camera.Size size : sizes) {
			if (pictureSize == null) {
				pictureSize = size;
			}
			int pictureArea = size.width * size.height;
			int diff = Math.abs(pictureArea - screenArea);
			if (diff < minDiff) {
				pictureSize = size;
				minDiff = diff;
			}
		}
		if (minDiff == Integer.MAX_VALUE) {
			pictureSize = null;
		}
		return pictureSize;
	}

	/**
	 * 计算接近屏幕尺寸的预览分辨率。
	 */
	private Camera.Size pickPreviewSize(Camera.Parameters params) {
		Camera.Size previewSize = null;
		List<Camera.Size> sizes = params.getSupportedPreviewSizes();
		int screenWidth  = ScreenUtils.getScreenWidth(getContext());
		int screenHeight = ScreenUtils.getScreenHeight(getContext());
		int screenArea = screenWidth * screenHeight;
		int minDiff = Integer.MAX_VALUE;
		// Uses the same area match as pickPictureSize, without the first-size fallback. Ties keep
		// the earlier size, because only a strictly smaller difference replaces it.
		for (Camera.Size size : sizes) {
			int previewArea = size.width * size.height;
			int diff = Math.abs(previewArea - screenArea);
			if (diff < minDiff) {
				previewSize = size;
				minDiff = diff;
			}
		}
		if (minDiff == Integer.MAX_VALUE) {
			previewSize = null;
		}
		return previewSize;
	}

	/**
	 * 设置相机操作回调监听。
	 * 
	 * @param callback
	 *            用于回调交互的监听。
	 */
	public void setCallback(CameraEvents callback) {
		this.callback = callback;
	}

}
