/*
 * Reads and writes xq_reply rows. Both getXuquPingjiaList overloads format a query with the
 * inherited helpers, POST it asynchronously with the session on the URL, and parse the reply into
 * XuquPingjiaListModel with Gson. They then pass its response list to a XuquPingjiaChanged
 * listener, using null for any failure. insertXuquPingjia instead copies the item's non-empty
 * fields onto the base insert set and leaves the request and result to CommonManager.insertTable.
 * The two overloads differ by one String argument and take their int page arguments in opposite
 * orders.
 */
package com.api.pluginv2.fuwuxuqiue;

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

public class XuquPingjiaManager extends QueryJsonFormatter {

    /**
     * 调用业务接口-获取服务评价列表
     * 
     * @param xq_id
     *            需求ID
     * @param session
     *            用户登录时返回的session，用户身份凭证
     * @param pageSize
     *            每一页返回的条目数
     * @param pageIndex
     *            页码
     * @param callback
     *            回调函数
     */
    public static void getXuquPingjiaList(final XuquPingjiaCallback.XuquPingjiaChanged callback,
            String xq_id, String session, int pageSize, int pageIndex) {
        // Lists the replies for xq_id a page at a time. Each row carries the replying user's
        // alias, fw_num, score, icon, usertype_id and pj_num, joined from yf_user through
        // yf_xq_reply.user_id.
        RequestParams params = new RequestParams();
        List<StringKeyValue> list_order = new ArrayList<StringKeyValue>();
        // The sort key is the bare name score, without a table prefix. Among the selected columns
        // only yf_user.score has that name.
        list_order.add(new StringKeyValue("score", "desc"));

        String queryJson = "";
        try {
            List<QueryCondition> list_where = new ArrayList<QueryCondition>();
            list_where.add(new QueryCondition("yf_xq_reply.xq_id", "eq",
                    xq_id));
            queryJson = getQueryStringWithLeftJoin("xq_reply",
                    "select",
                    "yf_xq_reply.ids, yf_xq_reply.isaccept, yf_xq_reply.create_time,yf_xq_reply.user_id, yf_xq_reply.content, yf_xq_reply.price, yf_user.alias, yf_user.fw_num, yf_user.score,yf_user.icon,yf_user.usertype_id,yf_user.pj_num",
                    "user", "yf_user.ids", "yf_xq_reply.user_id", list_where,
                    list_order, pageIndex, pageSize);
            params.setContentType("application/json;charset=utf-8");
            params.setBodyEntity(new StringEntity(queryJson, "utf-8"));
            String url = "http://api.example/jf/platform/api/eos_json?session="
                    + session;
            LogUtil.d("clc", "json:" + queryJson);
            new HttpUtils().send(HttpRequest.HttpMethod.POST, url, params,
                    new RequestCallBack<String>() {
                        @Override
                        public void onSuccess(ResponseInfo<String> responseInfo) {
                            try {
                                LogUtil.d("clc", responseInfo.result.toString());
                                XuquPingjiaListModel listModel = new Gson().fromJson(
                                        responseInfo.result.toString(),
                                        XuquPingjiaListModel.class);
                                // A null model or null result throws inside the try and is
                                // reported as null by the catch. A reply without a response field
                                // passes null straight through.
                                callback.OnXuquPingjiaListChange(listModel.response);
                            } catch (Exception e) {
                                callback.OnXuquPingjiaListChange(null);
                                e.printStackTrace();
                            }

                        }

                        @Override
                        public void onFailure(HttpException error, String msg) {
                            LogUtils.d("onFailure.." + msg);
                            callback.OnXuquPingjiaListChange(null);
                        }
                    });
        } catch (Exception e) {
            // Catches exceptions from formatting the query or building the StringEntity and
            // reports null before any request is sent.
            e.printStackTrace();
            callback.OnXuquPingjiaListChange(null);
        }
    }

