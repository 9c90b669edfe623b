/*
 * Serializable row of the label_info_ref query; the field names match the selected column names so
 * Gson can fill them.
 */
package com.api.pluginv2.lable;

public class LableInfoRefItemModel implements java.io.Serializable {
    private static final long serialVersionUID = -1566606644900546479L;

    public String ids;
    public String from_id;
    public String label_id;
    public String from_kind;
    public String title;
}
