/*
 * Applies the options' post-transform, a grayscale step and, for preload, a box blur to a loaded
 * bitmap. It then always passes the result, possibly null, to the callback.
 */
package com.io.dcloud.common.gallery;

import android.graphics.Bitmap;

import com.io.dcloud.common.graphics.BitmapProcessor;
import com.io.dcloud.common.graphics.DisplayOptions;

class ProcessBitmapRunnable implements Runnable {
    final AsyncImageLoader loader;
    final DisplayOptions options;
    final Bitmap bitmap;
    final AsyncImageLoader.BitmapCallback callback;
    
    ProcessBitmapRunnable(AsyncImageLoader loader, DisplayOptions options, Bitmap bitmap, AsyncImageLoader.BitmapCallback callback) {
        this.loader = loader;
        this.options = options;
        this.bitmap = bitmap;
        this.callback = callback;
    }
    
    @Override
    public void run() {
        Bitmap processed = options.getPostTransform() == null ? 
            bitmap : options.getPostTransform().transform(bitmap);
                   
        processed = BitmapProcessor.applyGrayscale(loader.resources, processed, options);

        // The check uses the original bitmap, not the transformed one; the blur gets the display
        // delay as its second argument.
        if(options.isPreload() && bitmap != null) {
            // Apply preload display transform
            try {
                // If blurring throws or runs out of memory, the unblurred bitmap is kept.
                processed = BitmapTransforms.boxBlur(processed, options.getDisplayDelay(), false);
            }
            catch(Exception e) {
                e.printStackTrace();
            }
            catch(OutOfMemoryError e) {
                e.printStackTrace();
            }
        }
        callback.onBitmapLoaded(processed);
    }
}
