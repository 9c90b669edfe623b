package com.io.dcloud.core;

import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * App-wide resources held while the main screen lives.
 */
public class AppManager {

    private static AppManager instance;

    public static synchronized AppManager getInstance() {
        if (instance == null) {
            instance = new AppManager();
        }
        return instance;
    }

    /** Frees the images held in memory when the main screen goes away. */
    public void release() {
        ImageLoader.getInstance().clearMemoryCache();
    }
}
