/*
 * Gson target for question lists; response is package-private, readable only within this package.
 */
package com.api.pluginv2.question;

import com.api.pluginv2.BaseModel;

import java.util.List;

public class QuestionListModel extends BaseModel {
    List<QuestionItemModel> response;
}
