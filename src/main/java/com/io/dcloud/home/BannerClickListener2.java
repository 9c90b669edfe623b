/*
 * Opens the first banner's target through the home screen, whichever banner view was actually
 * clicked.
 */
package com.io.dcloud.home;

import android.view.View;

import com.api.pluginv2.common.BannerModel;

import java.util.List;

// Banner点击事件，打开列表中的第一项
class BannerClickListener2 implements View.OnClickListener {
    final HomeUI homeUI;
    final List banners;

    BannerClickListener2(HomeUI homeUI, List banners) { this.homeUI = homeUI; this.banners = banners; }

    @Override public void onClick(View view) {
        // The list is raw, so the cast to BannerModel happens only at click time and requires a
        // non-empty list of BannerModel items.
        BannerModel item = (BannerModel) banners.get(0);
        homeUI.openBannerTarget(item);
    }
}
