/*
 * Listener that receives a table id string, or null when fetching it fails.
 */
package com.api.pluginv2.mapmtableid;

public class MapCallback  {
    public interface MapChanged {
        void onTableIdReturned(String tableId);
    }
}
