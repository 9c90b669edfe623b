/*
 * Static entry point that lazily builds one ViewerLoader, with DisplayOptions whose cache flag is
 * on, and sends image views and paths to it. clear() empties the cache, shuts the loader down and
 * forgets both.
 */
package com.io.dcloud.common.gallery.loader;

import android.widget.ImageView;

import com.io.dcloud.common.graphics.DisplayOptions;

/**
 * Image viewer manager.
 */
public class ViewerManager {

    private static ViewerLoader viewerLoader;
    private static DisplayOptions displayOptions;

    /**
     * The cache is cleared and the loader shut down before the fields are nulled. On empty state
     * this first builds a loader.
     */
    public static void clear() {
        getViewerLoader().getCache().getMemoryCache().clear();
        getViewerLoader().shutdown();
        viewerLoader = null;
        displayOptions = null;
    }

    private static ViewerLoader getViewerLoader() {
        if (viewerLoader == null) {
            synchronized (ViewerLoader.class) {
                if (viewerLoader == null) {
                    viewerLoader = new ViewerLoader();
                    DisplayOptions.Builder displayBuilder = new DisplayOptions.Builder();
                    displayBuilder.setCacheEnabled(true);
                    displayOptions = displayBuilder.build();
                }
            }
        }
        return viewerLoader;
    }

    public static void display(ImageView imageView, String path) {
        getViewerLoader().load(path, imageView, displayOptions);
    }

}
