/*
 * Static helpers build org.json request pieces: a header object, row arrays from 2-D string
 * arrays, a flat order list, and query objects with operate, table, field and optional where
 * conditions. Each builder catches JSON errors, prints the stack trace and returns what it has
 * built so far, so callers can get a partly filled object instead of an exception. testReflect
 * prints an object's readable fields to standard output.
 */
package com.api.core;

import com.api.core.aidentity.QueryCondition;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.net.URLEncoder;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ServiceBase {

    /**
     * Builds a fresh header on each call with four entries: an api key, a signature produced by
     * Md5Utils.MD5, a client type of 2, and a version string.
     */
    protected static JSONObject requestJosnObject() {
        JSONObject header = new JSONObject();
        try {
            header.put("api_key", "YOUR_API_KEY");
            header.put("api_sgin", Md5Utils.MD5("YOUR_API_SECRET"));
            header.put("client_type ", 2);
            header.put("ver", "1.0.1");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return header;
    }

    /**
     * Returns its argument unchanged, including null.
     */
    protected static String dealPrameter(String prameter) {
        return prameter;
    }

    /**
     * Encodes in UTF-8 form style, so "a b&c" becomes "a+b%26c". If encoding throws, including on
     * null input, the trace is printed and the original value is returned.
     */
    protected static String urlencode(String value) {
        try {
            value = URLEncoder.encode(value, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }

    /**
     * Copies the first three entries of each inner array into a JSON row, so {{"age",">","18"}}
     * gives [["age",">","18"]]. Extra entries are dropped. A row with fewer than three entries
     * throws ArrayIndexOutOfBoundsException, which the JSONException catch does not stop.
     */
    protected static JSONArray requestJosnMapObject(String postion[][]) {
        JSONArray rows = new JSONArray();
        try {
            for (int i = 0; i < postion.length; ++i) {
                JSONArray temp = new JSONArray();
                temp.put(0, postion[i][0]);
                temp.put(1, postion[i][1]);
                temp.put(2, postion[i][2]);
                rows.put(i, temp);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return rows;
    }

    protected static JSONArray requestJosnCallBackObject(String callback[][]) {
        JSONArray rows = new JSONArray();
        try {
            for (int i = 0; i < callback.length; ++i) {
                JSONArray temp = new JSONArray();
                temp.put(0, callback[i][0]);
                temp.put(1, callback[i][1]);
                temp.put(2, callback[i][2]);
                // Inner arrays may hold three to five entries: the fourth and fifth are copied
                // only when present, and anything after the fifth is dropped.
                if (callback[i].length > 3) {
                    temp.put(3, callback[i][3]);
                }
                if (callback[i].length > 4) {
                    temp.put(4, callback[i][4]);
                }
                rows.put(i, temp);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return rows;
    }

    /**
     * Copies each string, in order, into a flat JSON array; an empty input gives [].
     */
    protected static JSONArray requestJosnOrdersObject(String orders[]) {
        JSONArray items = new JSONArray();
        try {
            for (int i = 0; i < orders.length; ++i) {
                items.put(i, orders[i]);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return items;
    }

    protected static void testReflect(Object o) throws NoSuchMethodException, IllegalAccessException, IllegalArgumentException, InvocationTargetException {
        Class model = o.getClass();
        Field[] fields = model.getDeclaredFields();

        for (int i = 0; i < fields.length; i++) {
            String name = fields[i].getName();
            System.out.println("attribute name:" + name);
            // Reads only fields declared on the object's own class, not inherited ones. The getter
            // name comes from capitalising the first letter, so "userName" maps to getUserName.
            // getMethod finds public methods only, so a missing getter throws
            // NoSuchMethodException.
            String firstLetter = name.substring(0, 1).toUpperCase();
            String getter = "get" + firstLetter + name.substring(1);
            Type type = fields[i].getGenericType();
            // Types are matched by their toString text, so primitive fields such as int and fields
            // of any unlisted class are skipped without a getter lookup.
            if (type.toString().equals("class java.lang.String")) {
                Method m = o.getClass().getMethod(getter);
                String val = (String) m.invoke(o);
                if (val != null)
                    System.out.println("attribute value:" + val);
            }
            if (type.toString().equals("class java.lang.Integer")) {
                Method m = o.getClass().getMethod(getter);
                Integer val = (Integer) m.invoke(o);
                if (val != null)
                    System.out.println("attribute value:" + val);
            }
            if (type.toString().equals("class java.lang.Short")) {
                Method m = o.getClass().getMethod(getter);
                Short val = (Short) m.invoke(o);
                if (val != null)
                    System.out.println("attribute value:" + val);
            }
            if (type.toString().equals("class java.lang.Double")) {
                Method m = o.getClass().getMethod(getter);
                Double val = (Double) m.invoke(o);
                if (val != null)
                    System.out.println("attribute value:" + val);
            }
            if (type.toString().equals("class java.lang.Boolean")) {
                Method m = o.getClass().getMethod(getter);
                Boolean val = (Boolean) m.invoke(o);
                if (val != null)
                    System.out.println("attribute value:" + val);
            }
            if (type.toString().equals("class java.util.Date")) {
                Method m = o.getClass().getMethod(getter);
                Date val = (Date) m.invoke(o);
                if (val != null)
                    System.out.println("attribute value:" + val.toLocaleString());
            }

        }
    }


    protected static JSONObject requestQueryJsonObject(String operate, String table, String field) {
        JSONObject query = new JSONObject();
        try {
            query.put("operate", operate);
            query.put("table", table);
            query.put("field", field);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return query;
    }


    /**
     * If any exception is thrown, the query returned holds only what was put before it.
     */
    protected static JSONObject requestQueryJsonObject(String operate, String table, String field, List<QueryCondition> conditions) {
        JSONObject query = new JSONObject();
        try {
            query.put("operate", operate);
            query.put("table", table);
            query.put("field", field);
            JSONObject where = new JSONObject();
            // A null list adds neither where nor leftjoin. An empty list still adds an empty and
            // clause along with the join.
            if (conditions != null) {
                JSONObject andClause = new JSONObject();
                for (QueryCondition each : conditions) {
                    JSONObject condition = new JSONObject();
                    // Each condition becomes filed: {keyword: value}, so filed "ids", keyword "="
                    // and value 5 adds "ids":{"=":5}. A second condition on the same filed
                    // replaces the first.
                    condition.put(each.keyword, each.value);
                    andClause.put(each.filed, condition);
                }
                where.put("and", andClause);
                query.put("where", where);
                // The join is stored as a single string value, not a nested JSON object, and is
                // added whenever the list is non-null.
                query.put("leftjoin", "{'table':'yf_art_tab as tab','on':{'tab.article_id':{'key':'yf_article.ids'}}}");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return query;
    }

}
