/*
 * Gson target for a message query reply, with the rows under response plus whatever BaseModel
 * adds.
 */
package com.api.pluginv2.message;

import com.api.pluginv2.BaseModel;

import java.util.List;

public class MessageListModel extends BaseModel {
    public List<MessageItemModel> response;
}
