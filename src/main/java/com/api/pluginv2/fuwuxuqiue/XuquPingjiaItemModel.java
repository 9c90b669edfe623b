/*
 * Holds one xq_reply row as Gson fills it. score is a String here, while price is a float that
 * reads 0 when absent, the same value insertXuquPingjia treats as not set.
 */
package com.api.pluginv2.fuwuxuqiue;

import java.io.Serializable;

public class XuquPingjiaItemModel implements Serializable {

    private static final long serialVersionUID = -5066226435277808633L;
    public String ids;
    // 需求ID
    public String xq_id;
    // 用户ID
    public String user_id;
    public String alias;
    public String icon;
    // 需求用户类型ID
    public String usertype_id;
    // 评价内容描述
    public String content;
    // 评级-服务
    public String score;
    // 报价;
    public float price;
    // 是否可用
    public String isvalid;
    // 是否已接受
    public String isaccept;
    // 开始时间
    public String create_time;
    // 接受时间
    public String accept_time;
    // 服务单位服务次数
    public String fw_num;
    // 服务单位评价数量
    public String pj_num;
}
