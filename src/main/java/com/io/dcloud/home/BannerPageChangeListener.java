/*
 * Forwards every banner click to HomeUI.openBannerTarget with the clicked model; the position and
 * view are not used.
 */
package com.io.dcloud.home;

import android.view.View;

import com.api.pluginv2.common.BannerModel;
import com.io.dcloud.utils.ImageCycleView;

// 轮播图点击事件，打开所点的那一项
class BannerPageChangeListener implements ImageCycleView.OnBannerClickListener {
    final HomeUI homeUI;

    BannerPageChangeListener(HomeUI homeUI) { this.homeUI = homeUI; }

    @Override public void onBannerClick(int which, BannerModel banner, View view) {
        homeUI.openBannerTarget(banner);
    }
}
