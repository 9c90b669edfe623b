/*
 * Serializable ChuangyeXiangmu record that Gson fills from list responses; field names must match
 * the response keys, so renaming one silently stops that field from being filled.
 */
package com.api.pluginv2.haichuangbang;

import java.io.Serializable;
import java.util.List;

public class ChuangyeXiangmuItemModel implements Serializable {

    private static final long serialVersionUID = 3930361068973487070L;
    public String user_id;
    public String title;

    public String content_char;

    public String create_time;

    public String isvalid;

    public String usertype_id;

    public String ids;

    /**
     * Nested rows kept as a list; each holds one fromfield and content_char pair.
     */
    public List<ChuangyeXiangmuField> vw_yf_text;

    public String kind_id;
    public String kind;
    public String member;
    public String scfx;
    public String lcb;
    public String rzxq;
    public String summary;

    public String service;

    public String pic1;
    public String pic1_ly;
    public String update_time;
    public String alias;
    public String icon;
    public String spjg_id;
    public String name;
    /**
     * dj_num is the only int field: Gson fails on a non-numeric value here, while an absent key
     * leaves it at 0.
     */
    public int dj_num;
}
