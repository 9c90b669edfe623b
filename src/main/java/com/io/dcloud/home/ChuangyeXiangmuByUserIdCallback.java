/*
 * Answers the query for the user's projects either by showing a message through VoteHereFragment
 * or by starting PublishProjectActivityUI from the fragment's base activity with a title.
 */
package com.io.dcloud.home;

import com.api.pluginv2.haichuangbang.ChuangyeXiangmuCallback;
import com.api.pluginv2.haichuangbang.ChuangyeXiangmuItemModel;
import com.io.dcloud.activity.PublishProjectActivityUI;

import java.util.List;

/**
 * An existing project of the user blocks publishing with a message; otherwise the publish screen
 * opens.
 */
class ChuangyeXiangmuByUserIdCallback implements ChuangyeXiangmuCallback.ChuangyeXiangmuChanged
{
    final VoteHereFragment fragment;

    ChuangyeXiangmuByUserIdCallback(VoteHereFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void OnChuangyeXiangmuListChange(List<ChuangyeXiangmuItemModel> list)
    {
        // A null list counts as empty and also opens the publish screen.
        if (list != null && list.size() > 0)
            fragment.showMessage("你已经发布过创业项目!");
        else
            PublishProjectActivityUI.start(fragment.getBaseActivity(), "发布项目");
    }
}
