/*
 * Drives pull-to-refresh paging of the overseas team list, ten items per request, sorted by the
 * static sortModeFirst and sortModeSecond. Pull-down stamps the current time as the last-updated
 * label, refetches page 0 into HaiwaiTuanduiPullDownResult and posts HaiwaiTuanduiPullDownDone
 * after one second, even without network. Pull-up requests the next page only when listOffset
 * shows the last batch was full, appending through HaiwaiTuanduiPullUpResult and ending the
 * indicator after two seconds. Otherwise it posts HaiwaiTuanduiNoMoreData at once. Each request
 * carries the session access token.
 */
package com.io.dcloud.home;

import android.os.Handler;
import android.text.format.DateUtils;
import android.widget.ListView;

import com.api.pluginv2.haichuangbang.HaiwaiTuanduiManager;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.io.dcloud.common.booter.App;
import com.io.dcloud.manager.UserSession;
import com.io.dcloud.utils.NetworkUtils;

class HaiwaiTuanduiPullListener implements PullToRefreshBase.OnRefreshListener2<ListView>
{
    final VoteHereFragment fragment;

    HaiwaiTuanduiPullListener(VoteHereFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView)
    {
        String label = DateUtils.formatDateTime(fragment.getActivity(), System.currentTimeMillis(), DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);
        refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
        if(NetworkUtils.isNetworkAvailable(App.getAppContext()))
            HaiwaiTuanduiManager.getHaiwaiTuanduiSortList(new HaiwaiTuanduiPullDownResult(this), UserSession.getAccessToken(), VoteHereFragment.sortModeFirst, VoteHereFragment.sortModeSecond, 0, 10);
        (new Handler()).postDelayed(new HaiwaiTuanduiPullDownDone(this), 1000L);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView)
    {
        // a full page of 10 means more data may follow
        if(fragment.listOffset == 10)
        {
            if(NetworkUtils.isNetworkAvailable(App.getAppContext()))
            {
                // Example: page 0 returned 10 teams, so teamPage becomes 1 and page 1 is requested
                // with the same sort modes; pull-down resets it to 0.
                VoteHereFragment.teamPage++;
                HaiwaiTuanduiManager.getHaiwaiTuanduiSortList(new HaiwaiTuanduiPullUpResult(this), UserSession.getAccessToken(), VoteHereFragment.sortModeFirst, VoteHereFragment.sortModeSecond, VoteHereFragment.teamPage, 10);
            }
            (new Handler()).postDelayed(new HaiwaiTuanduiPullUpDone(this), 2000L);
        } else
        {
            (new Handler()).postDelayed(new HaiwaiTuanduiNoMoreData(this), 0L);
        }
    }
}
