package com.io.dcloud.activity;

import android.view.View;

import com.api.pluginv2.immarks.ImmarksCallback;
import com.api.pluginv2.immarks.ImmarksItemModel;

import java.util.List;

/**
 * An expert chatting with a user who contacted them through a paid service gets the service
 * tips and the menu to end the service.
 */
class ImmarkCallback implements ImmarksCallback.ImmarksListChanged {
    final ConversationActivity owner;

    ImmarkCallback(ConversationActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onImmarksListChanged(List<ImmarksItemModel> immarksInfoModels) {
        if (immarksInfoModels == null || immarksInfoModels.isEmpty()) {
            return;
        }
        owner.tipsLayout.setVisibility(View.VISIBLE);
        owner.groupButton.setVisibility(View.VISIBLE);
        owner.groupButton.setOnClickListener(new GroupMenuClickListener(owner));
    }
}
