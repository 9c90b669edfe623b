/*
 * Listener interfaces through which the question list queries and the reply list queries deliver
 * their items.
 */
package com.api.pluginv2.question;

import java.util.List;

public class QuestionCallback {

    public interface ReplyChanged{
        void onReplyListChanged(boolean oneGetData,List<QuestionReplyItemModel> questionReplyItems);
    }
    public interface QuestionChanged {
        void onQuestionListChanged(List<QuestionItemModel> questionItemModels);
    }

}
