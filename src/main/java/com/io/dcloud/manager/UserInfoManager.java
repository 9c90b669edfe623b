package com.io.dcloud.manager;

import android.content.Context;

import com.io.dcloud.common.booter.App;
import com.io.dcloud.common.graphics.RecyclingImageView;
import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * Shows users' and projects' pictures.
 */
public class UserInfoManager {

    /**
     * Loads the picture at path (relative to the app server) into view. The server keeps one size
     * of each picture, so size does not change the address.
     */
    public static void displayImage(Context context, String path, String size, RecyclingImageView view) {
        ImageLoader.getInstance().displayImage("http://www.app-server.example" + path, view, App.squareImageOptions);
    }
}
