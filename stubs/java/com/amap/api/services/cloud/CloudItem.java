// Stand-in for the AMap search SDK: a row of a cloud map table.
package com.amap.api.services.cloud;

import com.amap.api.services.core.LatLonPoint;

import java.util.HashMap;

public class CloudItem {
    private final String id;
    private final LatLonPoint point;
    private final String title;
    private final String snippet;
    private HashMap<String, String> customfield = new HashMap<>();

    public CloudItem(String id, LatLonPoint point, String title, String snippet) {
        this.id = id;
        this.point = point;
        this.title = title;
        this.snippet = snippet;
    }

    public String getID() {
        return id;
    }

    public LatLonPoint getLatLonPoint() {
        return point;
    }

    public String getTitle() {
        return title;
    }

    public String getSnippet() {
        return snippet;
    }

    public HashMap<String, String> getCustomfield() {
        return customfield;
    }

    public void setCustomfield(HashMap<String, String> customfield) {
        this.customfield = customfield;
    }
}
