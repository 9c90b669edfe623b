/*
 * Gson target whose response holds reply rows of this package's model.
 */
package com.api.pluginv2.question;

import com.api.pluginv2.BaseModel;

import java.util.List;

public class QuestionRelpyListModel extends BaseModel {
    public List<QuestionReplyItemModel> response;
}
