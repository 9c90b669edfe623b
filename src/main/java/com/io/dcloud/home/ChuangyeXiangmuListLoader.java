/*
 * Shows a freshly fetched project list. It records the batch size in listOffset, 0 for null,
 * builds an OverseasProjectAdapter with the fragment's dictionary map for kind "12", installs it
 * and closes the filter popup. No empty view is shown for an empty result.
 */
package com.io.dcloud.home;

import com.api.pluginv2.haichuangbang.ChuangyeXiangmuCallback;
import com.api.pluginv2.haichuangbang.ChuangyeXiangmuItemModel;
import com.io.dcloud.adapter.OverseasProjectAdapter;

import java.util.List;

class ChuangyeXiangmuListLoader implements ChuangyeXiangmuCallback.ChuangyeXiangmuChanged
{
    final VoteHereFragment fragment;

    ChuangyeXiangmuListLoader(VoteHereFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void OnChuangyeXiangmuListChange(List<ChuangyeXiangmuItemModel> list)
    {
        fragment.listOffset = list != null ? list.size() : 0;
        fragment.projectAdapter = new OverseasProjectAdapter(fragment.getActivity(), list, fragment.getDictMap("12"));
        fragment.listView.setAdapter(fragment.projectAdapter);
        fragment.filterPopup.dismiss();
    }
}
