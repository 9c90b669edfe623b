/*
 * Holds one FuwuXuqu row as public fields for Gson to fill. The numeric fields (score,
 * finish_price and price as float; jcfw_valid, dj_num and gm_num as int) read 0 when absent, so 0
 * cannot be told apart from an absent value. bj_num is kept as a String and stays null instead.
 * usertype and usertype_id are separate fields, each filled only from its own key.
 */
package com.api.pluginv2.fuwuxuqiue;

import java.io.Serializable;

public class FuwuXuquItemModel implements Serializable {
    private static final long serialVersionUID = -2632798463963280502L;

    public String ids;
    // 服务状态
    public String isvalid;
    public String alias;
    public String icon;
    public String pic1;

    // 服务用户ID
    public String user_id;
    // 服务用户类型
    public String usertype;
    public float score;
    // 服务说明
    public String content;
    public String content_char;

    // 服务标题
    public String title;

    // 地区ID
    public String area_id;
    /* 服务类型
     */
    public String kind_id;
    // 是否接受服务商报价
    public String isaccept;
    public String isfinish;
    public int jcfw_valid;

    public String fwlx_id;
    // 需求方服务类型
    public String spjg_id;
    // 交易服务价格
    public float finish_price;

    public float price;
    // 竞价次数
    public int dj_num;
    // 购买该需求的用户数
    public int gm_num;
    // 报价次数
    public String bj_num;

    // 开始时间
    public String create_time;
    // 完成时间
    public String finish_time;
    public String update_time;

    /**
     * 用户类型
     */
    public String usertype_id;
}
