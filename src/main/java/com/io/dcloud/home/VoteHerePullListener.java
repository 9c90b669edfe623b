/*
 * Drives pull-to-refresh paging of the project list, ten items per request. Pull-down stamps the
 * current time as the label, refetches page 0 of the unfiltered list into
 * ChuangyeXiangmuPullDownResult and posts ChuangyePullDownDone after one second, even without
 * network. Pull-up requests the next page only when the last batch was full. It uses the
 * conditional list filtered by the static selectedDictCode and sort modes, appends through
 * ChuangyeXiangmuPullUpResult and ends the indicator after two seconds. Otherwise it posts
 * ChuangyeNoMoreData at once.
 */
package com.io.dcloud.home;

import android.os.Handler;
import android.text.format.DateUtils;
import android.widget.ListView;

import com.api.pluginv2.haichuangbang.ChuangyeXiangmuManager;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.io.dcloud.common.booter.App;
import com.io.dcloud.manager.UserSession;
import com.io.dcloud.utils.NetworkUtils;

class VoteHerePullListener
    implements PullToRefreshBase.OnRefreshListener2<ListView>
{

    final VoteHereFragment fragment;

    VoteHerePullListener(VoteHereFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView)
    {
        String label = DateUtils.formatDateTime(fragment.getActivity(), System.currentTimeMillis(), DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);
        refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
        if(NetworkUtils.isNetworkAvailable(App.getAppContext()))
            ChuangyeXiangmuManager.getChuangyeXiangmuList(new ChuangyeXiangmuPullDownResult(this), UserSession.getAccessToken(), 0, 10);
        (new Handler()).postDelayed(new ChuangyePullDownDone(this), 1000L);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView)
    {
        // a full page of 10 means more data may follow
        if(fragment.listOffset == 10)
        {
            if(NetworkUtils.isNetworkAvailable(App.getAppContext()))
            {
                // Example: page 0 returned 10 projects, so projectPage becomes 1 and page 1 is
                // requested with the current filter code and sort modes.
                VoteHereFragment.projectPage++;
                ChuangyeXiangmuManager.getChuangyeXiangmuConditionList(new ChuangyeXiangmuPullUpResult(this), UserSession.getAccessToken(), VoteHereFragment.selectedDictCode, VoteHereFragment.sortModeFirst, VoteHereFragment.sortModeSecond, VoteHereFragment.projectPage, 10);
            }
            (new Handler()).postDelayed(new ChuangyePullUpDone(this), 2000L);
        } else
        {
            (new Handler()).postDelayed(new ChuangyeNoMoreData(this), 0L);
        }
    }
}
