package com.io.dcloud.common.gallery;

import android.graphics.Bitmap;

/**
 * The name the authentication screen uses for RoundedBitmapDrawable.
 */
public class RoundedImageDrawable extends RoundedBitmapDrawable {

    public RoundedImageDrawable(Bitmap bitmap, boolean isCircle, float cornerRadius) {
        super(bitmap, isCircle, cornerRadius);
    }
}
