/*
 * Chains city setup. loadChnCityList fetches the city list only when no current city key is set
 * and the network is available. Its callback then calls requestLocation, and the resulting fix is
 * matched against the list. The location options are built once and reused by every client.
 */
package com.io.dcloud.manager;

import android.content.Context;
import android.text.TextUtils;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.api.pluginv2.dict.DictManager;
import com.io.dcloud.dict.ConfigManager;
import com.io.dcloud.utils.NetworkUtils;

/**
 * 定位工具
 */
public class LocationHelper {

    /**
     * Built on first use by getLocationOption and then shared by every client that requestLocation
     * creates.
     */
    private static AMapLocationClientOption clientOption = null;

    /**
     * 获取定位参数
     */
    private static AMapLocationClientOption getLocationOption() {
        if (null == clientOption) {
            clientOption = new AMapLocationClientOption();
            // 选择定位模式
            clientOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            // 是否需要地址
            clientOption.setNeedAddress(true);
            // 是否单次定位
            clientOption.setOnceLocation(true);
            // 是否等待wifi刷新
            if (clientOption.isOnceLocationLatest()) {
                clientOption.setOnceLocationLatest(true);
            }
            // 设置是否使用wifi进行定位
            clientOption.setWifiActiveScan(true);
            // 设置是否允许模拟位置
            clientOption.setMockEnable(false);
            // 设置定位间隔
            clientOption.setInterval(2000L);
        }
        return clientOption;
    }

    /**
     * 请求定位
     */
    public static void requestLocation(Context context, AMapLocationListener listener) {
        // A new client is created for each request with the once-location option set, so each
        // request delivers its fix to the listener passed in.
        AMapLocationClient locationClient = new AMapLocationClient(context);
        locationClient.setLocationOption(getLocationOption());
        locationClient.setLocationListener(listener);
        locationClient.startLocation();
    }

    /**
     * 未选择城市且网络可用时，加载城市列表并定位
     */
    public static void loadChnCityList(Context context) {
        // Both conditions must hold: an already chosen city or no network skips the fetch, and
        // then no location request starts either.
        if (TextUtils.isEmpty(ConfigManager.getInstance().getCurrentCity().getKey())
                && NetworkUtils.isNetworkAvailable(context)) {
            DictManager.getChnCityList(null, new DictListCallback(context));
        }
    }
}
