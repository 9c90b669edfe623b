/*
 * Rebuilds the fragment's project list from the list that the filter query returns. It records how
 * many items arrived, attaches a new adapter built from them and then closes the filter popup.
 */
package com.io.dcloud.home;

import com.api.pluginv2.haichuangbang.ChuangyeXiangmuCallback;
import com.api.pluginv2.haichuangbang.ChuangyeXiangmuItemModel;
import com.io.dcloud.adapter.OverseasProjectAdapter;

import java.util.List;

/**
 * Shows the projects sorted by time and closes the filter popup.
 */
class ChuangyeXiangmuConditionCallback implements ChuangyeXiangmuCallback.ChuangyeXiangmuChanged
{
    final VoteHereFragment fragment;

    ChuangyeXiangmuConditionCallback(VoteHereFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void OnChuangyeXiangmuListChange(List<ChuangyeXiangmuItemModel> list)
    {
        // A null list counts as zero items, so 10 items returned set listOffset to 10.
        fragment.listOffset = list != null ? list.size() : 0;
        fragment.projectAdapter = new OverseasProjectAdapter(fragment.getActivity(), list, fragment.getDictMap("12"));
        fragment.listView.setAdapter(fragment.projectAdapter);
        fragment.filterPopup.dismiss();
    }
}
