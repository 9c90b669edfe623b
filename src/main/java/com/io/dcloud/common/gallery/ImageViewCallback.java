/*
 * Callback used for memory-cache hits in AsyncImageLoader.load. It hands the processed bitmap,
 * with the view and options captured at request time, to setBitmapOnView, which moves display onto
 * the main thread.
 */
package com.io.dcloud.common.gallery;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.io.dcloud.common.graphics.DisplayOptions;

class ImageViewCallback implements AsyncImageLoader.BitmapCallback {
    final AsyncImageLoader loader;
    final ImageView view;
    final DisplayOptions options;
    
    ImageViewCallback(AsyncImageLoader loader, ImageView view, DisplayOptions options) {
        this.loader = loader;
        this.view = view;
        this.options = options;
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap) {
        loader.setBitmapOnView(view, bitmap, options);
    }
}
