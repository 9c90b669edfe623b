/*
 * Input for insertChuangyeYingcaiGanxingQu, which sends only the non-empty title, mark, user_id
 * and from_id; that insert never reads ids, isreply or vw_yf_text.
 */
package com.api.pluginv2.chuangyeyingcai;

import java.io.Serializable;
import java.util.List;

public class ChuangyeYingcaiGanxingQuItemModel implements Serializable {

    private static final long serialVersionUID = 7985291282669536688L;

    public String ids;
    public String title;
    public String mark;
    public String user_id;
    public String from_id;
    public String isreply;

    public List<ChuangyeYingcaiField> vw_yf_text;

}
