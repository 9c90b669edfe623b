/*
 * Queries labels from the eos_json endpoint and groups them for lookup. getLableList builds
 * filters and ordering into query JSON and hands it to getPublicList. getPublicList posts the JSON
 * and delivers the parsed rows to a LableChanged listener, or null on any failure. labelListToMap
 * nests a flat list by pid and then by area_id, and parseLabelMap does the same starting from a
 * JSON array string.
 */
package com.api.pluginv2.lable;

import android.text.TextUtils;

import com.api.core.LogUtil;
import com.api.core.StringKeyValue;
import com.api.core.aidentity.QueryCondition;
import com.api.pluginv2.QueryJsonFormatter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.lidroid.xutils.util.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.entity.StringEntity;

public class LableManager extends QueryJsonFormatter {
    /**
     * Posts prebuilt query JSON and reports the response rows to the listener; paging comes from
     * the json built by the caller, as getLableList does.
     */
    public static void getPublicList(final LableCallback.LableChanged lableChanged,
                                      String session, String json, final int pageIndex,
                                      final int pageSize) {
        RequestParams params = new RequestParams();
        try {
            String url = "http://www.platform.example/jf/platform/api/eos_json?session=" + session;
            params.setContentType("application/json;charset=utf-8");
            params.setBodyEntity(new StringEntity(json, "utf-8"));

            LogUtil.d("clc", "json:" + json);
            new HttpUtils().send(HttpRequest.HttpMethod.POST, url, params,
                    new RequestCallBack<String>() {
                        @Override
                        public void onSuccess(ResponseInfo<String> responseInfo) {
                            try {
                                LogUtil.d("clc", responseInfo.result.toString());
                                // If the reply is empty the listener gets null through the caught
                                // exception. If the reply lacks a response field it gets null
                                // directly.
                                LableListModel model = new Gson().fromJson(responseInfo.result.toString(), LableListModel.class);
                                lableChanged.OnLableListChange(model.response);
                            } catch (Exception e) {
                                lableChanged.OnLableListChange(null);
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onFailure(HttpException error, String msg) {
                            LogUtils.d("onFailure.." + msg);
                            lableChanged.OnLableListChange(null);
                        }
                    });
        } catch (Exception e) {
            // Covers errors while building the body entity or dispatching; the listener is then
            // called from within this method.
            e.printStackTrace();
            lableChanged.OnLableListChange(null);
        }
    }

    /**
     * Both filters are optional: an empty type or area_id adds no condition. With both empty,
     * every label the base conditions allow comes back, ordered by orderid descending.
     */
    public static void getLableList(String session, String type, String area_id, int pageIndex, int pageSize, LableCallback.LableChanged lableChanged) {
        List<StringKeyValue> skvList = new ArrayList<>();
        skvList.add(new StringKeyValue("yf_label.orderid", "desc"));
        // Starts from the shared base conditions of QueryJsonFormatter, and the extra filters are
        // appended after them.
        List<QueryCondition> qcList = getBaseQueryConditions();
        // type is matched against pid with like, not eq, while area_id below must match exactly.
        if (!TextUtils.isEmpty(type))
            qcList.add(new QueryCondition("yf_label.pid", "like", type));
        if (!TextUtils.isEmpty(area_id))
            qcList.add(new QueryCondition("yf_label.area_id", "eq", area_id));
        // remarks is requested, but LableItemModel has no such field, so Gson drops it when
        // parsing.
        String json = getQueryString("label", "select",
                "ids,code,label,pid,isvalid,orderid,area_id,remarks", qcList, skvList, pageIndex, pageSize);
        getPublicList(lableChanged, session, json, pageIndex, pageSize);
    }

    // Groups labels by pid, then by area_id; labels without an area_id are skipped.
    public static Map<String, Map<String, List<LableItemModel>>> labelListToMap(List<LableItemModel> labelList) {
        Map<String, Map<String, List<LableItemModel>>> modelMap = new HashMap<>();
        // A null or empty list returns an empty map, never null.
        if (labelList != null && !labelList.isEmpty()) {
            for (int n = 0; n < labelList.size(); n++) {
                LableItemModel model = labelList.get(n);
                // Rows with a null or empty area_id are dropped entirely, even if their pid is
                // set; a null pid is used as a HashMap key like any other.
                if (!TextUtils.isEmpty(model.area_id)) {
                    // Three cases: a new pid creates both levels, a known pid with a new area_id
                    // adds an inner list, and otherwise the row is appended. Example: (A,1),
                    // (A,2), (A,1), (B,empty) gives {A: {1: [first, third], 2: [second]}} and no B
                    // entry. Input order is kept within each list.
                    if (!modelMap.containsKey(model.pid)) {
                        Map<String, List<LableItemModel>> labelsByArea = new HashMap<>();
                        List<LableItemModel> list = new ArrayList<>();
                        list.add(model);
                        labelsByArea.put(model.area_id, list);
                        modelMap.put(model.pid, labelsByArea);
                    } else if (!modelMap.get(model.pid).containsKey(model.area_id)) {
                        List<LableItemModel> list = new ArrayList<>();
                        list.add(model);
                        modelMap.get(model.pid).put(model.area_id, list);
                    } else
                        modelMap.get(model.pid).get(model.area_id).add(model);
                }
            }
        }
        return modelMap;
    }

    /**
     * labelListToMap of a FlatRequestCallback's data (a JSON array of labels).
     */
    public static Map<String, Map<String, List<LableItemModel>>> parseLabelMap(String data) {
        // Starts as null, so a parse failure falls through to labelListToMap, which then returns
        // an empty map.
        List<LableItemModel> list = null;
        try {
            // The TypeToken keeps the List element type, so Gson builds LableItemModel objects
            // rather than generic maps.
            list = new Gson().fromJson(data, new TypeToken<List<LableItemModel>>() {}.getType());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return labelListToMap(list);
    }
}
