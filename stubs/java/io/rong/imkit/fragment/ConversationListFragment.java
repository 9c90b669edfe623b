// Stand-in for the RongCloud IM SDK: the conversation list (name, last message, unread count); a tap goes
// to the app's ConversationListBehaviorListener, and opens the conversation when the app leaves it unhandled.
package io.rong.imkit.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import io.rong.imkit.RongIM;
import io.rong.imkit.model.UIConversation;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Group;
import io.rong.imlib.model.UserInfo;

import java.util.ArrayList;
import java.util.List;

public class ConversationListFragment extends Fragment {
    private final List<UIConversation> conversations = new ArrayList<>();
    private final Runnable refresh = this::render;
    private ArrayAdapter<String> adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ListView list = new ListView(getActivity());
        adapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, new ArrayList<String>());
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, view, position, id) -> {
            UIConversation c = conversations.get(position);
            RongIM.ConversationListBehaviorListener listener = RongIM.getInstance().getConversationListBehaviorListener();
            if (listener == null || !listener.onConversationClick(getActivity(), view, c)) {
                RongIM.getInstance().startConversation(getActivity(), c.getConversationType(),
                        c.getConversationTargetId(), c.getUIConversationTitle());
            }
        });
        list.setOnItemLongClickListener((parent, view, position, id) -> {
            RongIM.ConversationListBehaviorListener listener = RongIM.getInstance().getConversationListBehaviorListener();
            return listener != null && listener.onConversationLongClick(getActivity(), view, conversations.get(position));
        });
        return list;
    }

    @Override
    public void onResume() {
        super.onResume();
        RongIM.getInstance().registerView(refresh);
        render();
    }

    @Override
    public void onPause() {
        super.onPause();
        RongIM.getInstance().unregisterView(refresh);
    }

    private void render() {
        if (adapter == null) {
            return;
        }
        conversations.clear();
        adapter.clear();
        for (Conversation c : RongIMClient.getInstance().getConversationList()) {
            String title = c.getTargetId();
            if (c.getConversationType() == Conversation.ConversationType.GROUP) {
                Group group = RongIM.getInstance().getGroupInfoFromCache(c.getTargetId());
                title = group != null ? group.getName() : title;
            } else {
                UserInfo user = RongIM.getInstance().getUserInfoFromCache(c.getTargetId());
                title = user != null ? user.getName() : title;
            }
            conversations.add(new UIConversation(c, title));
            adapter.add(title + ": " + ConversationFragment.textOf(c.getLatestMessage())
                    + (c.getUnreadMessageCount() > 0 ? " (" + c.getUnreadMessageCount() + ")" : ""));
        }
    }
}
