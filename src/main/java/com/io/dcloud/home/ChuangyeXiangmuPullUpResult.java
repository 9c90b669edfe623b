/*
 * Appends a pull-up page of projects to the adapter's current list and redraws it. listOffset
 * becomes this batch's size, 0 for null, so a short batch stops further paging.
 */
package com.io.dcloud.home;

import com.api.pluginv2.haichuangbang.ChuangyeXiangmuCallback;
import com.api.pluginv2.haichuangbang.ChuangyeXiangmuItemModel;

import java.util.List;

class ChuangyeXiangmuPullUpResult implements ChuangyeXiangmuCallback.ChuangyeXiangmuChanged
{
    final VoteHerePullListener owner;

    ChuangyeXiangmuPullUpResult(VoteHerePullListener listener)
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
        if(list != null)
        {
            // Reads the adapter's list, appends and sets it back; needs an adapter from an earlier
            // load.
            owner.fragment.projectItems = owner.fragment.projectAdapter.getList();
            owner.fragment.projectItems.addAll(list);
            owner.fragment.projectAdapter.setList(owner.fragment.projectItems);
            owner.fragment.projectAdapter.notifyDataSetChanged();
        }
    }
}
