/*
 * One project_genius_reply row. insertPingjia sends content, project_genius_id and user_id, while
 * alias, icon and usertype_id come from the user join.
 */
package com.api.pluginv2.chuangyeyingcai;

import java.io.Serializable;

public class ChuangyeYingcaiPingjiaItemModel implements Serializable {

    private static final long serialVersionUID = -5010304703807384760L;

    public String ids;
    public String content;
    public String create_time;
    public String user_id;
    public String project_genius_id;

    public String alias;
    public String icon;
    public String usertype_id;

}
