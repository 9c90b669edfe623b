/*
 * Gson target whose response holds QuestionReplyManager's parsed reply rows.
 */
package com.api.pluginv2.questionreply;

import com.api.pluginv2.BaseModel;

import java.util.List;

public class QuestionReplyListModel extends BaseModel {
    public List<QuestionReplyItemModel> response;
}
