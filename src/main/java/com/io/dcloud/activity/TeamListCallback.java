/*
 * Decides from the user's already published teams whether the publish form may open.
 */
package com.io.dcloud.activity;

import com.api.pluginv2.haichuangbang.HaiwaiTuanduiCallback;
import com.api.pluginv2.haichuangbang.HaiwaiTuanduiItemModel;

import java.util.List;

/**
 * A user publishes one team only: without one, MyTeamDetailsUI opens the publish form.
 */
class TeamListCallback implements HaiwaiTuanduiCallback.HaiwaiTuanduiChanged {
    final MyTeamDetailsUI owner;

    TeamListCallback(MyTeamDetailsUI owner) {
        this.owner = owner;
    }

    @Override
    public void OnHaiwaiTuanduiListChange(List<HaiwaiTuanduiItemModel> list) {
        // A null list is treated like an empty one, so the form also opens when the list could not
        // be loaded.
        if (list != null && !list.isEmpty()) {
            owner.showMessage("您已经发布过团队");
        } else {
            PublishOverseasTeamActivityUI.start(owner, "发布海外团队", 1);
        }
    }
}
