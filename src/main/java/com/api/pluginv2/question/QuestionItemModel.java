/*
 * Gson-mapped question row, with the asker's icon and username and the question type name; the
 * JSON keys must match the field names exactly.
 */
package com.api.pluginv2.question;

import java.io.Serializable;

public class QuestionItemModel implements Serializable {
    private static final long serialVersionUID = 3598850451559424352L;
    public String ids;
    public String title;
    public String content;
    public String content_char;
    public String user_id;
    public String replay_id;
    public String update_time;
    public String create_time;
    public String isend;
    public String kind_id;
    public String wtlx_id;
    public String isAnonymous; //是否匿名提问
    public String wtlx_name;//问题类型
    /**
     * price and hf_num are ints, so a non-numeric JSON value makes Gson fail, and a missing value
     * leaves 0.
     */
    public int price; //悬赏金额
    public int hf_num;
    public String icon; //提问人头像
    public String username; //提问人用户名
    public String finish_time;
    public String spjg_id;
    public String isread; //是否查看过
    public String spzt_id; //审批状态
    public String isfinish; //是否完结
}
