/*
 * Gson target for one yf_project_genius row from the cascade reads, with each public field matched
 * by name to a returned column. Each query fills only what it selects. The list fills ids, name,
 * kind_id and pic1. The detail also fills summary, service, member, scfx, lcb, rzxq, user_id and
 * create_time. Both fill the nested vw_yf_text rows. Other fields keep their defaults unless the
 * server returns them.
 */
package com.api.pluginv2.chuangyeyingcai;

import java.io.Serializable;
import java.util.List;

public class ChuangyeYingcaiItemModel implements Serializable {

    private static final long serialVersionUID = -2096679641761393699L;
    public String ids;
    public String name;
    public String kind;
    public String pic1;
    public String pic1_ly;
    public String summary;
    public String member;
    public String service;
    public String scfx;

    public String lcb;
    public String rzxq;

    public String kind_id;
    public String user_id;
    public String create_time;
    public String usertype_id;
    public String spjg_id;
    public String title;
    public String update_time;
    public String isvalid;
    public int dj_num;
    public String alias;
    public String icon;

    public String content_char;

    public String cate_desp;
    public String type;
    public String ding_count;
    public String project_logo;
    public String full_name;
    public String contacts_phone;
    public String contacts_user_id;
    public String enterprise_create_time;

    public List<ChuangyeYingcaiField> vw_yf_text;

}
