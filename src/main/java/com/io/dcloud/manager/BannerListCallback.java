/*
 * Receives the banner fetch result and swaps the contents of BannerCache's static list. A failed
 * or null result leaves the previous banners in place.
 */
package com.io.dcloud.manager;

import com.api.pluginv2.common.BannerModel;
import com.api.pluginv2.common.CommonCallback;

import java.util.List;

class BannerListCallback implements CommonCallback.BannerListChanged {
    final BannerCache cache;

    BannerListCallback(BannerCache cache) {
        this.cache = cache;
    }

    @Override
    public void onBannerListChanged(boolean success, List<BannerModel> bannerModels) {
        if (success && bannerModels != null) {
            // Clearing and refilling the same list object keeps earlier getBanners references
            // current.
            BannerCache.banners.clear();
            BannerCache.banners.addAll(bannerModels);
        }
    }
}
