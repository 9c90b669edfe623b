/*
 * Serializable follow row that Gson fills from a response; besides the link columns it holds user
 * columns such as alias and icon, which the joined list query selects.
 */
package com.api.pluginv2.gz;

import java.io.Serializable;

public class GZItemModel implements Serializable
{
    private static final long serialVersionUID = -6703241103651878345L;

public String ids;
public String user_id_to;
public String user_id_from;
public String create_time;
public String isvalid;
public String user_id;
public String alias;
public String icon;
public String usertype_id;
public String level;
public String fw_num;
public String score;
public String zw_id;
public String from_id;
public String from_kind;


}
