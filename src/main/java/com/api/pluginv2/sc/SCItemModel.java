/*
 * Serializable favourite record whose public string fields Gson fills from the query columns of
 * the same names.
 */
package com.api.pluginv2.sc;

import java.io.Serializable;

public class SCItemModel implements  Serializable{
    private static final long serialVersionUID = -6849951672271910336L;
    public String ids;
    public String from_kind;
    public String from_id;
    public String user_id;
    public String create_time;
}
