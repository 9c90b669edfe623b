// Stand-in for the AMap search SDK: the rows a query found.
package com.amap.api.services.cloud;

import java.util.ArrayList;

public final class CloudResult {
    private final CloudSearch.Query query;
    private final ArrayList<CloudItem> clouds;

    CloudResult(CloudSearch.Query query, ArrayList<CloudItem> clouds) {
        this.query = query;
        this.clouds = clouds;
    }

    public CloudSearch.Query getQuery() {
        return query;
    }

    public ArrayList<CloudItem> getClouds() {
        return clouds;
    }
}
