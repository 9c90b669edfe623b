/*
 * Stand-in for the phone's camera (android.hardware.Camera) under Robolectric. Robolectric's own
 * ShadowCamera opens, configures and previews, but never answers a focus request and takes empty
 * pictures; this one answers each focus request (in focus) as the device does, on the main looper,
 * and its lens sees the JPEG last given to see(...), which takePicture hands to the app.
 */
package com.io.dcloud.user;

import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowCamera;

@Implements(Camera.class)
public class PhoneCamera extends ShadowCamera {
	private static byte[] scene = new byte[0];

	@RealObject
	private Camera camera;

	/** What the lens sees from now on: a JPEG picture. */
	public static void see(byte[] jpeg) {
		scene = jpeg.clone();
	}

	@Implementation
	protected void autoFocus(Camera.AutoFocusCallback callback) {
		new Handler(Looper.getMainLooper()).post(() -> callback.onAutoFocus(true, camera));
	}

	@Implementation
	protected void takePicture(Camera.ShutterCallback shutter, Camera.PictureCallback raw, Camera.PictureCallback jpeg) {
		if (shutter != null) shutter.onShutter();
		if (jpeg != null) jpeg.onPictureTaken(scene.clone(), camera);
	}
}
