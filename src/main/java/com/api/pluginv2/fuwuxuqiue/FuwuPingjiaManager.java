/*
 * Fetches FuwuPingjia rows from the platform's JSON query endpoint and hands them to a
 * FuwuPingjiaChanged listener. getFuwuPingjiaList and getFuwuPingjiaListByField only build a
 * filter and a newest-first order, then delegate to getPingjiaList. getPingjiaList formats a
 * left-join query with the inherited QueryJsonFormatter helpers, POSTs it asynchronously and
 * parses the reply with Gson. getFuwuPingjiaListByFwUser repeats that flow with a second join.
 * Failures in query building, transport or parsing reach the listener as null, which
 * FuwuPingjiaListCallback routes to its failure method.
 */
package com.api.pluginv2.fuwuxuqiue;

import com.api.core.LogUtil;
import com.api.core.StringKeyValue;
import com.api.core.aidentity.QueryCondition;
import com.api.pluginv2.QueryJsonFormatter;
import com.api.pluginv2.WoHttpException;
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

public class FuwuPingjiaManager extends QueryJsonFormatter {

    /**
     * Review list result; a failed request (null list) counts as a failure.
     */
    public interface FuwuPingjiaListCallback extends FuwuPingjiaCallback.FuwuPingjiaChanged {
        void onFuwuPingjiaListSuccess(List<FuwuPingjiaItemModel> list);

        void onFuwuPingjiaListFailed(WoHttpException e);

        /**
         * Splits the single listener method into separate success and failure methods, so an
         * implementation can be passed to any method here. An empty list counts as success. Only
         * null becomes a WoHttpException, and null is what this class sends for a failed request,
         * a parse error, or a reply without a response field.
         */
        @Override
        default void OnFuwuPingjiaListChange(List<FuwuPingjiaItemModel> list) {
            if (list == null) {
                onFuwuPingjiaListFailed(new WoHttpException("loading reviews failed"));
            } else {
                onFuwuPingjiaListSuccess(list);
            }
        }
    }

