/*
 * Stand-in for the QR scanner's camera module (a zxing-style CameraManager that drives the phone's
 * camera and hands its preview frames to the scanner). There is no camera here: once open, the
 * lens sees the picture last given to feed(Bitmap), a test's QR image, and each requested preview
 * frame is that picture as an NV21 frame (luminance plane, neutral chroma), sent to the
 * requester's Handler as Message(what, width, height, data) like the real module's callback does.
 */
package com.zxing.camera;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.view.SurfaceHolder;

import java.io.IOException;
import java.util.Arrays;

public final class CameraManager {

	private static CameraManager cameraManager;
	private static Bitmap scene;

	private boolean open;
	private boolean previewing;
	private Handler previewHandler;
	private int previewMessage;

	private CameraManager() {}

	public static void init(Context context) {
		if (cameraManager == null) cameraManager = new CameraManager();
	}

	public static CameraManager get() {
		return cameraManager;
	}

	/** What the lens sees from now on; a frame asked for meanwhile is delivered now. */
	public static synchronized void feed(Bitmap picture) {
		scene = picture;
		if (cameraManager != null) cameraManager.deliver();
	}

	/** A newly opened camera sees nothing until it is shown a picture. */
	public synchronized void openDriver(SurfaceHolder holder) throws IOException {
		if (holder == null) throw new IOException("no preview surface");
		open = true;
		scene = null;
	}

	public void closeDriver() {
		open = false;
		previewing = false;
		previewHandler = null;
	}

	public void startPreview() {
		if (open) previewing = true;
	}

	public void stopPreview() {
		previewing = false;
		previewHandler = null;
	}

	/** One frame goes to the handler as soon as there is one. */
	public synchronized void requestPreviewFrame(Handler handler, int message) {
		if (!previewing) return;
		previewHandler = handler;
		previewMessage = message;
		deliver();
	}

	private synchronized void deliver() {
		if (previewHandler == null || scene == null) return;
		int w = scene.getWidth(), h = scene.getHeight();
		int[] argb = new int[w * h];
		scene.getPixels(argb, 0, w, 0, 0, w, h);
		byte[] nv21 = new byte[w * h * 3 / 2];
		Arrays.fill(nv21, w * h, nv21.length, (byte) 128);
		for (int i = 0; i < argb.length; i++) {
			int c = argb[i];
			nv21[i] = (byte) ((((c >> 16) & 0xff) * 299 + ((c >> 8) & 0xff) * 587 + (c & 0xff) * 114) / 1000);
		}
		previewHandler.obtainMessage(previewMessage, w, h, nv21).sendToTarget();
		previewHandler = null;
	}
}
