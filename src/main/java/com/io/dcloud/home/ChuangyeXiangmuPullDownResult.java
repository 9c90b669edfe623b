/*
 * Receives page 0 of the unfiltered project list after a pull-down in VoteHerePullListener. It
 * stores the batch size in listOffset, 0 when null, and replaces the adapter with a new one over
 * these items and the kind "12" dictionary map, even when the list is empty.
 */
package com.io.dcloud.home;

import com.api.pluginv2.haichuangbang.ChuangyeXiangmuCallback;
import com.api.pluginv2.haichuangbang.ChuangyeXiangmuItemModel;
import com.io.dcloud.adapter.OverseasProjectAdapter;

import java.util.List;

class ChuangyeXiangmuPullDownResult implements ChuangyeXiangmuCallback.ChuangyeXiangmuChanged
{
    final VoteHerePullListener owner;

    ChuangyeXiangmuPullDownResult(VoteHerePullListener listener)
    {
        owner = listener;
    }

    @Override
    public void OnChuangyeXiangmuListChange(List<ChuangyeXiangmuItemModel> list)
    {
        int resultSize;
        if(list != null)
            resultSize = list.size();
        else
            resultSize = 0;
        owner.fragment.listOffset = resultSize;
        owner.fragment.projectAdapter = new OverseasProjectAdapter(owner.fragment.getActivity(), list, owner.fragment.getDictMap("12"));
        owner.fragment.listView.setAdapter(owner.fragment.projectAdapter);
    }
}