    /**
     * Shared worker for the filtered lookups. It joins yf_user on yf_user.ids = yf_pj.user_id, so
     * each row also carries that user's alias and icon. The formatter takes pageIndex before
     * pageSize, the reverse of this method's own parameter order.
     */
    public static void getPingjiaList(String session,
                                      List<QueryCondition> list_where, List<StringKeyValue> list_order,
                                      int pageSize, int pageIndex, final FuwuPingjiaCallback.FuwuPingjiaChanged callback) {
        RequestParams params = new RequestParams();
        String queryJson = "";
        try {
            // Only ids, score, content, create_time, alias and icon are requested. As a result,
            // user_id, from_id, from_kind and title of the parsed items are not filled by this
            // lookup.
            queryJson = getQueryStringWithLeftJoin("pj", "select",
                    "yf_pj.ids,yf_pj.score,yf_pj.content,yf_pj.create_time,yf_user.alias,yf_user.icon",
                    "user", "yf_user.ids", "yf_pj.user_id", list_where, list_order, pageIndex, pageSize);
            params.setContentType("application/json;charset=utf-8");
            // StringEntity throws on an unsupported charset. That, like any exception while
            // formatting the query, goes to the outer catch, which reports null before any request
            // is sent.
            params.setBodyEntity(new StringEntity(queryJson, "utf-8"));
            String url = "http://api.example/jf/platform/api/eos_json?session=" + session;
            LogUtil.d("clc", "json:" + queryJson);
            // send returns before the reply arrives; the listener is called later from onSuccess
            // or onFailure, not from this method.
            new HttpUtils().send(HttpRequest.HttpMethod.POST, url, params,
                    new RequestCallBack<String>() {
                        @Override
                        public void onSuccess(ResponseInfo<String> responseInfo) {
                            FuwuPingjiaListModel listModel;
                            try {
                                LogUtil.d("clc", responseInfo.result.toString());
                                // A null result or malformed JSON throws here. The catch reports
                                // null and returns, so the listener is not called again below.
                                listModel = new Gson().fromJson(
                                        responseInfo.result.toString(), FuwuPingjiaListModel.class);
                            } catch (Exception e) {
                                callback.OnFuwuPingjiaListChange(null);
                                e.printStackTrace();
                                return;
                            }
                            // Gson returns null for an empty body, and a reply without a response
                            // field leaves response null; both reach the listener as null. This
                            // call sits outside the try, so an exception thrown by the listener is
                            // not turned into a second, null report.
                            callback.OnFuwuPingjiaListChange(listModel == null ? null : listModel.response);
                        }

                        @Override
                        public void onFailure(HttpException error, String msg) {
                            LogUtils.d("onFailure.." + msg);
                            // Only the message is logged; the HttpException is dropped and the
                            // listener just sees null.
                            callback.OnFuwuPingjiaListChange(null);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            callback.OnFuwuPingjiaListChange(null);
        }

    }

    /**
     * 调用业务接口-获取服务需求评价列表
     *
     * @param callback 回调函数
     * @param from_id  服务ID
     * @param session  用户登录时返回的session，用户身份凭证
     * @param pageSize 每一页返回的条目数
     * @param pageIndex 页码
     */
    public static void getFuwuPingjiaList(
            final FuwuPingjiaCallback.FuwuPingjiaChanged callback, String from_id, String session,
            int pageSize, int pageIndex) {
        // Filters on yf_pj.from_id equal to from_id and sorts by yf_pj.create_time descending, so
        // the first page holds the newest rows. Here the where list starts empty, unlike in
        // getFuwuPingjiaListByField.
        List<StringKeyValue> list_order = new ArrayList<StringKeyValue>();
        list_order.add(new StringKeyValue("yf_pj.create_time", "desc"));
        List<QueryCondition> list_where = new ArrayList<QueryCondition>();
        list_where.add(new QueryCondition("yf_pj.from_id", "eq", from_id));
        getPingjiaList(session, list_where, list_order, pageSize, pageIndex, callback);
    }

    /**
     * 调用业务接口-获取服务需求评价列表
     *
     * @param callback 回调函数
     * @param field    查询条件字段
     * @param value    查询条件字段对应的值
     * @param session  用户登录时返回的session，用户身份凭证
     * @param pageSize 每一页返回的条目数
     * @param pageIndex 页码
     */
    public static void getFuwuPingjiaListByField(String session,
                                                 String field, String value, int pageSize, int pageIndex,
                                                 final FuwuPingjiaCallback.FuwuPingjiaChanged callback) {
        // Starts from the conditions getBaseQueryConditions supplies for yf_pj and appends the
        // field filter. field is concatenated after the yf_pj. prefix as given, so field from_kind
        // with value 2 filters on yf_pj.from_kind eq 2.
        List<QueryCondition> list_where = getBaseQueryConditions("yf_pj");
        list_where.add(new QueryCondition("yf_pj." + field, "eq", value));
        List<StringKeyValue> list_order = new ArrayList<StringKeyValue>();
        list_order.add(new StringKeyValue("yf_pj.create_time", "desc"));
        getPingjiaList(session, list_where, list_order, pageSize, pageIndex,
                callback);
    }

    /**
     * 调用业务接口-获取服务人员评价列表
     *
     * @param callback 回调函数
     * @param user_id  用户ID
     * @param session  用户登录时返回的session，用户身份凭证
     * @param pageSize 每一页返回的条目数
     * @param pageIndex 页码
     */
    public static void getFuwuPingjiaListByFwUser(
            final FuwuPingjiaCallback.FuwuPingjiaChanged callback, String user_id, String session,
            int pageSize, int pageIndex) {
        // Builds its own request instead of calling getPingjiaList, because it needs a second
        // join. That join adds the title of the yf_xq_fw row matched through yf_pj.from_id.
        RequestParams params = new RequestParams();
        List<StringKeyValue> list_order = new ArrayList<StringKeyValue>();
        list_order.add(new StringKeyValue("yf_pj.create_time", "desc"));
        String queryJson = "";
        try {
            List<QueryCondition> list_where = new ArrayList<QueryCondition>();
            // The filter is on the user_id of the joined yf_xq_fw row, not on yf_pj.user_id. So it
            // selects rows attached to that user's yf_xq_fw entries, not rows the user wrote.
            list_where.add(new QueryCondition("yf_xq_fw.user_id", "eq", user_id));
            // 获取左联查询的json字符串
            queryJson = getQueryStringWithLeftJoin("pj", "select",
                    "yf_pj.ids,yf_pj.user_id,yf_pj.from_kind,yf_pj.score,yf_pj.content,yf_pj.create_time,yf_xq_fw.title,yf_user.alias,yf_user.icon",
                    "xq_fw", "yf_xq_fw.ids", "yf_pj.from_id",
                    "user", "yf_pj.user_id", "yf_user.ids",
                    list_where, list_order, pageIndex, pageSize
            );
            params.setContentType("application/json;charset=utf-8");
            params.setBodyEntity(new StringEntity(queryJson, "utf-8"));
            String url = "http://api.example/jf/platform/api/eos_json?session=" + session;
            LogUtil.d("clc", "json:" + queryJson);
            new HttpUtils().send(HttpRequest.HttpMethod.POST, url, params,
                    new RequestCallBack<String>() {
                        @Override
                        public void onSuccess(ResponseInfo<String> responseInfo) {
                            try {
                                LogUtil.d("clc", responseInfo.result.toString());
                                FuwuPingjiaListModel listModel = new Gson().fromJson(
                                        responseInfo.result.toString(), FuwuPingjiaListModel.class);
                                // A null model or null result throws inside the try and ends in
                                // the catch below, which reports null. A reply without a response
                                // field passes null straight through.
                                callback.OnFuwuPingjiaListChange(listModel.response);
                            } catch (Exception e) {
                                callback.OnFuwuPingjiaListChange(null);
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onFailure(HttpException error, String msg) {
                            LogUtils.d("onFailure.." + msg);
                            callback.OnFuwuPingjiaListChange(null);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            callback.OnFuwuPingjiaListChange(null);
        }
    }

}
