package com.api.core;

import com.api.pluginv2.dict.DictCallback;
import com.api.pluginv2.dict.DictItemModel;

import java.util.List;

/**
 * Handler that gets a manager's result as an Object: onSuccess(0, "", result) when there is one.
 */
public abstract class StringHttpResultHandler implements DictCallback.DictChanged {

    public abstract void onSuccess(int errno, String msg, Object response);

    @Override
    public void onDictListChanged(List<DictItemModel> list) {
        if (list != null) {
            onSuccess(0, "", list);
        } else {
            LogUtil.d("clc", "dict request failed");
        }
    }
}
