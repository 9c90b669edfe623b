/*
 * Holds a lazily created singleton whose banner list lives in a static field. refreshBanners asks
 * BannerManager for a new list only when the network is available. BannerListCallback then
 * replaces the list's contents in place, so any list earlier returned by getBanners shows the
 * update.
 */
package com.io.dcloud.manager;

import com.api.pluginv2.common.BannerManager;
import com.api.pluginv2.common.BannerModel;
import com.io.dcloud.common.booter.App;
import com.io.dcloud.utils.NetworkUtils;

import java.util.ArrayList;
import java.util.List;

public class BannerCache {

    private BannerCache() {}

    private static BannerCache instance = null;

    public static BannerCache getInstance() {
        if (instance== null) {
            // Uses double-checked creation; the monitor taken is ProcessManager's class object.
            synchronized (ProcessManager.class) {
                if (instance == null) {
                    instance = new BannerCache();
                }
            }
        }
        return instance;
    }

    /**
     * There is one list for the whole process; it is mutated in place and never reassigned.
     */
    static List<BannerModel> banners = new ArrayList<>();

    public List<BannerModel> getBanners() {
        return banners;
    }

    public void refreshBanners() {
        if (NetworkUtils.isNetworkAvailable(App.getAppContext())) {
            BannerManager.getBannerList(new BannerListCallback(this));
        }
    }

}
