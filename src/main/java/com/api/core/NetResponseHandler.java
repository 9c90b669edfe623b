/*
 * Converts venue, venue-recommendation, booking, calendar and article results into the subclass's
 * declared type T. Each callback decides success and passes the data to dispatch. dispatch
 * round-trips the data through Gson as a JSON tree into T, found from the subclass's generic
 * superclass. Both a failed request and a failed conversion end in onResultFailed, so one callback
 * covers both error kinds. Exactly one of onResultOK and onResultFailed runs per answer.
 */
package com.api.core;

import com.api.pluginv2.article.ArticleCallback;
import com.api.pluginv2.article.ArticleItemModel;
import com.api.pluginv2.common.CalendarModel;
import com.api.pluginv2.common.CommonCallback;
import com.api.pluginv2.zhuchang.ZhuchangCallback;
import com.api.pluginv2.zhuchang.ZhuchangItemModel;
import com.api.pluginv2.zhuchang.ZhuchangRecItemModel;

import java.util.List;

/**
 * Handler whose result is T (a model or a list of models, same JSON fields as the manager's
 * result): onResultOK, or onResultFailed when the manager reports failure.
 */
public abstract class NetResponseHandler<T> implements ZhuchangCallback.ZcReturned,
        ZhuchangCallback.ZhuchangListChanged, ZhuchangCallback.ZhuchangRecListChanged,
        ZhuchangCallback.BookZcReturned, CommonCallback.CalendarListChanged, ArticleCallback.ArticleChanged {

    public abstract void onResultOK(T result);

    public abstract void onResultFailed(String message);

    private void dispatch(boolean ok, Object data) {
        if (!ok) {
            onResultFailed("request failed");
            return;
        }
        T result;
        try {
            // Round-trip example: a List of ZhuchangItemModel becomes a List of any class with the
            // same JSON field names. Fields missing from the data stay at their defaults.
            result = JsonParser.convert(data, JsonParser.typeArgument(getClass()));
        } catch (RuntimeException e) {
            // The exception message replaces the fixed "request failed" text, which is the only
            // way a subclass can tell the two failures apart.
            onResultFailed(e.getMessage());
            return;
        }
        onResultOK(result);
    }

    @Override
    public void onZcReturned(ZhuchangItemModel response) {
        dispatch(response != null, response);
    }

    @Override
    public void onZhuchangListChanged(boolean isSucess, List<ZhuchangItemModel> list) {
        // The flag and the list must both hold; a true flag with a null list is a failure.
        dispatch(isSucess && list != null, list);
    }

    @Override
    public void onZhuchangRecListChanged(boolean isSucess, List<ZhuchangRecItemModel> list) {
        dispatch(isSucess && list != null, list);
    }

    /**
     * A booking has no result data: onResultOK(null) when the server accepted it.
     */
    @Override
    public void onBookZcReturned(boolean isSuccess, String status, String order_id, String use) {
        // status, order_id and use are not passed on.
        dispatch(isSuccess, null);
    }

    @Override
    public void onCalendarListChanged(List<CalendarModel> models) {
        dispatch(models != null, models);
    }

    @Override
    public void OnArticleListChange(List<ArticleItemModel> rts) {
        dispatch(rts != null, rts);
    }
}
