/*
 * Callbacks for SearchManager: SearchReuslt carries raw search results as strings, SearchReturned
 * the parsed category list; failures pass false.
 */
package com.api.pluginv2.search;

import java.util.List;

public class SearchCallback {
    public interface SearchReuslt{
        public void onSearchReusltReturned(boolean success,String result,String total,String searchIds);
    }
    public interface SearchReturned{
        public void onSearchReturned(boolean success, List<SearchItemModel> searchItemModelList);
    }
}
