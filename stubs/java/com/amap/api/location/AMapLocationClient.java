// Stand-in for the AMap location SDK: reports to its listener, on the main looper, the position a test set
// (setTestLocation), else error 13 (no GPS, Wi-Fi or cell data: no fix). Once, or every interval.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {
    private static AMapLocation testLocation;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;
    private final Runnable report = new Runnable() {
        @Override
        public void run() {
            if (listener != null) {
                listener.onLocationChanged(currentLocation());
            }
            if (!option.isOnceLocation()) {
                handler.postDelayed(this, option.getInterval());
            }
        }
    };

    public AMapLocationClient(Context context) {
    }

    /** Test hook: where the device is from now on. */
    public static void setTestLocation(double latitude, double longitude, String city) {
        testLocation = new AMapLocation("lbs");
        testLocation.setLatitude(latitude);
        testLocation.setLongitude(longitude);
        testLocation.setCity(city);
    }

    /** Test hook: no fix from now on (the default). */
    public static void clearTestLocation() {
        testLocation = null;
    }

    private static AMapLocation currentLocation() {
        if (testLocation != null) {
            return new AMapLocation(testLocation);
        }
        AMapLocation none = new AMapLocation("lbs");
        none.setErrorCode(13);
        none.setErrorInfo("定位失败，由于未获得WIFI列表和基站信息，且GPS当前不可用");
        return none;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        handler.removeCallbacks(report);
        handler.post(report);
    }

    public void stopLocation() {
        handler.removeCallbacks(report);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }
}
