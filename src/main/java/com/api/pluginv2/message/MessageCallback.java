/*
 * Listener for message lists, given null when a request or parse fails.
 */
package com.api.pluginv2.message;

import java.util.List;

public class MessageCallback {
    public interface MessageChanged {
        void OnMessageListChange(List<MessageItemModel> list);
    }
}
