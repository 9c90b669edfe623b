package com.api.core;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * The data a manager returned to an AsynHttpResponseHandler.
 */
public class AsynParams {
    private final Object data;

    public AsynParams(Object data) {
        this.data = data;
    }

    @SuppressWarnings("unchecked")
    public <T> List<T> parseListResult(Class<T> cls) {
        return (List<T>) JsonParser.convert(data, TypeToken.getParameterized(List.class, cls).getType());
    }

    /**
     * The first item of a list result, or the result itself; null when there is none.
     */
    public <T> T parseSingleResult(Class<T> cls) {
        Object single = data;
        if (data instanceof List) {
            List<?> list = (List<?>) data;
            single = list.isEmpty() ? null : list.get(0);
        }
        return single == null ? null : JsonParser.<T>convert(single, cls);
    }
}
