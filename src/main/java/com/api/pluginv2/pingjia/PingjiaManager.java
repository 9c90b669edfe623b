/*
 * Sends Pingjia requests with xUtils HttpUtils and hands the results to a listener. Publishing
 * builds a field list for the pj table and delegates to CommonManager. The list queries build a
 * JSON query body, POST it with the session as a URL parameter, and parse the reply with Gson into
 * PingjiaListModel. Building the body, the HTTP call and parsing each report failure by passing
 * null to the listener, so callers must treat null as an error and cannot tell the cause.
 * getPingjiaListByField only fixes the filter and the ordering, then calls getPingjiaList.
 */
package com.api.pluginv2.pingjia;

import android.text.TextUtils;

import com.api.core.LogUtil;
import com.api.core.StringKeyValue;
import com.api.core.aidentity.QueryCondition;
import com.api.pluginv2.QueryJsonFormatter;
import com.api.pluginv2.common.CommonCallback;
import com.api.pluginv2.common.CommonManager;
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

public class PingjiaManager extends QueryJsonFormatter {

    /**
     * Starts from the base insert set and adds each string field only when it is non-empty, so
     * blank values are left out rather than sent as empty strings. The same call passes pj_num "1"
     * and the score as values for the user table, keyed by fw_user_id; for a score of 4 those
     * values are "1" and "4".
     */
    public static void pingjiaPublish(String session, PingjiaItemModel item, CommonCallback.InsertReturn insertReturn) {
        List<StringKeyValue> insertFields = QueryJsonFormatter.getBaseInsertSets();
        if (!TextUtils.isEmpty(item.content))
            insertFields.add(new StringKeyValue("content", item.content)); //评价内容
        if (!TextUtils.isEmpty(item.from_id))
            insertFields.add(new StringKeyValue("from_id", item.from_id));//评价来源id
        if (!TextUtils.isEmpty(item.from_kind))
            insertFields.add(new StringKeyValue("from_kind", item.from_kind));
        if (!TextUtils.isEmpty(item.fw_user_id))
            insertFields.add(new StringKeyValue("fw_user_id", item.fw_user_id));
        if (!TextUtils.isEmpty(item.order_detail_id))
            insertFields.add(new StringKeyValue("order_detail_id", item.order_detail_id));
        if (!TextUtils.isEmpty(item.user_id))
            insertFields.add(new StringKeyValue("user_id", item.user_id));
        insertFields.add(new StringKeyValue("score", item.score + ""));
        List<StringKeyValue> userAddValues = new ArrayList<>();
        userAddValues.add(new StringKeyValue("pj_num", "1"));
        userAddValues.add(new StringKeyValue("score", item.score + ""));
        CommonManager.insertTableWithUpdate(session, "pj", insertFields, "user", userAddValues, item.fw_user_id, insertReturn);
    }

    /**
     * Left-joins yf_pj with user on user_id, pages and orders the result as given, and posts the
     * query. The listener receives the parsed list, which is also null when the reply has no
     * response field.
     */
    public static void getPingjiaList(String session, List<QueryCondition> queryConditions, List<StringKeyValue> orderBys, int pagesize, int pageno, PingjiaCallback.PingJiaListChanged reply) {
        RequestParams params = new RequestParams();

        try {
            // ids, score and create_time are qualified with yf_pj so they come from the pj table.
            // The formatter takes the page number before the page size, the reverse of this
            // method's parameter order.
            String json = getQueryStringWithLeftJoin("pj", "select", "yf_pj.ids,from_id,from_kind,user_id,fw_user_id,yf_pj.score,content,yf_pj.create_time,order_detail_id,alias,icon,usertype_id", "user", "user_id", "yf_pj.ids", queryConditions, orderBys, pageno, pagesize);
            params.setContentType("application/json;charset=utf-8");
            params.setBodyEntity(new StringEntity(json, "utf-8"));
            String url = "http://www.sample-host.example/jf/platform/api/eos_json?session=" + session;
            LogUtil.d("clc", "json:" + json);
            // send returns before the reply arrives; the listener is called later from onSuccess
            // or onFailure.
            new HttpUtils().send(HttpRequest.HttpMethod.POST,
                    url,
                    params,
                    new RequestCallBack<String>() {

                        @Override
                        public void onSuccess(ResponseInfo<String> responseInfo) {
                            try {
                                LogUtil.d("clc", responseInfo.result.toString());
                                // A null result or JSON that does not fit the model ends in the
                                // catch below, which reports null.
                                PingjiaListModel pingjiaListModel = new Gson().fromJson(responseInfo.result.toString(), PingjiaListModel.class);
                                reply.onPingjiaListChanged(pingjiaListModel.response);
                            } catch (Exception e) {
                                reply.onPingjiaListChanged(null);
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onFailure(HttpException error, String msg) {
                            LogUtils.d("onFailure.." + msg);
                            reply.onPingjiaListChanged(null);
                        }
                    });
        } catch (Exception e) {
            // Reached when the query or the entity cannot be built; the listener then gets null at
            // once, and no request is sent.
            e.printStackTrace();
            reply.onPingjiaListChanged(null);
        }
    }

    /**
     * Adds one eq condition on fieldName to the base conditions for yf_pj and sorts newest first.
     * For example, fieldName "fw_user_id" with one merchant's id returns that merchant's rows, one
     * page at a time.
     */
    public static void getPingjiaListByField(String session, String fieldName, String fieldValue, int pagesize, int page, PingjiaCallback.PingJiaListChanged callback) {
        List<QueryCondition> queryConditions = QueryJsonFormatter.getBaseQueryConditions("yf_pj");
        queryConditions.add(new QueryCondition(fieldName, "eq", fieldValue));
        List<StringKeyValue> stringKeyValues = new ArrayList<>();
        stringKeyValues.add(new StringKeyValue("yf_pj.create_time", "desc"));
        getPingjiaList(session, queryConditions, stringKeyValues, pagesize, page, callback);
    }

    //根据user_id查询评价列表
    public static void getPingJiaListByUserId(String session, String user_id, final PingjiaCallback.PingJiaListChanged listener) {
        RequestParams params = new RequestParams();
        try {
            // Posts to the app pj endpoint instead, with a body built from user_id alone, so no
            // paging, ordering or extra conditions are sent from here.
            String json = getPingjiaByUserIdJson(user_id);
            params.setContentType("application/json;charset=utf-8");
            params.setBodyEntity(new StringEntity(json, "utf-8"));
            String url = "http://www.sample-host.example/jf/app/pj?session=" + session;
            LogUtil.d("clc", "json:" + json);
            new HttpUtils().send(HttpRequest.HttpMethod.POST,
                    url,
                    params,
                    new RequestCallBack<String>() {

                        @Override
                        public void onSuccess(ResponseInfo<String> responseInfo) {
                            try {
                                LogUtil.d("clc", responseInfo.result.toString());
                                PingjiaListModel pingjiaList = new Gson().fromJson(responseInfo.result.toString(), PingjiaListModel.class);
                                listener.onPingjiaListChanged(pingjiaList.response);
                            } catch (Exception e) {
                                listener.onPingjiaListChanged(null);
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onFailure(HttpException error, String msg) {
                            LogUtils.d("onFailure.." + msg);
                            listener.onPingjiaListChanged(null);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            listener.onPingjiaListChanged(null);
        }
    }

}
