/*
 * Callback used when a load task finishes. It shows the bitmap on the view found still attached at
 * delivery, using the task's loader and display options.
 */
package com.io.dcloud.common.gallery;

import android.graphics.Bitmap;
import android.widget.ImageView;

class TaskBitmapCallback implements AsyncImageLoader.BitmapCallback {
    final AsyncImageLoader.BitmapLoadTask task;
    final ImageView view;
    
    TaskBitmapCallback(AsyncImageLoader.BitmapLoadTask task, ImageView view) {
        this.task = task;
        this.view = view;
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap) {
        task.loader.setBitmapOnView(view, bitmap, task.options);
    }
}
