/*
 * Decides whether the user may publish an overseas team, based on the existing team records it
 * receives. With no record it opens the publish screen. Otherwise the first record's spjg_id picks
 * either a message or the publish screen.
 */
package com.io.dcloud.home;

import com.api.core.StringUtils;
import com.api.pluginv2.haichuangbang.HaiwaiTuanduiCallback;
import com.api.pluginv2.haichuangbang.HaiwaiTuanduiItemModel;
import com.io.dcloud.activity.PublishOverseasTeamActivityUI;

import java.util.List;

class OverseasTeamPublishListener implements HaiwaiTuanduiCallback.HaiwaiTuanduiChanged {

    final VoteHereFragment_V2 fragment;

    OverseasTeamPublishListener(VoteHereFragment_V2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void OnHaiwaiTuanduiListChange(List<HaiwaiTuanduiItemModel> result) {
        if (result != null && result.size() > 0) {
            // Only the first record is checked. spjg_id "1" shows the already-published message,
            // "0" opens the publish screen, and any other or empty value shows the under-review
            // message.
            if (!StringUtils.isEmpty(result.get(0).spjg_id) && result.get(0).spjg_id.equals("1")) {
                fragment.showMessage("你已经发布过海外团队!");
            } else if (!StringUtils.isEmpty(result.get(0).spjg_id) && result.get(0).spjg_id.equals("0")) {
                PublishOverseasTeamActivityUI.start(fragment.getActivity(), "发布海外团队", 6500);
            } else {
                fragment.showMessage("你已经发布的海外团队,正在审核中!");
            }
        } else {
            // A null or empty result opens the same screen, with the same title and 6500 argument
            // as the "0" case.
            PublishOverseasTeamActivityUI.start(fragment.getActivity(), "发布海外团队", 6500);
        }
    }
}
