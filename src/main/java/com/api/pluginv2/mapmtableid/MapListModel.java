/*
 * Gson target for the gettableid reply, a single object with a tableid field.
 */
package com.api.pluginv2.mapmtableid;

public class MapListModel  {
    public String tableid;
}
