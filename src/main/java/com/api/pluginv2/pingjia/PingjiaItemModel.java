/*
 * Gson-mapped row for the pj table plus the joined user columns; field names must match the JSON
 * keys exactly, since no naming annotations are used.
 */
package com.api.pluginv2.pingjia;

import java.io.Serializable;

public class PingjiaItemModel implements Serializable {
    private static final long serialVersionUID = 2345294599941135779L;
    public String ids;
    public String from_id;
    public String from_kind;
    public String user_id;
    public String fw_user_id;//服务商家的user_id
    public String create_time;
    public String icon;
    public String title;
    public String content;
    /**
     * An int, so pingjiaPublish always sends it, and an unset score goes out as "0".
     */
    public int score;
    public String pj_label;
    public String jcfw_valid;
    public String alias;
    public String order_detail_id;
    public String usertype_id;
}
