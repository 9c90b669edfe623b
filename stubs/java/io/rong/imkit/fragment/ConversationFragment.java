// Stand-in for the RongCloud IM SDK: the conversation view, a plain list of the messages (sender name,
// text) and an input with a send button; taps go to the app's ConversationBehaviorListener.
package io.rong.imkit.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;
import io.rong.message.ImageMessage;
import io.rong.message.InformationNotificationMessage;
import io.rong.message.TextMessage;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ConversationFragment extends Fragment {
    private Conversation.ConversationType type;
    private String targetId;
    private final List<Message> messages = new ArrayList<>();
    private final MessageAdapter adapter = new MessageAdapter();
    private final Runnable refresh = this::render;
    private EditText input;

    public void setUri(Uri uri) {
        type = Conversation.ConversationType.valueOf(uri.getLastPathSegment().toUpperCase(Locale.US));
        targetId = uri.getQueryParameter("targetId");
        render();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(getActivity());
        root.setOrientation(LinearLayout.VERTICAL);
        ListView list = new ListView(getActivity());
        list.setAdapter(adapter);
        root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        LinearLayout bar = new LinearLayout(getActivity());
        input = new EditText(getActivity());
        bar.addView(input, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        Button send = new Button(getActivity());
        send.setText("发送");
        send.setOnClickListener(v -> send());
        bar.addView(send);
        root.addView(bar);
        return root;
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

    private void send() {
        String text = input.getText().toString();
        if (type == null || TextUtils.isEmpty(text.trim())) {
            return;
        }
        input.setText("");
        RongIM.getInstance().sendMessage(type, targetId, TextMessage.obtain(text), null, null,
                new RongIMClient.SendMessageCallback() {
                    @Override
                    public void onSuccess(Integer messageId) {
                        render();
                    }

                    @Override
                    public void onError(Integer messageId, RongIMClient.ErrorCode errorCode) {
                        input.setText(text);
                    }
                }, null);
    }

    private void render() {
        if (type == null || getActivity() == null) {
            return;
        }
        messages.clear();
        messages.addAll(RongIMClient.getInstance().getLatestMessages(type, targetId, Integer.MAX_VALUE));
        adapter.notifyDataSetChanged();
        if (RongIM.getInstance().getRongIMClient() != null) {
            RongIM.getInstance().clearMessagesUnreadStatus(type, targetId);
        }
    }

    /** The text a message shows in the conversation and the list. */
    public static String textOf(MessageContent content) {
        if (content instanceof TextMessage) {
            return ((TextMessage) content).getContent();
        }
        if (content instanceof InformationNotificationMessage) {
            return ((InformationNotificationMessage) content).getMessage();
        }
        return content instanceof ImageMessage ? "[图片]" : "";
    }

    private class MessageAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return messages.size();
        }

        @Override
        public Object getItem(int position) {
            return messages.get(position);
        }

        @Override
        public long getItemId(int position) {
            return messages.get(position).getMessageId();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            final Message message = messages.get(position);
            UserInfo cached = RongIM.getInstance().getUserInfoFromCache(message.getSenderUserId());
            final UserInfo sender = cached != null ? cached : message.getContent().getUserInfo();
            final RongIM.ConversationBehaviorListener listener = RongIM.getInstance().getConversationBehaviorListener();
            LinearLayout row = new LinearLayout(parent.getContext());
            TextView name = new TextView(parent.getContext());
            name.setText((sender != null ? sender.getName() : message.getSenderUserId()) + ": ");
            TextView text = new TextView(parent.getContext());
            text.setText(textOf(message.getContent()));
            row.addView(name);
            row.addView(text);
            if (listener != null) {
                name.setOnClickListener(v -> listener.onUserPortraitClick(v.getContext(), type, sender));
                name.setOnLongClickListener(v -> listener.onUserPortraitLongClick(v.getContext(), type, sender));
                text.setOnClickListener(v -> listener.onMessageClick(v.getContext(), v, message));
                text.setOnLongClickListener(v -> listener.onMessageLongClick(v.getContext(), v, message));
            }
            return row;
        }
    }
}
