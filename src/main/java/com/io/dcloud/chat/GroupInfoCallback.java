/*
 * Receives a group fetched after a cache miss, stores it locally and pushes it into the RongIM
 * group cache.
 */
package com.io.dcloud.chat;

import com.api.pluginv2.imgroup.ImgroupCallback;
import com.api.pluginv2.imgroup.ImgroupItemModel;
import com.io.dcloud.dict.ImGroupChatManager;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Group;

class GroupInfoCallback implements ImgroupCallback.GroupReturn{
    final ChatInfoProvider provider;
    GroupInfoCallback(ChatInfoProvider provider){
        this.provider = provider;
    }
    @Override
    public void onGroupReturn(ImgroupItemModel model) {
        // Storing first lets the next getGroupInfo call answer from the local store.
        ImGroupChatManager.getInstance().putGroup(model);
        Group group = new Group(model.ids,model.group_name,null);
        RongIM.getInstance().refreshGroupInfoCache(group);
    }
}
