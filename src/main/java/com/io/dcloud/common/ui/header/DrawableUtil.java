/*
 * Sets a background or image on a view through the framework setters, wrapping each call so that
 * an OutOfMemoryError raised while the resource, drawable or bitmap is applied is printed and
 * swallowed instead of ending the app. Only that error is caught, so any other exception from a
 * setter still reaches the caller. HeaderViewUtil uses setBackgroundRes for its tab backgrounds.
 */
package com.io.dcloud.common.ui.header;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;

public class DrawableUtil {

	public static void setBackgroundRes(View view, int resId) {
		try {
			view.setBackgroundResource(resId);
		} catch (OutOfMemoryError e) {
			e.printStackTrace();
		}
	}

	public static void setBackgroundSafe(View view, Drawable drawable) {
		try {
			view.setBackgroundDrawable(drawable);
		} catch (OutOfMemoryError e) {
			e.printStackTrace();
		}
	}

	@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
	public static void setBackgroundCompat(View view, Drawable drawable) {
		try {
			// setBackground exists only from API 16 (Jelly Bean), so older devices fall back to
			// the deprecated setBackgroundDrawable, which does the same job.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
				view.setBackground(drawable);
			} else {
				view.setBackgroundDrawable(drawable);
			}
		} catch (OutOfMemoryError e) {
			e.printStackTrace();
		}
	}
	
	public static void setImageRes(ImageView image, int resId) {
		try {
			image.setImageResource(resId);
		} catch (OutOfMemoryError e) {
			e.printStackTrace();
		}
	}

	public static void setImageDrawableSafe(ImageView image, Drawable drawable) {
		try {
			image.setImageDrawable(drawable);
		} catch (OutOfMemoryError e) {
			e.printStackTrace();
		}
	}

	public static void setImageBitmapSafe(ImageView image, Bitmap bitmap) {
		try {
			image.setImageBitmap(bitmap);
		} catch (OutOfMemoryError e) {
			e.printStackTrace();
		}
	}

}
