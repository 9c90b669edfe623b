/*
 * Listener that QuestionReplyManager calls with the parsed reply rows, or with null on failure.
 */
package com.api.pluginv2.questionreply;

import java.util.List;

public class QuestionReplyCallback {
    public interface QuestionReplyChanged{
        void OnQuestionReplyListChange(List<QuestionReplyItemModel> questionReplyItemList);
    }
}
