/*
 * Fetches the label_info_ref rows whose label_id matches the given value with one asynchronous
 * POST, and passes them to a LableInfoRefChanged listener. The query JSON comes from the inherited
 * getQueryString and is sent to the eos_json endpoint with the session in the URL. The reply is
 * parsed into LableInfoRefListModel. The listener gets null on setup errors, on HTTP failure, or
 * when the reply cannot be parsed.
 */
package com.api.pluginv2.lable;

import android.util.Log;

import com.api.core.LogUtil;
import com.api.core.StringKeyValue;
import com.api.core.aidentity.QueryCondition;
import com.api.pluginv2.QueryJsonFormatter;
import com.google.gson.Gson;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.lidroid.xutils.util.LogUtils;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.entity.StringEntity;

public class LableInfoRefManager extends QueryJsonFormatter {
    /**
     * pageIndex and pageSize go straight into the query JSON. label_id is used with the in
     * operator, so its accepted format is whatever getQueryString writes for that operator.
     */
    public static void getLableInfoRefFromId(final LableInfoRefCallback.LableInfoRefChanged lableChanged, String session, String label_id, final int pageIndex, final int pageSize) {
        RequestParams params = new RequestParams();
        List<StringKeyValue> skvList = new ArrayList<>();
        // Rows are sorted by ids descending.
        skvList.add(new StringKeyValue("yf_label_info_ref.ids", "desc"));
        List<QueryCondition> qList = new ArrayList<>();
        qList.add(new QueryCondition("yf_label_info_ref.label_id", "in", label_id));
        try {
            String json = getQueryString("label_info_ref",
                    "select", "ids,from_id,label_id,from_kind,title",
                    qList, skvList, pageIndex, pageSize);

            params.setContentType("application/json;charset=utf-8");
            params.setBodyEntity(new StringEntity(json, "utf-8"));
            // The session is appended to the URL as given, while the query itself travels as the
            // UTF-8 JSON body.
            String url = "http://www.platform.example/jf/platform/api/eos_json?session=" + session;

            LogUtil.d("clc", "json:" + json);
            new HttpUtils().send(HttpRequest.HttpMethod.POST, url, params,
                    new RequestCallBack<String>() {
                        @Override
                        public void onSuccess(ResponseInfo<String> responseInfo) {
                            try {
                                Log.i("clc", responseInfo.result.toString());
                                LogUtil.d("clc", responseInfo.result.toString());
                                // An empty reply makes Gson return null, so reading model.response
                                // throws and the catch below reports null instead.
                                LableInfoRefListModel model = new Gson().fromJson(responseInfo.result.toString(), LableInfoRefListModel.class);
                                lableChanged.OnLableInfoRefListChange(model.response);
                            } catch (Exception e) {
                                lableChanged.OnLableInfoRefListChange(null);
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onFailure(HttpException error, String msg) {
                            LogUtils.d("onFailure.." + msg);
                            // Network or HTTP errors reach the listener as null, the same as a
                            // parse error, so callers cannot tell them apart.
                            lableChanged.OnLableInfoRefListChange(null);
                        }
                    });
        } catch (Exception e) {
            // Reached when building the JSON or body entity throws; the listener is then called
            // from within this method rather than from a response callback.
            e.printStackTrace();
            lableChanged.OnLableInfoRefListChange(null);
        }
    }
}
