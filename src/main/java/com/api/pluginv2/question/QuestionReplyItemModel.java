/*
 * Reply row with the replier's icon, alias, user type and counts. The questionreply package has a
 * class of the same name, which lacks most of these fields and keeps dz_num and price as strings.
 */
package com.api.pluginv2.question;

import java.io.Serializable;

public class QuestionReplyItemModel implements Serializable {
    private static final long serialVersionUID = -6476988073003496728L;
    public String ids;
    public String icon;
    public String alias;
    public String create_time;
    public String user_id;
    public String question_id;
    public String kind_id;
    public String content;
    public String wtlx_id;
    public int dz_num;
    public String hf_num;
    public int fw_num;
    public String title;
    public double price;
    public int pj_num;
    public int score;
    public String isaccept;
    public String isread;
    public String usertype_id;
}
