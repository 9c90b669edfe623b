/*
 * Shows a loaded bitmap on a view, on whatever thread runs it, wrapping it in a rounded or plain
 * drawable as the options ask, then runs the options' post-runnable.
 */
package com.io.dcloud.common.gallery;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.io.dcloud.common.graphics.DisplayOptions;

class DisplayBitmapRunnable implements Runnable {
    final AsyncImageLoader loader;
    final ImageView view;
    final Bitmap bitmap;
    final DisplayOptions options;
    
    DisplayBitmapRunnable(AsyncImageLoader loader, ImageView view, Bitmap bitmap, DisplayOptions options) {
        this.loader = loader;
        this.view = view;
        this.bitmap = bitmap;
        this.options = options;
    }
    
    @Override
    public void run() {
        if(view != null) {
            Bitmap toDeliver = bitmap;
            // A null result, as from a failed or cancelled load, is replaced by the options'
            // alternate bitmap.
            if(toDeliver == null) {
                toDeliver = options.loadBitmapAlt(loader.resources);
            }
                       
            // Full shape draws a circle and ignores the radius; other shapes round the corners by
            // the options' radius. A null bitmap skips rounding.
            final Drawable d = options.isRounded() && toDeliver != null ?
                (options.getShape() == DisplayOptions.Shape.Full ? 
                    new RoundedBitmapDrawable(toDeliver, true, 0) : 
                    new RoundedBitmapDrawable(toDeliver, false, options.getCornerRadius())) :
                new BitmapDrawable(loader.resources, toDeliver);
            
            if(options.isFadeIn()) {
                view.setBackgroundDrawable(d);
            }
            else {
                view.setImageDrawable(d);
            }
        }

        // Runs even when there is no view.
        if(options.getPostRunnable() != null) {
            options.getPostRunnable().run();
        }
    }
}
