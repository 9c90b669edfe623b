/*
 * Adapts article, talent, talent-evaluation, activity, calendar, insert and token callbacks to one
 * typed result. Every callback calls dispatch. On success, dispatch wraps the manager's data in
 * {msg_code: 0, data} and lets Gson build the subclass's declared type T from it. A failed request
 * goes to onFailure. A result that Gson cannot turn into T goes to onErrorResult instead. Exactly
 * one of the three callbacks runs per manager answer.
 */
package com.api.core;

import com.api.pluginv2.article.ArticleCallback;
import com.api.pluginv2.article.ArticleItemModel;
import com.api.pluginv2.chuangyeyingcai.ChuangyeYingcaiCallback;
import com.api.pluginv2.chuangyeyingcai.ChuangyeYingcaiItemModel;
import com.api.pluginv2.chuangyeyingcai.ChuangyeYingcaiPingjiaCallback;
import com.api.pluginv2.chuangyeyingcai.ChuangyeYingcaiPingjiaItemModel;
import com.api.pluginv2.common.CalendarModel;
import com.api.pluginv2.common.CommonCallback;
import com.api.pluginv2.huodong.HuodongCallback;
import com.api.pluginv2.huodong.HuodongItemModel;

import java.util.List;

/**
 * Handler whose result is a model T of shape {msg_code, data}: a manager's result becomes
 * onSuccessResult(T) with it as data, a failed request (null or false) onFailure.
 */
public abstract class BaseHttpListener<T> implements ArticleCallback.ArticleChanged,
        ChuangyeYingcaiCallback.ChuangyeYingcaiChanged, ChuangyeYingcaiPingjiaCallback.ChuangyeYingcaiPingjiaChanged,
        HuodongCallback.HuodongListChanged, CommonCallback.CalendarListChanged, CommonCallback.InsertReturn,
        CommonCallback.TokenReturn {

    public abstract void onSuccessResult(T responseInfo);

    public abstract void onFailure(String error);

    public abstract void onErrorResult(String errorMsg);

    /**
     * ok comes from the caller: a non-null list, or exactly Boolean.TRUE.
     */
    private void dispatch(boolean ok, Object data) {
        if (!ok) {
            onFailure("request failed");
            return;
        }
        T result;
        try {
            // T is found from the anonymous subclass's generic superclass. If none is declared,
            // the target is Object.class and Gson yields plain maps and lists.
            result = JsonParser.toResult(data, JsonParser.typeArgument(getClass()));
        } catch (RuntimeException e) {
            // Only conversion errors arrive here; a failed request never calls onErrorResult.
            onErrorResult(e.getMessage());
            return;
        }
        onSuccessResult(result);
    }

    @Override
    public void OnArticleListChange(List<ArticleItemModel> rts) {
        dispatch(rts != null, rts);
    }

    @Override
    public void OnChuangyeYingcaiListChange(List<ChuangyeYingcaiItemModel> beans) {
        dispatch(beans != null, beans);
    }

    @Override
    public void OnChuangyeYingcaiPingjiaListChange(List<ChuangyeYingcaiPingjiaItemModel> beans) {
        dispatch(beans != null, beans);
    }

    @Override
    public void onHuodongListChanged(List<HuodongItemModel> list, String system_time) {
        // system_time is dropped; only the list becomes data.
        dispatch(list != null, list);
    }

    @Override
    public void onCalendarListChanged(List<CalendarModel> models) {
        dispatch(models != null, models);
    }

    @Override
    public void onInsertReturn(Boolean result) {
        // For a model whose data is a String, Gson reads the boolean true as the text "true".
        dispatch(Boolean.TRUE.equals(result), result);
    }

    /**
     * value is a count here (ChuangyeYingcaiManager.isGanxingqu): "0" gives a result without data.
     */
    @Override
    public void onTokenReturn(Boolean result, String value) {
        // Example: value "3" gives data "3"; value "0" omits data, so T's data field keeps its
        // default (null for a String).
        dispatch(Boolean.TRUE.equals(result), "0".equals(value) ? null : value);
    }
}
