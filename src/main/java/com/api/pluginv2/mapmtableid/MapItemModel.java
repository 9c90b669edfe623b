/*
 * Serializable holder for one tableid value.
 */
package com.api.pluginv2.mapmtableid;

public class MapItemModel implements java.io.Serializable {
    private static final long serialVersionUID = -5006768689489768643L;
    public  String tableid;
}
