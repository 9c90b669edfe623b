/*
 * Tells whether the device has a connected active network. Every other method ends in
 * isNetworkAvailable, either directly or through checkNetwork, so all of them give the same
 * answer. Only the check forms also show a toast, and only when there is no network.
 */
package com.io.dcloud.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.io.dcloud.R;
import com.io.dcloud.common.booter.App;

/**
 * Network state. The check* forms also tell the user when there is no network.
 */
public class NetworkUtils {

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing connectivity service and a missing active network both give false instead of
        // an exception.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static boolean isConnected(Context context) {
        return isNetworkAvailable(context);
    }

    public static boolean isNetworkConnected(Context context) {
        return isNetworkAvailable(context);
    }

    public static boolean hasNetwork(Context context) {
        return isNetworkAvailable(context);
    }

    public static boolean checkNetwork(Context context) {
        boolean available = isNetworkAvailable(context);
        if (!available) {
            // The toast is the only side effect; the caller still decides what to do with the
            // false result.
            App.showToast(R.string.common_network_unavailable);
        }
        return available;
    }

    public static boolean checkConnected(Context context) {
        return checkNetwork(context);
    }

    public static boolean checkNetworkForLoad(Context context) {
        return checkNetwork(context);
    }

    public static boolean checkNetworkForSubmit(Context context) {
        return checkNetwork(context);
    }
}
