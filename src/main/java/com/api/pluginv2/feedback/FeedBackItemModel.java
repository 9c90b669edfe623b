/*
 * Holds one feedback row as public String fields, all null until set, and is Serializable with a
 * fixed serialVersionUID.
 */
package com.api.pluginv2.feedback;

import java.io.Serializable;

public class FeedBackItemModel implements Serializable {
    private static final long serialVersionUID = -8333677046791520881L;
    public String ids;
    public String user_id;
    // 用户昵称
    public String alias;
    public String content;
    public String isvalid;
    public String create_time;
}
