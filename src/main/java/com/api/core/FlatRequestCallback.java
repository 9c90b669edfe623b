/*
 * Hands article and label list results to a screen as a JSON array string. Both callbacks go
 * through dispatch, which serializes a non-null list with Gson. dispatch then calls onSuccess
 * followed by onRequestFinish(0), or onRequestFail(-1, ...) followed by onRequestFinish(-1). A
 * null list is the only failure case.
 */
package com.api.core;

import com.api.pluginv2.article.ArticleCallback;
import com.api.pluginv2.article.ArticleItemModel;
import com.api.pluginv2.lable.LableCallback;
import com.api.pluginv2.lable.LableItemModel;
import com.google.gson.Gson;

import java.util.List;

/**
 * Handler that gets a manager's result as JSON text: onSuccess(json) or onRequestFail, then
 * onRequestFinish (errcode 0 after success).
 */
public abstract class FlatRequestCallback implements ArticleCallback.ArticleChanged, LableCallback.LableChanged {

    public abstract void onSuccess(String data);

    public void onRequestFail(int code, String message) {
        LogUtil.d("clc", "request failed: " + code + " " + message);
    }

    public void onRequestFinish(int errcode) {
    }

    /**
     * An empty list is still a success and yields "[]".
     */
    private void dispatch(List<?> list) {
        if (list != null) {
            onSuccess(new Gson().toJson(list));
            onRequestFinish(0);
        } else {
            onRequestFail(-1, "request failed");
            onRequestFinish(-1);
        }
    }

    @Override
    public void OnArticleListChange(List<ArticleItemModel> rts) {
        dispatch(rts);
    }

    @Override
    public void OnLableListChange(List<LableItemModel> list) {
        dispatch(list);
    }
}
