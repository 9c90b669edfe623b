/*
 * Turns the dict, team, technology-trade and message list callbacks, and the insert callback, into
 * one success, failure and finish sequence for a screen. Every callback goes through dispatch,
 * which decides success from the manager's value and wraps the data in AsynParams. The subclass
 * parses that data inside onSuccess. onFinish comes last on both paths, after either the success
 * or the failure callback.
 */
package com.api.core;

import com.api.pluginv2.common.CommonCallback;
import com.api.pluginv2.dict.DictCallback;
import com.api.pluginv2.dict.DictItemModel;
import com.api.pluginv2.haichuangbang.HaiwaiTuanduiCallback;
import com.api.pluginv2.haichuangbang.HaiwaiTuanduiItemModel;
import com.api.pluginv2.jishujiaoyi.JishuJiaoyiCallback;
import com.api.pluginv2.jishujiaoyi.JishuJiaoyiItemModel;
import com.api.pluginv2.message.MessageCallback;
import com.api.pluginv2.message.MessageItemModel;
import com.google.gson.JsonParseException;

import java.util.List;

/**
 * Handler a screen passes to a manager method: a result becomes onSuccess, a failed request
 * (the manager reports null or false) onFailure, then onFinish.
 */
public abstract class AsynHttpResponseHandler implements DictCallback.DictChanged,
        HaiwaiTuanduiCallback.HaiwaiTuanduiChanged, JishuJiaoyiCallback.JishuJiaoyiChanged,
        MessageCallback.MessageChanged, CommonCallback.InsertReturn {

    public abstract void onSuccess(AsynParams params);

    public abstract void onFailure(AsynHttpException e, boolean serviceException);

    public abstract void onParseException(ParseException e);

    public void onFinish() {
    }

    /**
     * ok is decided by the caller: a non-null list, or exactly Boolean.TRUE for an insert.
     */
    private void dispatch(boolean ok, Object data) {
        if (ok) {
            // The subclass parses inside onSuccess through AsynParams, which uses Gson, so a Gson
            // JsonParseException raised there is reported as onParseException rather than
            // onFailure.
            try {
                onSuccess(new AsynParams(data));
            } catch (JsonParseException e) {
                onParseException(new ParseException(e.getMessage()));
            }
        } else {
            // serviceException is always false here, because the managers report only null or
            // false and give no server detail.
            onFailure(new AsynHttpException("request failed"), false);
        }
        // onFinish runs after the success, parse-error and failure paths alike, but not if
        // onSuccess throws any other exception.
        onFinish();
    }

    @Override
    public void onDictListChanged(List<DictItemModel> list) {
        dispatch(list != null, list);
    }

    @Override
    public void OnHaiwaiTuanduiListChange(List<HaiwaiTuanduiItemModel> list) {
        dispatch(list != null, list);
    }

    @Override
    public void OnJishuJiaoyiListChange(List<JishuJiaoyiItemModel> newlist) {
        dispatch(newlist != null, newlist);
    }

    @Override
    public void OnMessageListChange(List<MessageItemModel> list) {
        dispatch(list != null, list);
    }

    @Override
    public void onInsertReturn(Boolean result) {
        // A null Boolean counts as failure; on success the data is Boolean.TRUE.
        dispatch(Boolean.TRUE.equals(result), result);
    }
}