    /**
     * 调用业务接口-新增INSERT
     * 
     * @param session
     *            用户登录时返回的session，用户身份凭证
     * @param callback
     */
    public static void insertXuquPingjia(String session,
            XuquPingjiaItemModel item, CommonCallback.InsertReturn callback) {
        // Starts from getBaseInsertSets and appends only fields that have content.
        // TextUtils.isEmpty skips both null and empty strings, so a blank value is never sent.
        // item itself must be non-null.
        List<StringKeyValue> list_set = getBaseInsertSets();
        if (!TextUtils.isEmpty(item.xq_id)) {
            list_set.add(new StringKeyValue("xq_id", item.xq_id));
        }
        if (!TextUtils.isEmpty(item.user_id)) {
            list_set.add(new StringKeyValue("user_id", item.user_id));
        }
        if (!TextUtils.isEmpty(item.content)) {
            list_set.add(new StringKeyValue("content", item.content));
        }
        // Price is sent only when above zero, so 0 and negative values are omitted. Float
        // concatenation formats it, so 12.5f becomes 12.5 and 100f becomes 100.0.
        if (item.price > 0) {
            list_set.add(new StringKeyValue("price", item.price + ""));
        }
        if (!TextUtils.isEmpty(item.isaccept)) {
            list_set.add(new StringKeyValue("isaccept", item.isaccept));
        }
        if (!TextUtils.isEmpty(item.accept_time)) {
            list_set.add(new StringKeyValue("accept_time", item.accept_time));
        }
        // The only item fields written here are xq_id, user_id, content, price, isaccept and
        // accept_time. score, alias, icon, usertype_id, fw_num and pj_num are never sent.
        CommonManager.insertTable(session, "xq_reply", list_set, callback);
    }

    /**
     * Looks up xq_reply rows matching both xq_id and user_id, requesting only ids, user_id and
     * xq_id. A non-empty list therefore shows such a row exists. The page arguments here are
     * pageNo then pageSize, the reverse of the other overload; both are int, so a swapped call
     * still compiles.
     */
    public static void getXuquPingjiaList(final XuquPingjiaCallback.XuquPingjiaChanged callback,
            String xq_id,String user_id ,String session, int pageNo, int pageSize) {
        RequestParams params = new RequestParams();
        List<StringKeyValue> list_order = new ArrayList<StringKeyValue>();
        list_order.add(new StringKeyValue("score", "desc"));

        String queryJson = "";
        try {
            List<QueryCondition> list_where = new ArrayList<QueryCondition>();
            list_where.add(new QueryCondition("yf_xq_reply.xq_id", "eq",xq_id));
            list_where.add(new QueryCondition("yf_xq_reply.user_id", "eq",user_id));
            // No join is requested here, so alias, icon and the other yf_user fields of the parsed
            // items stay null or 0.
            queryJson = getQueryString("xq_reply", "select",
                   "ids,user_id,xq_id",
                   list_where, pageNo, pageSize);
            params.setContentType("application/json;charset=utf-8");
            params.setBodyEntity(new StringEntity(queryJson, "utf-8"));
            String url = "http://api.example/jf/platform/api/eos_json?session="
                    + session;
            LogUtil.d("clc", "json:" + queryJson);
            new HttpUtils().send(HttpRequest.HttpMethod.POST, url, params,
                    new RequestCallBack<String>() {
                        @Override
                        public void onSuccess(ResponseInfo<String> responseInfo) {
                            try {
                                LogUtil.d("clc", responseInfo.result.toString());
                                XuquPingjiaListModel listModel = new Gson().fromJson(
                                        responseInfo.result.toString(),
                                        XuquPingjiaListModel.class);
                                // As in the other overload, a null model or null result throws and
                                // the catch reports null.
                                callback.OnXuquPingjiaListChange(listModel.response);
                            } catch (Exception e) {
                                callback.OnXuquPingjiaListChange(null);
                                e.printStackTrace();
                            }

                        }

                        @Override
                        public void onFailure(HttpException error, String msg) {
                            LogUtils.d("onFailure.." + msg);
                            callback.OnXuquPingjiaListChange(null);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            callback.OnXuquPingjiaListChange(null);
        }

    }
}
