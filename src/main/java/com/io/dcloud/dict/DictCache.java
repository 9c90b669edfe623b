package com.io.dcloud.dict;

import android.content.Context;
import android.content.SharedPreferences;

import com.api.core.StringKeyValue;
import com.api.core.aidentity.QueryCondition;
import com.api.pluginv2.QueryJsonFormatter;
import com.api.pluginv2.dict.DictCallback;
import com.api.pluginv2.dict.DictItemModel;
import com.api.pluginv2.dict.DictManager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.io.dcloud.common.booter.App;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The server's dictionaries (table dict), held by kind: the kind's items in server order and a map
 * code -> item, where each item's childrens holds the items whose pid is its code. refresh() and
 * loadDict() fill it through DictManager; each kind's rows are also kept in the preferences, so
 * initialize() has the last copy at the next start.
 */
public class DictCache {

    private static final String PREFS_NAME = "dict_cache";
    private static final int MAX_ROWS = 100000;
    private static final String QUESTION_TYPE_KIND = "15";

    private static DictCache instance;

    private final Map<String, List<DictItemModel>> lists = new ConcurrentHashMap<String, List<DictItemModel>>();
    private final Map<String, Map<String, DictItemModel>> maps = new ConcurrentHashMap<String, Map<String, DictItemModel>>();

    public static synchronized DictCache getInstance() {
        if (instance == null) {
            instance = new DictCache();
        }
        return instance;
    }

    /** Loads the copy kept by the last refresh. */
    public void initialize() {
        Gson gson = new Gson();
        for (Map.Entry<String, ?> entry : prefs().getAll().entrySet()) {
            List<DictItemModel> items = gson.fromJson((String) entry.getValue(),
                    new TypeToken<List<DictItemModel>>() {}.getType());
            put(entry.getKey(), items);
        }
    }

    /** Reads every valid dictionary row from the server. */
    public void refresh() {
        request(null);
    }

    /** Reads the rows of one kind from the server. */
    public void loadDict(String kind) {
        List<QueryCondition> conditions = QueryJsonFormatter.getBaseQueryConditions();
        conditions.add(new QueryCondition("kind_id", "eq", kind));
        request(conditions);
    }

    private void request(List<QueryCondition> conditions) {
        List<StringKeyValue> order = new ArrayList<StringKeyValue>();
        order.add(new StringKeyValue("orderid", "asc"));
        DictManager.getDictList(conditions, order, 0, MAX_ROWS, new DictCallback.DictChanged() {
            @Override
            public void onDictListChanged(List<DictItemModel> list) {
                if (list != null) {
                    store(list);
                }
            }
        });
    }

    private synchronized void store(List<DictItemModel> list) {
        Map<String, List<DictItemModel>> byKind = new HashMap<String, List<DictItemModel>>();
        for (DictItemModel item : list) {
            if (item.kind_id == null) {
                continue;
            }
            List<DictItemModel> items = byKind.get(item.kind_id);
            if (items == null) {
                items = new ArrayList<DictItemModel>();
                byKind.put(item.kind_id, items);
            }
            items.add(item);
        }
        Gson gson = new Gson();
        SharedPreferences.Editor editor = prefs().edit();
        for (Map.Entry<String, List<DictItemModel>> entry : byKind.entrySet()) {
            editor.putString(entry.getKey(), gson.toJson(entry.getValue()));
            put(entry.getKey(), entry.getValue());
        }
        editor.commit();
    }

    private void put(String kind, List<DictItemModel> items) {
        if (items == null) {
            return;
        }
        maps.put(kind, DictManager.sortOutToMap(items));
        lists.put(kind, items);
    }

    private SharedPreferences prefs() {
        return App.getAppContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /** kind -> its items; null while nothing is loaded. */
    public Map<String, List<DictItemModel>> getDictMap() {
        return lists.isEmpty() ? null : lists;
    }

    public Map<String, List<DictItemModel>> getDictData() {
        return getDictMap();
    }

    public Map<String, List<DictItemModel>> getKindMap() {
        return getDictMap();
    }

    public Map<String, List<DictItemModel>> getDictListMap() {
        return getDictMap();
    }

    public Map<String, List<DictItemModel>> getDictLists() {
        return getDictMap();
    }

    public Map<String, List<DictItemModel>> getAllDicts() {
        return getDictMap();
    }

    /** code -> item of one kind; empty while that kind is not loaded. */
    public Map<String, DictItemModel> getDictMap(String kind) {
        Map<String, DictItemModel> map = maps.get(kind);
        return map == null ? new HashMap<String, DictItemModel>() : map;
    }

    public Map<String, DictItemModel> getDict(String kind) {
        return getDictMap(kind);
    }

    public Map<String, DictItemModel> getDictItems(String kind) {
        return getDictMap(kind);
    }

    public Map<String, DictItemModel> getItemMap(String kind) {
        return getDictMap(kind);
    }

    public Map<String, DictItemModel> getKindMap(String kind) {
        return getDictMap(kind);
    }

    /** The items of one kind; empty while that kind is not loaded. */
    public List<DictItemModel> getDictList(String kind) {
        List<DictItemModel> list = lists.get(kind);
        return list == null ? Collections.<DictItemModel>emptyList() : list;
    }

    public List<DictItemModel> getItems(String kind) {
        return getDictList(kind);
    }

    /** Name of a question type (kind 15) code; null when it is not loaded. */
    public String getDictName(String code) {
        DictItemModel item = code == null ? null : getDictMap(QUESTION_TYPE_KIND).get(code);
        return item == null ? null : item.name;
    }

    public String getName(String code) {
        return getDictName(code);
    }
}
