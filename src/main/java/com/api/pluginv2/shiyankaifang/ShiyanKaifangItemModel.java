/*
 * Serializable record of one row, with public string fields that Gson fills from server JSON and
 * that the insert builder reads; price is the only numeric field.
 */
package com.api.pluginv2.shiyankaifang;

import java.io.Serializable;

public class ShiyanKaifangItemModel implements Serializable {
    private static final long serialVersionUID = 3562804465436016617L;
    public String ids;
    public String title;
    public String yyly;
    public String yyly_id;
    public String gn;
    public String pic1;
    public String pic2;
    public String pic3;
    public String content;
    public String content_char;
    public String opentime;
    public String start_time;
    public String end_time;
    public String create_time;
    public String update_time;
    public String user_id;
    public String isvalid;
    public String spjg_id;
    public String area_id;
    public String tel;
    public String lxr;
    public String name;
    public String address;
    /**
     * A primitive int stays 0 when the JSON omits it, and the insert skips values that are not
     * above zero.
     */
    public int price;
    public String dj_num;
}
