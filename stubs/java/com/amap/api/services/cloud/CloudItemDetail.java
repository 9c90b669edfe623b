// Stand-in for the AMap search SDK: one row asked for by id.
package com.amap.api.services.cloud;

import com.amap.api.services.core.LatLonPoint;

public class CloudItemDetail extends CloudItem {
    public CloudItemDetail(String id, LatLonPoint point, String title, String snippet) {
        super(id, point, title, snippet);
    }
}
