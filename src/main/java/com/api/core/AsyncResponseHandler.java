package com.api.core;

import com.api.pluginv2.mapmtableid.MapCallback;
import com.api.pluginv2.search.SearchCallback;
import com.api.pluginv2.search.SearchItemModel;

import java.util.List;

/**
 * Handler whose result is T: the map table id (T = String, null when the request failed) or the
 * search types (only a successful answer reaches onSuccess).
 */
public abstract class AsyncResponseHandler<T> implements MapCallback.MapChanged, SearchCallback.SearchReturned {

    protected abstract void onSuccess(T data);

    /**
     * The string resource of the operation's progress message, 0 for none.
     */
    protected abstract int getOperationResId();

    @Override
    public void onTableIdReturned(String tableId) {
        onSuccess(JsonParser.<T>convert(tableId, JsonParser.typeArgument(getClass())));
    }

    @Override
    public void onSearchReturned(boolean success, List<SearchItemModel> searchItemModelList) {
        if (success && searchItemModelList != null) {
            onSuccess(JsonParser.<T>convert(searchItemModelList, JsonParser.typeArgument(getClass())));
        } else {
            LogUtil.d("clc", "search types request failed");
        }
    }
}
