/*
 * Configures pull-to-refresh text: the header (start) or footer (end) loading layouts get labels
 * from string resources, the header can be blanked including its icon, and formatRefreshTime turns
 * a time into a short refresh stamp. Each label method does nothing when the target or its layout
 * proxy is null.
 */
package com.io.dcloud.common;

import android.annotation.SuppressLint;
import android.content.res.Resources;
import android.view.View;

import com.handmark.pulltorefresh.library.ILoadingLayout;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.io.dcloud.R;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 下拉刷新辅助类
 */
public class RefreshHelper {

    /**
     * 设置下拉刷新头部标签
     */
    public static <T extends View> void setHeaderLabels(PullToRefreshBase<T> target) {
        if (target != null) {
            // (true, false) selects only the start, header, layout; setFooterLabels uses (false,
            // true) for the end layout.
            ILoadingLayout layoutProxy = target.getLoadingLayoutProxy(true, false);
            if (layoutProxy != null) {
                Resources resources = target.getResources();
                // One label for each state: being pulled, refreshing, and pulled past the release
                // point.
                layoutProxy.setPullLabel(resources.getText(R.string.ptr_start_pull_label));
                layoutProxy.setRefreshingLabel(resources.getText(R.string.ptr_start_refreshing_label));
                layoutProxy.setReleaseLabel(resources.getText(R.string.ptr_start_release_label));
            }
        }
    }

    /**
     * 清空下拉刷新头部标签及图标
     */
    public static <T extends View> void resetHeaderLabels(PullToRefreshBase<T> target) {
        if (target != null) {
            ILoadingLayout layoutProxy = target.getLoadingLayoutProxy(true, false);
            if (layoutProxy != null) {
                layoutProxy.setPullLabel("");
                layoutProxy.setRefreshingLabel("");
                layoutProxy.setReleaseLabel("");
                // Clearing the drawable as well as the labels leaves the header blank while
                // pulling.
                layoutProxy.setLoadingDrawable(null);
            }
        }
    }

    public static <T extends View> void setFooterLabels(PullToRefreshBase<T> target) {
        if (target != null) {
            ILoadingLayout layoutProxy = target.getLoadingLayoutProxy(false, true);
            if (layoutProxy != null) {
                Resources resources = target.getResources();
                layoutProxy.setPullLabel(resources.getText(R.string.ptr_end_pull_label));
                layoutProxy.setRefreshingLabel(resources.getText(R.string.ptr_end_refreshing_label));
                layoutProxy.setReleaseLabel(resources.getText(R.string.ptr_end_release_label));
            }
        }
    }

    /**
     * now = true ignores the given date and uses the current time; a null date with now false
     * returns null. Same local calendar day gives the "today" string plus HH:mm, any other day
     * gives MM-dd HH:mm with no year.
     */
    @SuppressLint("SimpleDateFormat")
    public static String formatRefreshTime(Resources resources, Date date, boolean now) {
        if (now) {
            date = new Date();
        }
        if (date != null) {
            // The deprecated Date getters below work in the default time zone, so "today" means
            // the device's local day.
            Date today = new Date();
            //比较是否为同一天
            int todayWeekday = today.getDay();
            // getDay is the weekday, so the year, month and day of month are compared as well.
            int weekday = date.getDay();
            if (todayWeekday == weekday && today.getYear() == date.getYear() && today.getMonth() == date.getMonth()
                    && today.getDate() == date.getDate()) {
                // HH is 24-hour, so a same-day 21:05 shows the today text followed by "21:05"; a
                // new formatter per call means none is shared between threads.
                return resources.getString(R.string.common_today) + new SimpleDateFormat("HH:mm").format(date);
            } else {
                return new SimpleDateFormat("MM-dd HH:mm").format(date);
            }
        } else {
            return null;
        }
    }
}
