/*
 * Serializable gxfb item record; every field is a public String and stays null until assigned.
 */
package com.api.pluginv2.gxfb;

import java.io.Serializable;

public class GxfbItemModel implements Serializable{
    private static final long serialVersionUID = 8796996173058696758L;

    public String user_id;
    public String hf_num;
    public String leixing;
    public String spjg;
    public String title;
    public String create_time;
}
