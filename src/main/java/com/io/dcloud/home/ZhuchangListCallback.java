/*
 * Splits the received items into three day lists by comparing the first ten characters of
 * start_time with the owner's first three dateKeys. It then builds one page view per day and
 * installs all three in the owner's ViewPager through a new CommonViewPagerAdapter. Items whose
 * date matches none of the three keys are dropped. needAttendance is not read.
 */
package com.io.dcloud.home;

import android.content.Context;
import android.view.LayoutInflater;

import com.api.pluginv2.zhuchang.ZhuchangCallback;
import com.api.pluginv2.zhuchang.ZhuchangItemModel;
import com.io.dcloud.adapter.CommonViewPagerAdapter;

import java.util.ArrayList;
import java.util.List;

class ZhuchangListCallback implements ZhuchangCallback.ZhuchangListChanged {
        final ZhuanJiaTuanUI owner;
        final LayoutInflater inflater;
        final Context context;

        ZhuchangListCallback(ZhuanJiaTuanUI owner, LayoutInflater inflater, Context context) {
                this.owner = owner;
                this.inflater = inflater;
                this.context = context;
        }

        @Override
        public void onZhuchangListChanged(boolean needAttendance, List<ZhuchangItemModel> zhuchangItemModels) {

                // Created even for null or empty input, so all three pages are always built,
                // possibly with no rows.
                List<ZhuchangItemModel> dayOneItems = new ArrayList<>();
                List<ZhuchangItemModel> dayTwoItems = new ArrayList<>();
                List<ZhuchangItemModel> dayThreeItems = new ArrayList<>();

                // group the items by the date part (yyyy-MM-dd) of their start time
                if (zhuchangItemModels != null && !zhuchangItemModels.isEmpty()) {
                        for (ZhuchangItemModel itemModel : zhuchangItemModels) {
                                // The first matching key wins. dateKeys must hold at least three
                                // entries and each start_time must have at least ten characters,
                                // or this throws.
                                if (itemModel.start_time.substring(0, 10).equals(owner.dateKeys.get(0))) {
                                        dayOneItems.add(itemModel);
                                } else if (itemModel.start_time.substring(0, 10).equals(owner.dateKeys.get(1))) {
                                        dayTwoItems.add(itemModel);
                                } else if (itemModel.start_time.substring(0, 10).equals(owner.dateKeys.get(2))) {
                                        dayThreeItems.add(itemModel);
                                }
                        }
                }

                // Each day view is built from its own list, in day order, matching the pager
                // positions 0 to 2.
                owner.dayOneView = ZhuanJiaTuanUI.createDayView(owner, dayOneItems, inflater, context);
                owner.dayTwoView = ZhuanJiaTuanUI.createDayView(owner, dayTwoItems, inflater, context);
                owner.dayThreeView = ZhuanJiaTuanUI.createDayView(owner, dayThreeItems, inflater, context);

                // A new list on every callback, so a repeat call replaces the three pages instead
                // of adding more.
                owner.pageViews = new ArrayList<>();
                owner.pageViews.add(owner.dayOneView);
                owner.pageViews.add(owner.dayTwoView);
                owner.pageViews.add(owner.dayThreeView);

                // A fresh adapter is set on every callback, so the pager always shows the views
                // just built.
                owner.pagerAdapter = new CommonViewPagerAdapter(owner.pageViews);
                owner.viewPager.setAdapter(owner.pagerAdapter);
        }
}
