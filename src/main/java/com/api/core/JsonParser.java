package com.api.core;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.json.JSONArray;
import org.json.JSONException;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class JsonParser {

    /**
     * Each element of the array as a cls; null for a null array.
     */
    public static <T> List<T> toModelList(JSONArray array, Class<T> cls) throws JSONException {
        if (array == null) {
            return null;
        }
        Gson gson = new Gson();
        List<T> list = new ArrayList<T>();
        for (int i = 0; i < array.length(); i++) {
            list.add(gson.fromJson(array.getJSONObject(i).toString(), cls));
        }
        return list;
    }

    /**
     * The type argument a handler subclass gives its generic base, e.g. List&lt;CalendarItem&gt; for
     * new NetResponseHandler&lt;List&lt;CalendarItem&gt;&gt;(){}.
     */
    static Type typeArgument(Class<?> handlerClass) {
        for (Class<?> c = handlerClass; c != null && c != Object.class; c = c.getSuperclass()) {
            Type t = c.getGenericSuperclass();
            if (t instanceof ParameterizedType) {
                return ((ParameterizedType) t).getActualTypeArguments()[0];
            }
        }
        return Object.class;
    }

    /**
     * A manager's result as the type a handler declares (same JSON fields).
     */
    static <T> T convert(Object data, Type type) {
        Gson gson = new Gson();
        return gson.fromJson(gson.toJsonTree(data), type);
    }

    /**
     * A result model {msg_code, data} holding data; msg_code 0.
     */
    static <T> T toResult(Object data, Type type) {
        Gson gson = new Gson();
        JsonObject json = new JsonObject();
        json.addProperty("msg_code", 0);
        if (data != null) {
            json.add("data", gson.toJsonTree(data));
        }
        return gson.fromJson(json, type);
    }
}
