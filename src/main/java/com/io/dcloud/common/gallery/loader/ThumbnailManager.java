/*
 * Static entry point that lazily builds one ThumbLoader with default DisplayOptions and routes
 * album and picture thumbnails to it by file path. clear() drops the cache and the loader, so the
 * next display call builds fresh ones.
 */
package com.io.dcloud.common.gallery.loader;

import com.io.dcloud.common.gallery.model.Album;
import com.io.dcloud.common.gallery.model.Picture;
import com.io.dcloud.common.graphics.DisplayOptions;
import com.io.dcloud.common.graphics.RecyclingImageView;

/**
 * Thumbnail manager.
 */
public class ThumbnailManager {

    private static ThumbLoader thumbLoader;
    private static DisplayOptions displayOptions;

    /**
     * getThumbLoader() builds a loader if none exists, so calling clear() on empty state
     * constructs one only to shut it down.
     */
    public static void clear() {
        getThumbLoader().getCache().getMemoryCache().clear();
        getThumbLoader().shutdown();
        thumbLoader = null;
        displayOptions = null;
    }

    private static ThumbLoader getThumbLoader() {
        if (thumbLoader == null) {
            synchronized (ThumbLoader.class) {
                if (thumbLoader == null) {
                    thumbLoader = new ThumbLoader();
                    displayOptions = new DisplayOptions.Builder().build();
                }
            }
        }
        return thumbLoader;
    }

    public static void displayAlbum(RecyclingImageView imageView, Album album) {
        // An album's thumbnail is its first picture. An empty album makes get(0) throw
        // IndexOutOfBoundsException.
        displayPath(imageView, album.getPictures().get(0).getPath());
    }

    public static void displayPicture(RecyclingImageView imageView, Picture picture) {
        displayPath(imageView, picture.getPath());
    }

    private static void displayPath(RecyclingImageView imageView, String path) {
        getThumbLoader().load(path, imageView, displayOptions);
    }

}
