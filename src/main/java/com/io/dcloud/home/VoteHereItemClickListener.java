/*
 * Switches VoteHereFragment_V2 to the clicked tab. The item's username becomes currentTab, the tab
 * adapter highlights the position, and both static sort states and the two filter codes are reset
 * before selectTab loads the tab.
 */
package com.io.dcloud.home;

import android.view.View;
import android.widget.AdapterView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.io.dcloud.model.AccountInfo;

class VoteHereItemClickListener implements AdapterView.OnItemClickListener {

    final VoteHereFragment_V2 fragment;

    VoteHereItemClickListener(VoteHereFragment_V2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Re-enables pull-up, which an earlier tab may have narrowed to pull-from-start after
        // reaching its last page.
        fragment.refreshListView.setMode(PullToRefreshBase.Mode.BOTH);
        fragment.currentTab = ((AccountInfo) parent.getItemAtPosition(position)).getUsername();
        fragment.tabAdapter.setSelectedPosition(position);
        fragment.tabAdapter.notifyDataSetChanged();
        // These fields are static, so the reset applies to every VoteHereFragment_V2 instance.
        VoteHereFragment_V2.primarySortState = 0;
        VoteHereFragment_V2.secondarySortState = 0;
        fragment.referrerFilterCode = null;
        fragment.projectTypeCode = null;
        // Runs after the resets above, so the new tab loads without the previous sort and filter.
        fragment.selectTab(fragment.currentTab);
    }
}
