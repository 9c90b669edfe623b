/*
 * Fills VoteHereFragment's list with the project results of a dict filter click, reached through
 * holder.fragment. A non-empty result always replaces the adapter and records listOffset. An empty
 * or null result hides the list behind the no-content text.
 */
package com.io.dcloud.home;

import android.view.View;

import com.api.pluginv2.haichuangbang.ChuangyeXiangmuCallback;
import com.api.pluginv2.haichuangbang.ChuangyeXiangmuItemModel;
import com.io.dcloud.adapter.OverseasProjectAdapter;

import java.util.List;

class ChuangyeListUpdater implements ChuangyeXiangmuCallback.ChuangyeXiangmuChanged {

    final VoteHereFragment.DictFilterClickListener holder;

    ChuangyeListUpdater(VoteHereFragment.DictFilterClickListener holder) {
        this.holder = holder;
    }

    @Override
    public void OnChuangyeXiangmuListChange(List<ChuangyeXiangmuItemModel> result) {
        // Both branches set the visibility of the list and the no-content text, so either outcome
        // undoes the other's state.
        if (result != null && result.size() > 0) {
            holder.fragment.noContentText.setVisibility(View.GONE);
            holder.fragment.listView.setVisibility(View.VISIBLE);
            // Holds the row count just shown, not a page number; for example, 15 rows gives 15.
            holder.fragment.listOffset = result.size();
            holder.fragment.projectAdapter = new OverseasProjectAdapter(holder.fragment.getActivity(), result, holder.fragment.getDictMap("12"));
            holder.fragment.listView.setAdapter(holder.fragment.projectAdapter);
        } else {
            holder.fragment.noContentText.setVisibility(View.VISIBLE);
            holder.fragment.listView.setVisibility(View.GONE);
        }
    }
}
