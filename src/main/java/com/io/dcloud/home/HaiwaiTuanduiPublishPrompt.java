/*
 * Decides from the user's existing overseas teams whether publishing is allowed. A non-empty list
 * shows a message. A null or empty list opens PublishOverseasTeamActivityUI with a title string
 * and the value 6500.
 */
package com.io.dcloud.home;

import com.api.pluginv2.haichuangbang.HaiwaiTuanduiCallback;
import com.api.pluginv2.haichuangbang.HaiwaiTuanduiItemModel;
import com.io.dcloud.activity.PublishOverseasTeamActivityUI;

import java.util.List;

class HaiwaiTuanduiPublishPrompt implements HaiwaiTuanduiCallback.HaiwaiTuanduiChanged
{
    final VoteHereFragment fragment;

    HaiwaiTuanduiPublishPrompt(VoteHereFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void OnHaiwaiTuanduiListChange(List<HaiwaiTuanduiItemModel> list)
    {
        if (list != null && list.size() > 0)
            fragment.showMessage("你已经发布过海外团队!");
        else
            PublishOverseasTeamActivityUI.start(fragment.getActivity(), "\u53d1\u5e03\u6d77\u5916\u56e2\u961f", 6500);
    }
}
