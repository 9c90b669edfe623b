package com.io.dcloud.common.widget.crop;

import android.graphics.Bitmap;

/**
 * The picture being cropped, shared by the crop screen and its view.
 */
class ImageCache {

    private static Bitmap image;

    static Bitmap getImage() {
        return image;
    }

    static void setImage(Bitmap bitmap) {
        image = bitmap;
    }
}
