/*
 * Fetches reply rows from the qu_reply table through the platform's JSON query endpoint, either by
 * user_id or by an ids value. Both methods start from the shared baseQueryCondition, add one eq
 * filter and sort by create_time descending. They build the body with getQueryString and POST it
 * with xUtils, passing the session in the URL. Replies are parsed with Gson into
 * QuestionReplyListModel, and a failure in building, transport or parsing reaches the listener as
 * null. The select list names title, hf_num, wtlx_id, usertype_id and isread, but the item model
 * has no fields for them, so Gson drops those values.
 */
package com.api.pluginv2.questionreply;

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

import java.util.ArrayList;
import java.util.List;

import org.apache.http.entity.StringEntity;

public class QuestionReplyManager extends QueryJsonFormatter {

    public static void getQuestionReplyListByUserId(String user_id, String session, int curPageSize, int curPageNo, final QuestionReplyCallback.QuestionReplyChanged listener) {
        // 构造请求数据对象
        RequestParams params = new RequestParams();
        // baseQueryCondition is an inherited shared instance; it is added ahead of the user filter
        // in every query.
        List<QueryCondition> conditions = new ArrayList<>(); //查询条件
        conditions.add(baseQueryCondition);
        conditions.add(new QueryCondition("user_id", "eq", user_id));
        List<StringKeyValue> orders = new ArrayList<>(); //排序
        orders.add(new StringKeyValue("create_time", "desc"));
        try {
            // The page number is passed before the page size, the reverse of this method's
            // parameter order: for curPageSize 10 and curPageNo 2, the call gets 2, then 10.
            String json = getQueryString("qu_reply", "select",
                    "yf_qu_reply.ids,yf_qu_reply.question_id,yf_qu_reply.isread,yf_qu_reply.user_id,yf_qu_reply.create_time," +
                            "yf_qu_reply.kind_id,yf_qu_reply.content,yf_qu_reply.dz_num,yf_qu_reply.price,yf_qu_reply.isaccept," +
                            "yf_question.title,yf_question.hf_num,wtlx_id,yf_user.usertype_id"
                    , conditions, orders, curPageNo, curPageSize);
            params.setContentType("application/json;charset=utf-8");
            params.setBodyEntity(new StringEntity(json, "utf-8"));
            String url = "http://www.sample-host.example/jf/platform/api/eos_json?session=" + session;
            // Returns at once; the results come back later through onSuccess or onFailure.
            new HttpUtils().send(HttpRequest.HttpMethod.POST,
                    url,
                    params,
                    new RequestCallBack<String>() {

                        @Override
                        public void onSuccess(ResponseInfo<String> responseInfo) {
                            Log.i("responseInfo.result.toString()", responseInfo.result.toString());
                            try {
                                // Only ids, question_id, user_id, create_time, kind_id, content,
                                // dz_num, price and isaccept are kept. Numeric dz_num and price
                                // values land in the String fields as text.
                                QuestionReplyListModel questionReplyListModel= new Gson().fromJson(responseInfo.result.toString(), QuestionReplyListModel.class);
                                listener.OnQuestionReplyListChange(questionReplyListModel.response);
                            } catch (Exception e) {
                                listener.OnQuestionReplyListChange(null);
                                e.printStackTrace();
                            }
                        }


                        @Override
                        public void onFailure(HttpException error, String msg) {
                            Log.i("onFailure..", msg);
                            listener.OnQuestionReplyListChange(null);
                        }
                    });
        } catch (Exception e) {
            // Reached if the body cannot be built; the listener gets null before anything is sent.
            e.printStackTrace();
            listener.OnQuestionReplyListChange(null);
        }

    }

    /**
     * Same query as getQuestionReplyListByUserId, except that the single filter compares the whole
     * question_ids string with ids. Ordering and paging work the same way.
     */
    public static void getQuestionReplyListByIds(String question_ids, String session, int curPageSize, int curPageNo, final QuestionReplyCallback.QuestionReplyChanged listener) {
        // 构造请求数据对象
        RequestParams params = new RequestParams();
        List<QueryCondition> conditions = new ArrayList<>(); //查询条件
        conditions.add(baseQueryCondition);
        // The condition column is ids, not question_id.
        conditions.add(new QueryCondition("ids", "eq", question_ids));
        List<StringKeyValue> orders = new ArrayList<>(); //排序
        orders.add(new StringKeyValue("create_time", "desc"));
        try {
            String json = getQueryString("qu_reply", "select",
                    "yf_qu_reply.ids,yf_qu_reply.question_id,yf_qu_reply.isread,yf_qu_reply.user_id,yf_qu_reply.create_time," +
                            "yf_qu_reply.kind_id,yf_qu_reply.content,yf_qu_reply.dz_num,yf_qu_reply.price,yf_qu_reply.isaccept," +
                            "yf_question.title,yf_question.hf_num,wtlx_id,yf_user.usertype_id"
                    , conditions, orders, curPageNo, curPageSize);
            params.setContentType("application/json;charset=utf-8");
            params.setBodyEntity(new StringEntity(json, "utf-8"));
            // Unlike the user_id variant, this one logs the request body before sending.
            LogUtil.d("clc",json);
            String url = "http://www.sample-host.example/jf/platform/api/eos_json?session=" + session;
            new HttpUtils().send(HttpRequest.HttpMethod.POST,
                    url,
                    params,
                    new RequestCallBack<String>() {

                        @Override
                        public void onSuccess(ResponseInfo<String> responseInfo) {
                            Log.i("qu_reply responseInfo.result.toString()", responseInfo.result.toString());
                            try {
                                // Parsed the same way as the user_id variant, so the same columns
                                // are dropped.
                                QuestionReplyListModel questionReplyListModel =  new Gson().fromJson(responseInfo.result.toString(), QuestionReplyListModel.class);
                                listener.OnQuestionReplyListChange(questionReplyListModel.response);
                            } catch (Exception e) {
                                listener.OnQuestionReplyListChange(null);
                                e.printStackTrace();
                            }
                        }


                        @Override
                        public void onFailure(HttpException error, String msg) {
                            Log.i("onFailure..", msg);
                            listener.OnQuestionReplyListChange(null);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            // A build failure reports null at once, as in the user_id variant.
            listener.OnQuestionReplyListChange(null);
        }

    }


}
