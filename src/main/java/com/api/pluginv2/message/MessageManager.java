/*
 * Reads and writes rows of the message table. The three read methods build query JSON through
 * getQueryString and POST it asynchronously to the eos_json endpoint with the session in the URL.
 * They parse the reply into MessageListModel and hand its response list to a MessageChanged
 * listener, or null on any failure. The reads differ only in their filters and ordering. Writes go
 * through CommonManager: insertMessage assembles column and value pairs for a new row, and
 * updateMassageIsSendStatus changes the issend column of given rows.
 */
package com.api.pluginv2.message;

import android.text.TextUtils;
import android.util.Log;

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

import java.util.ArrayList;
import java.util.List;

import org.apache.http.entity.StringEntity;

public class MessageManager extends QueryJsonFormatter {

    /**
     * Generic form, where the caller supplies both the conditions and the sort order as they are.
     * The signature takes pageSize before pageIndex, while getQueryString receives pageIndex
     * first.
     */
    public static void getMessageList(final MessageCallback.MessageChanged messageChanged, String session, final int pageSize, final int pageIndex, List<QueryCondition> list, List<StringKeyValue> orders) {
        RequestParams params = new RequestParams();
        try {
            // The same column list as the other reads, matching the fields of MessageItemModel.
            String selectColums = "ids,user_id,create_time,content,isvalid,from_id,from_kind,issend,title,message_kind,fanwei";

            String json = getQueryString("message", "select",
                    selectColums, list, orders, pageIndex, pageSize);

            params.setContentType("application/json;charset=utf-8");
            params.setBodyEntity(new StringEntity(json, "utf-8"));
            String url = "http://www.platform.example/jf/platform/api/eos_json?session=" + session;

            new HttpUtils().send(HttpRequest.HttpMethod.POST, url, params,
                    new RequestCallBack<String>() {
                        @Override
                        public void onSuccess(ResponseInfo<String> responseInfo) {
                            try {
                                // An empty reply makes Gson return null, so model.response throws
                                // and the catch reports null.
                                MessageListModel model = new Gson().fromJson(responseInfo.result.toString(), MessageListModel.class);
                                messageChanged.OnMessageListChange(model.response);
                            } catch (Exception e) {
                                messageChanged.OnMessageListChange(null);
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onFailure(HttpException error, String msg) {
                            // The error is only logged, so the listener cannot tell an HTTP
                            // failure from a parse failure.
                            Log.i("onFailure..", msg);
                            messageChanged.OnMessageListChange(null);
                        }
                    });
        } catch (Exception e) {
            // Reached when building the JSON or body entity throws; the listener is called from
            // within this method.
            e.printStackTrace();
            messageChanged.OnMessageListChange(null);
        }
    }

    /**
     * Lists every message of one user by combining the base condition with a user_id match.
     */
    public static void getMessageListByUserId(String userId, String session, int pageSize, int pageIndex, final MessageCallback.MessageChanged messageChanged) {
        RequestParams params = new RequestParams();
        List<QueryCondition> qList = new ArrayList<>();
        // baseQueryCondition comes first, then the user filter.
        qList.add(baseQueryCondition);
        qList.add(new QueryCondition("user_id", "eq", userId));

        List<StringKeyValue> skList = new ArrayList<>();
        // Sort keys apply in order: issend ascending, then create_time descending. Example: rows
        // (issend "1", 10:00), ("0", 09:00) and ("0", 11:00) come back as the 11:00 and 09:00
        // rows, then the 10:00 row.
        skList.add(new StringKeyValue("issend", "asc"));
        skList.add(new StringKeyValue("create_time", "desc"));
        try {
            String json = getQueryString("message", "select",
                    "ids,user_id,create_time,content,isvalid,from_id,from_kind,issend,title,message_kind,fanwei",
                    qList, skList, pageIndex, pageSize);
            params.setContentType("application/json;charset=utf-8");
            params.setBodyEntity(new StringEntity(json, "utf-8"));

            String url = "http://www.platform.example/jf/platform/api/eos_json?session=" + session;

            new HttpUtils().send(HttpRequest.HttpMethod.POST, url, params,
                    new RequestCallBack<String>() {
                        @Override
                        public void onSuccess(ResponseInfo<String> responseInfo) {
                            try {
                                MessageListModel model = new Gson().fromJson(responseInfo.result.toString(), MessageListModel.class);
                                messageChanged.OnMessageListChange(model.response);
                            } catch (Exception e) {
                                messageChanged.OnMessageListChange(null);
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onFailure(HttpException error, String msg) {
                            Log.i("onFailure..", msg);
                            messageChanged.OnMessageListChange(null);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            messageChanged.OnMessageListChange(null);
        }
    }

    /**
     * Like getMessageListByUserId, but keeps only rows whose issend equals "0", newest first, with
     * the same null-on-failure listener contract.
     */
    public static void getUnReadMessageUserId(String userId, String session, int pageSize, int pageIndex, final MessageCallback.MessageChanged messageChanged) {
        RequestParams params = new RequestParams();
        List<QueryCondition> qList = new ArrayList<>();
        qList.add(baseQueryCondition);
        qList.add(new QueryCondition("user_id", "eq", userId));
        // "0" is the value insertMessage writes for new rows.
        qList.add(new QueryCondition("issend", "eq", "0"));

        List<StringKeyValue> skList = new ArrayList<>();
        skList.add(new StringKeyValue("create_time", "desc"));
        try {
            String json = getQueryString("message", "select",
                    "ids,user_id,create_time,content,isvalid,from_id,from_kind,issend,title,message_kind,fanwei",
                    qList, skList, pageIndex, pageSize);
            params.setContentType("application/json;charset=utf-8");
            params.setBodyEntity(new StringEntity(json, "utf-8"));

            String url = "http://www.platform.example/jf/platform/api/eos_json?session=" + session;

            new HttpUtils().send(HttpRequest.HttpMethod.POST, url, params,
                    new RequestCallBack<String>() {
                        @Override
                        public void onSuccess(ResponseInfo<String> responseInfo) {
                            try {
                                MessageListModel model = new Gson().fromJson(responseInfo.result.toString(), MessageListModel.class);
                                messageChanged.OnMessageListChange(model.response);
                            } catch (Exception e) {
                                messageChanged.OnMessageListChange(null);
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onFailure(HttpException error, String msg) {
                            Log.i("onFailure..", msg);
                            messageChanged.OnMessageListChange(null);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            messageChanged.OnMessageListChange(null);
        }
    }

    /**
     * Delegates to CommonManager to set issend to value on the rows named by msgIds. The id string
     * is passed through untouched, and the result goes to ir.
     */
    public static void updateMassageIsSendStatus(String session, String msgIds, String value, CommonCallback.InsertReturn ir) {
        CommonManager.updateZhiDuanValue(session, "message", msgIds, "issend", value, ir);
    }

    public static void insertMessage(String session, MessageItemModel msg, CommonCallback.InsertReturn ir) {
        // Begins with the base insert pairs, then appends only the non-empty fields.
        List<StringKeyValue> skvList = getBaseInsertSets();
        // Null or empty fields are left out of the insert rather than written as blanks. Example:
        // user_id "u1" with empty content yields the base pairs, user_id and issend. Fields such
        // as title, message_kind and fanwei are not written by this method.
        if (!TextUtils.isEmpty(msg.user_id))
            skvList.add(new StringKeyValue("user_id", msg.user_id));
        if (!TextUtils.isEmpty(msg.content))
            skvList.add(new StringKeyValue("content", msg.content));
        if (!TextUtils.isEmpty(msg.from_id))
            skvList.add(new StringKeyValue("from_id", msg.from_id));
        if (!TextUtils.isEmpty(msg.from_kind))
            skvList.add(new StringKeyValue("from_kind", msg.from_kind));
        // New messages start out as not yet sent/read
        skvList.add(new StringKeyValue("issend", "0"));
        // The row goes to the message table, and success or failure is reported through ir.
        CommonManager.insertTable(session, "message", skvList, ir);
    }
}
