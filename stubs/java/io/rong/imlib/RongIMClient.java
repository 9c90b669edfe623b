// Stand-in for the RongCloud IM SDK: the client. One in-memory message store for every user of this
// process (as the Rong cloud keeps them); connect learns the user id from the token (the server stand-in's
// tokens are "im-<user id>-<random>"; any other token is taken as the user id); callbacks on the main looper.
package io.rong.imlib;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class RongIMClient {

    public enum ErrorCode {
        RC_NET_CHANNEL_INVALID(30001), PARAMETER_ERROR(33003);

        private final int code;

        ErrorCode(int code) {
            this.code = code;
        }

        public int getValue() {
            return code;
        }
    }

    public abstract static class ResultCallback<T> {
        public abstract void onSuccess(T t);

        public abstract void onError(ErrorCode errorCode);
    }

    /**
     * onSuccess comes as onSuccess(String userId); a subclass may take it either as a String or as
     * an Object.
     */
    public abstract static class ConnectCallback {
        public abstract void onTokenIncorrect();

        public void onSuccess(String userId) {
            onSuccess((Object) userId);
        }

        public void onSuccess(Object userId) {
        }

        public abstract void onError(ErrorCode errorCode);
    }

    /** onSuccess comes as onSuccess(Integer messageId); a subclass may take it as an Object. */
    public abstract static class SendMessageCallback {
        public void onSuccess(Integer messageId) {
            onSuccess((Object) messageId);
        }

        public void onSuccess(Object messageId) {
        }

        public abstract void onError(Integer messageId, ErrorCode errorCode);
    }

    private static final RongIMClient instance = new RongIMClient();

    private final List<Message> messages = new ArrayList<>();
    private final Map<String, Set<String>> groupMembers = new HashMap<>();
    /** Per user and conversation, the id of the last message the user has read. */
    private final Map<String, Integer> lastRead = new HashMap<>();
    private String currentUserId;

    public static RongIMClient getInstance() {
        return instance;
    }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    public static RongIMClient connect(final String token, final ConnectCallback callback) {
        final String userId = TextUtils.isEmpty(token) ? null
                : token.matches("im-[^-]+-.*") ? token.split("-")[1] : token;
        instance.currentUserId = userId;
        post(new Runnable() {
            @Override
            public void run() {
                if (TextUtils.isEmpty(token)) {
                    callback.onTokenIncorrect();
                } else {
                    callback.onSuccess(userId);
                }
            }
        });
        return instance;
    }

    public void logout() {
        currentUserId = null;
    }

    /** Told when a message is sent or arrives from another user's phone (the kit redraws and recounts the unread). */
    public static Runnable onMessage;

    /** Test hook: another user's phone sends a message through the cloud. */
    public static void sendTestMessage(String senderUserId, Conversation.ConversationType type, String targetId,
                                       MessageContent content) {
        instance.messages.add(new Message(instance.messages.size() + 1, type, targetId, senderUserId, content,
                System.currentTimeMillis()));
        if (isGroupType(type)) {
            instance.members(targetId).add(senderUserId);
        }
        if (onMessage != null) {
            post(onMessage);
        }
    }

    public String getCurrentUserId() {
        return currentUserId;
    }

    public void sendMessage(Conversation.ConversationType type, String targetId, MessageContent content,
                            String pushContent, String pushData, final SendMessageCallback callback,
                            final ResultCallback<Message> resultCallback) {
        final ErrorCode error = currentUserId == null ? ErrorCode.RC_NET_CHANNEL_INVALID
                : TextUtils.isEmpty(targetId) || content == null ? ErrorCode.PARAMETER_ERROR : null;
        final Message message = error != null ? null
                : new Message(messages.size() + 1, type, targetId, currentUserId, content, System.currentTimeMillis());
        if (message != null) {
            messages.add(message);
            if (isGroupType(type)) {
                members(targetId).add(currentUserId);
            }
            markRead(type, targetId);
            if (onMessage != null) {
                post(onMessage);
            }
        }
        post(new Runnable() {
            @Override
            public void run() {
                if (message == null) {
                    if (callback != null) {
                        callback.onError(-1, error);
                    }
                    if (resultCallback != null) {
                        resultCallback.onError(error);
                    }
                    return;
                }
                if (callback != null) {
                    callback.onSuccess(Integer.valueOf(message.getMessageId()));
                }
                if (resultCallback != null) {
                    resultCallback.onSuccess(message);
                }
            }
        });
    }

    /** The current user's messages with targetId, oldest first; viewing a group joins it. */
    public List<Message> getLatestMessages(Conversation.ConversationType type, String targetId, int count) {
        List<Message> result = new ArrayList<>();
        if (currentUserId == null) {
            return result;
        }
        if (isGroupType(type)) {
            members(targetId).add(currentUserId);
        }
        for (Message m : messages) {
            if (m.getConversationType() == type && targetId.equals(targetOf(m))) {
                result.add(m);
            }
        }
        return result.subList(Math.max(0, result.size() - count), result.size());
    }

    /** The current user's conversations, the latest first. */
    public List<Conversation> getConversationList() {
        Map<String, Message> latest = new LinkedHashMap<>();
        for (int i = messages.size() - 1; i >= 0; i--) {
            Message m = messages.get(i);
            String target = targetOf(m);
            if (target != null && !latest.containsKey(m.getConversationType() + "|" + target)) {
                latest.put(m.getConversationType() + "|" + target, m);
            }
        }
        List<Conversation> result = new ArrayList<>();
        for (Message m : latest.values()) {
            result.add(new Conversation(m.getConversationType(), targetOf(m), m,
                    getUnreadCount(m.getConversationType(), targetOf(m))));
        }
        return result;
    }

    public boolean clearMessagesUnreadStatus(Conversation.ConversationType type, String targetId) {
        if (currentUserId == null) {
            return false;
        }
        markRead(type, targetId);
        return true;
    }

    public int getUnreadCount(Conversation.ConversationType... types) {
        int count = 0;
        for (Message m : messages) {
            if (Arrays.asList(types).contains(m.getConversationType()) && isUnread(m)) {
                count++;
            }
        }
        return count;
    }

    private int getUnreadCount(Conversation.ConversationType type, String targetId) {
        int count = 0;
        for (Message m : messages) {
            if (m.getConversationType() == type && targetId.equals(targetOf(m)) && isUnread(m)) {
                count++;
            }
        }
        return count;
    }

    private boolean isUnread(Message m) {
        String target = targetOf(m);
        if (target == null || currentUserId.equals(m.getSenderUserId())) {
            return false;
        }
        Integer read = lastRead.get(readKey(m.getConversationType(), target));
        return read == null || m.getMessageId() > read;
    }

    private void markRead(Conversation.ConversationType type, String targetId) {
        lastRead.put(readKey(type, targetId), messages.size());
    }

    private String readKey(Conversation.ConversationType type, String targetId) {
        return currentUserId + "|" + type + "|" + targetId;
    }

    /** The conversation the message belongs to, as the current user sees it, or null if not theirs. */
    private String targetOf(Message m) {
        if (currentUserId == null) {
            return null;
        }
        if (isGroupType(m.getConversationType())) {
            return members(m.getTargetId()).contains(currentUserId) ? m.getTargetId() : null;
        }
        if (currentUserId.equals(m.getSenderUserId())) {
            return m.getTargetId();
        }
        return currentUserId.equals(m.getTargetId()) ? m.getSenderUserId() : null;
    }

    private static boolean isGroupType(Conversation.ConversationType type) {
        return type == Conversation.ConversationType.GROUP || type == Conversation.ConversationType.DISCUSSION;
    }

    private Set<String> members(String groupId) {
        Set<String> set = groupMembers.get(groupId);
        if (set == null) {
            set = new HashSet<>();
            groupMembers.put(groupId, set);
        }
        return set;
    }
}
