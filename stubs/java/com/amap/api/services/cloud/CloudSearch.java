// Stand-in for the AMap cloud search SDK: searchCloudAsyn answers, on the main looper, with the rows the
// plugged-in Source (a test or the server stand-in) finds; no Source: no rows.
package com.amap.api.services.cloud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.amap.api.services.core.AMapException;

import java.util.ArrayList;
import java.util.List;

public class CloudSearch {
    /** Where the cloud tables' rows come from. */
    public interface Source {
        List<CloudItem> search(Query query);
    }

    public interface OnCloudSearchListener {
        void onCloudSearched(CloudResult result, int rCode);

        void onCloudItemDetailSearched(CloudItemDetail item, int rCode);
    }

    public static class SearchBound {
        private final String city;

        public SearchBound(String city) {
            this.city = city;
        }

        public String getCity() {
            return city;
        }
    }

    public static class Query {
        private final String tableId;
        private final String queryString;
        private final SearchBound bound;

        public Query(String tableId, String query, SearchBound bound) throws AMapException {
            if (TextUtils.isEmpty(tableId) || bound == null) {
                throw new AMapException("无效的参数 - IllegalArgumentException");
            }
            this.tableId = tableId;
            this.queryString = query;
            this.bound = bound;
        }

        public String getTableID() {
            return tableId;
        }

        public String getQueryString() {
            return queryString;
        }

        public SearchBound getBound() {
            return bound;
        }
    }

    private static Source source;
    private OnCloudSearchListener listener;

    public CloudSearch(Context context) {
    }

    /** Hook for a test or the server stand-in: the source of the rows; null for none. */
    public static void setSource(Source s) {
        source = s;
    }

    public void setOnCloudSearchListener(OnCloudSearchListener listener) {
        this.listener = listener;
    }

    public void searchCloudAsyn(final Query query) {
        final Source s = source;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) {
                    return;
                }
                if (query == null) {
                    listener.onCloudSearched(null, 1901); // invalid parameter
                    return;
                }
                ArrayList<CloudItem> items = new ArrayList<>();
                if (s != null) {
                    items.addAll(s.search(query));
                }
                listener.onCloudSearched(new CloudResult(query, items), 1000);
            }
        });
    }
}
