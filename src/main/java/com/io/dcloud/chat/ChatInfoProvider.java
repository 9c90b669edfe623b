/*
 * Supplies user and group details to the RongIM chat library from local stores, and fetches
 * missing ones from the server so the callbacks can refresh the library's cache later. Lookups
 * return null on a miss; the callback classes then store the fetched model and push it into the
 * RongIM cache. It also registers conversation click handlers, extra input providers for private
 * chats and an unread-count listener across conversation types.
 */
package com.io.dcloud.chat;

import android.net.Uri;

import com.api.pluginv2.imgroup.ImgroupItemModel;
import com.api.pluginv2.imgroup.ImgroupManager;
import com.api.pluginv2.user.UserManager;
import com.api.pluginv2.user.UserModel;
import com.io.dcloud.chat.behavior.ConversationBehavior;
import com.io.dcloud.chat.behavior.ConversationListBehavior;
import com.io.dcloud.chat.behavior.UnreadCountListener;
import com.io.dcloud.dict.ImGroupChatManager;
import com.io.dcloud.dict.UserStore;
import com.io.dcloud.manager.UserSession;

import io.rong.imkit.RongContext;
import io.rong.imkit.RongIM;
import io.rong.imkit.widget.provider.CameraInputProvider;
import io.rong.imkit.widget.provider.ImageInputProvider;
import io.rong.imkit.widget.provider.InputProvider;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Group;
import io.rong.imlib.model.UserInfo;

public class ChatInfoProvider implements RongIM.GroupInfoProvider, RongIM.UserInfoProvider{
    private static ChatInfoProvider instance = null;

    private ChatInfoProvider(){}

    /**
     * Created lazily on the first call and reused afterwards.
     */
    public static ChatInfoProvider getInstance(){
        if(instance == null){
            instance = new ChatInfoProvider();
        }
        return instance;
    }

    @Override
    public UserInfo getUserInfo(String userId) {
        UserInfo userinfo = null;
        UserModel user;
        user = UserStore.getUser(userId);
        if (user != null) {
            userinfo = toUserInfo(user);
        }else{
            // Cache miss: returns null now; UserInfoCallback stores the user and refreshes the
            // RongIM cache when the reply comes.
            UserManager.getSimpleUserByIds(UserSession.getAccessToken(),userId,new UserInfoCallback(this));
        }
        return userinfo;
    }


    final UserInfo toUserInfo(UserModel user){
        // The portrait URI is a fixed host prefix with the user's icon path appended directly,
        // without a separator.
        return new UserInfo(user.ids,user.alias,Uri.parse("http://www.host.example"+user.icon));
    }

    public void registerListeners(){
        RongIM.setConversationBehaviorListener(new ConversationBehavior());
        RongIM.setConversationListBehaviorListener(new ConversationListBehavior());
    }

    public void registerInputProviders(){
        InputProvider.ExtendProvider[] providers = {
                new ImageInputProvider(RongContext.getInstance()),
                new CameraInputProvider(RongContext.getInstance())
        };
        // Only private conversations get the image and camera input extensions.
        RongIM.resetInputExtensionProvider(Conversation.ConversationType.PRIVATE, providers);
        Conversation.ConversationType[] conversationTypes = { Conversation.ConversationType.PRIVATE,
                Conversation.ConversationType.DISCUSSION,
                Conversation.ConversationType.GROUP,
                Conversation.ConversationType.SYSTEM,
                Conversation.ConversationType.PUBLIC_SERVICE};

        // Unread counts are tracked across these five conversation types.
        RongIM.getInstance().setOnReceiveUnreadCountChangedListener(new UnreadCountListener(),conversationTypes);
    }

    @Override
    public Group getGroupInfo(String groupId) {
        Group group = null;
        ImgroupItemModel groupItem = ImGroupChatManager.getInstance().getGroup(groupId);
        if(groupItem==null){
            // Same miss handling as users: null now, and GroupInfoCallback refreshes the cache
            // later.
            ImgroupManager.getImgroupById(UserSession.getAccessToken(),groupId,new GroupInfoCallback(this));
        }else{
            // Groups carry no portrait here.
            group = new Group(groupItem.ids,groupItem.group_name,null);
        }
        return group;
    }
}
