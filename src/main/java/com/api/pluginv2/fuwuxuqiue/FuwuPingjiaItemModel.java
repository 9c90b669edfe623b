/*
 * Holds one FuwuPingjia row for Gson to fill from a reply. A field stays null, or 0 for score,
 * when the query did not select its column.
 */
package com.api.pluginv2.fuwuxuqiue;

import java.io.Serializable;

public class FuwuPingjiaItemModel implements Serializable {

    private static final long serialVersionUID = -585569801097185264L;

    public String ids;
    // 用户名
    public String alias;
    // 用户头像
    public String icon;
    // 用户ID
    public String user_id;

    public String from_id;
    // 业务类型
    public String from_kind;
    // 评价时间
    public String create_time;
    // 评价内容
    public String content;
    // 评级-服务
    public int score;
    public String title;

}
