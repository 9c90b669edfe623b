/*
 * Serializable label row; pid and area_id are the two keys that labelListToMap groups by.
 */
package com.api.pluginv2.lable;

public class LableItemModel implements java.io.Serializable {
    private static final long serialVersionUID = -7134805966521780096L;

    public String ids;
    public String code;
    public String label;
    public String pid;
    public String isvalid;
    public String orderid;
    public String area_id;
}
