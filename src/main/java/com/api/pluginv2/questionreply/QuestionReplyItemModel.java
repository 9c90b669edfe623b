/*
 * Slim reply row that QuestionReplyManager parses into; dz_num and price are strings, and Gson
 * drops any returned column that has no matching field.
 */
package com.api.pluginv2.questionreply;

import java.io.Serializable;

public class QuestionReplyItemModel implements Serializable {
    private static final long serialVersionUID = -8548748440901828380L;

    public String ids;
    public String create_time;
    public String user_id;
    public String question_id;
    public String kind_id;
    public String content;
    public String dz_num;
    public String price;
    public String isaccept;
}
