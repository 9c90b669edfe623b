/*
 * Builds JSON query strings with the inherited QueryJsonFormatter helpers, POSTs them with xUtils
 * HttpUtils and the session as a URL parameter, and hands Gson-parsed rows to the caller's
 * callback. Project reads go through getPublicChuangyeYingcai and the eos_twotable endpoint, so
 * the vw_yf_text child rows come back nested under each project. Reads on project_genius_qa and
 * project_genius_reply post to eos_json, each with its own copy of the same send-and-parse steps.
 * Inserts are handed to CommonManager.insertTable. Each read returns at once, and its rows, or
 * null or false on failure, arrive later through the callback.
 */
package com.api.pluginv2.chuangyeyingcai;

import android.text.TextUtils;

import com.api.core.LogUtil;
import com.api.core.StringKeyValue;
import com.api.core.aidentity.QueryCondition;
import com.api.pluginv2.QueryJsonFormatter;
import com.api.pluginv2.common.CommonCallback;
import com.api.pluginv2.common.CommonManager;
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
import java.util.List;

import org.apache.http.entity.StringEntity;
import org.json.JSONObject;

public class ChuangyeYingcaiManager extends QueryJsonFormatter {

    /**
     * Sends an already-built query to eos_twotable. The callback receives either bean.response
     * from the parsed ChuangyeYingcaiListModel, or null when building the request, the HTTP call
     * or parsing fails. An empty body makes Gson return null, so bean.response throws and the
     * catch reports null too.
     */
    public static void getPublicChuangyeYingcai(final ChuangyeYingcaiCallback.ChuangyeYingcaiChanged callback, String session, String query) {
        RequestParams params = new RequestParams();
        try {
            // The session is concatenated into the URL exactly as given, while the query itself
            // travels in the request body.
            String url = "http://www.platform.example/jf/platform/api/eos_twotable?session=" + session;
            params.setContentType("application/json;charset=utf-8");
            // StringEntity with an explicit charset declares UnsupportedEncodingException, which
            // is why the request setup sits inside a try whose catch reports null.
            params.setBodyEntity(new StringEntity(query, "utf-8"));
            LogUtil.d("clc", "json:" + query);

            // send is asynchronous, so control returns to the caller before onSuccess or onFailure
            // runs.
            new HttpUtils().send(HttpRequest.HttpMethod.POST, url, params,
                    new RequestCallBack<String>() {
                        @Override
                        public void onSuccess(ResponseInfo<String> responseInfo) {
                            try {
                                LogUtil.d("clc", responseInfo.result.toString());
                                // Only the response list is passed on and no other envelope field
                                // is checked here, so an envelope without a response array reaches
                                // the caller as null.
                                ChuangyeYingcaiListModel bean = new Gson().fromJson(responseInfo.result.toString(), ChuangyeYingcaiListModel.class);
                                callback.OnChuangyeYingcaiListChange(bean.response);

                            } catch (Exception e) {
                                callback.OnChuangyeYingcaiListChange(null);
                                e.printStackTrace();
                            }

                        }

                        @Override
                        public void onFailure(HttpException error, String msg) {
                            LogUtils.d("onFailure.." + msg);
                            // HTTP failures end the same way as parse errors, with a null list, so
                            // callers cannot tell the two apart.
                            callback.OnChuangyeYingcaiListChange(null);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            callback.OnChuangyeYingcaiListChange(null);
        }

    }

    /**
     * 获取创业英才列表
     *
     * @param session
     * @param start
     * @param length
     * @param callback
     */
    public static void getChuangyeYingcaiList(String session, int start, int length,
                                              final ChuangyeYingcaiCallback.ChuangyeYingcaiChanged callback) {

        // Child-table part of the cascade. vw_yf_text rows are filtered by comparing from_id with
        // the token "@@ids", which is handed to getQueryStringWithCascade unchanged, and are
        // sorted by from_id ascending.
        List<QueryCondition> vw_yf_text_wheres = new ArrayList<QueryCondition>();
        vw_yf_text_wheres.add(new QueryCondition("vw_yf_text.from_id", "eq", "@@ids"));
        List<StringKeyValue> vw_yf_text_orders = new ArrayList<>();
        vw_yf_text_orders.add(new StringKeyValue("vw_yf_text.from_id", "asc"));

        List<StringKeyValue> orders = new ArrayList<>();
        // Newest projects come first by create_time, and start and length are forwarded unchanged
        // for paging over that order.
        orders.add(new StringKeyValue("yf_project_genius.create_time", "desc"));
        // where 条件
        List<QueryCondition> conditions = getBaseQueryConditions("yf_project_genius");
        // Adds to the base conditions for yf_project_genius a filter that keeps only rows whose
        // spjg_id equals "1".
        conditions.add(new QueryCondition("yf_project_genius.spjg_id", "eq", "1"));

        // Only ids, name, kind_id and pic1 are requested from the parent, plus from_id, fromfield
        // and content_char from vw_yf_text. Callers of the list should rely on those fields alone;
        // summary and the other text columns come only from getChuangyeYingcaiDetailList.
        String query = getQueryStringWithCascade("project_genius", "select",
                "yf_project_genius.ids, yf_project_genius.name,yf_project_genius.kind_id,pic1" ,
                start, length, conditions, orders,
                "vw_yf_text",
                "from_id,fromfield,content_char", vw_yf_text_wheres, vw_yf_text_orders);

        // Uses the shared send path, so result and failure reporting are identical to
        // getChuangyeYingcaiDetailList.
        getPublicChuangyeYingcai(callback, session, query);
    }


    /**
     * 获取创业英才详情
     *
     * @param session
     * @param callback
     */
    public static void getChuangyeYingcaiDetailList(String ids, String session,
                                                    final ChuangyeYingcaiCallback.ChuangyeYingcaiChanged callback) {

        // Same child-table conditions and ordering as the list query, so the nested vw_yf_text
        // rows have the same shape.
        List<QueryCondition> vw_yf_text_wheres = new ArrayList<QueryCondition>();
        vw_yf_text_wheres.add(new QueryCondition("vw_yf_text.from_id", "eq", "@@ids"));
        List<StringKeyValue> vw_yf_text_orders = new ArrayList<>();
        vw_yf_text_orders.add(new StringKeyValue("vw_yf_text.from_id", "asc"));

        List<StringKeyValue> orders = new ArrayList<>();
        orders.add(new StringKeyValue("yf_project_genius.ids", "asc"));
        // where 条件
        List<QueryCondition> conditions = getBaseQueryConditions("yf_project_genius");
        // ids is not checked for null or empty here and goes into the condition as given.
        conditions.add(new QueryCondition("yf_project_genius.ids", "eq", ids));

        // Start 0 and length 1 ask for a single row, so the list should hold that one project, or
        // be empty when ids matches nothing. The select list adds summary, service, member, scfx,
        // lcb, rzxq, user_id and create_time, which the list query leaves out.
        String query = getQueryStringWithCascade("project_genius", "select",
                "yf_project_genius.ids,yf_project_genius.summary,yf_project_genius.service, yf_project_genius.member, yf_project_genius.scfx, yf_project_genius.pic1,user_id, yf_project_genius.lcb, yf_project_genius.rzxq, yf_project_genius.name, yf_project_genius.kind_id, yf_project_genius.create_time",
                0, 1, conditions, orders,
                "vw_yf_text",
                "from_id,fromfield,content_char", vw_yf_text_wheres, vw_yf_text_orders);

        getPublicChuangyeYingcai(callback, session, query);
    }


    /**
     * 向服务器插入一个感兴趣请求
     *
     * @param session
     * @param bean
     * @param callback
     */
    public static void insertChuangyeYingcaiGanxingQu(
            String session, ChuangyeYingcaiGanxingQuItemModel bean, CommonCallback.InsertReturn callback) {
        // Starts from the shared insert sets and appends only non-empty fields, so a null or empty
        // title, mark, user_id or from_id is left out of the row rather than written as an empty
        // string. isreply is never sent. bean must be non-null, or this throws before any request
        // is made.
        List<StringKeyValue> values = getBaseInsertSets();
        if (!TextUtils.isEmpty(bean.title)) {
            values.add(new StringKeyValue("title", bean.title));
        }
        if (!TextUtils.isEmpty(bean.mark)) {
            values.add(new StringKeyValue("mark", bean.mark));
        }
        if (!TextUtils.isEmpty(bean.user_id)) {
            values.add(new StringKeyValue("user_id", bean.user_id));
        }
        if (!TextUtils.isEmpty(bean.from_id)) {
            values.add(new StringKeyValue("from_id", bean.from_id));
        }

        // The insert result reaches callback through CommonManager, not through any code in this
        // class.
        CommonManager.insertTable(session, "project_genius_qa", values, callback);

    }


    /**
     * 是否回复
     *
     * @param session
     * @param user_id
     */
    public static void getChuangyeYingcaiGanxingQuList(String session, String user_id,
                                                       final ChuangyeYingcaiCallback.ChuangyeYingcaiChanged callback) {

        // where 条件
        List<QueryCondition> conditions = new ArrayList<>();
        // Only user_id filters here and no base conditions are added, unlike isGanxingqu, which
        // starts from getBaseQueryConditions and also matches from_id.
        conditions.add(new QueryCondition("user_id", "eq", user_id));

        RequestParams params = new RequestParams();
        try {
            // Asks for the isreply column of one project_genius_qa row of this user (start 0,
            // length 1), posted to eos_json because no child table is needed.
            String query = getQueryString("project_genius_qa",
                    "select", "isreply", conditions,0, 1);
            String url = "http://www.platform.example/jf/platform/api/eos_json?session=" + session;
            params.setContentType("application/json;charset=utf-8");
            params.setBodyEntity(new StringEntity(query, "utf-8"));

            LogUtil.d("clc", "json:" + query);

            new HttpUtils().send(HttpRequest.HttpMethod.POST, url, params,
                    new RequestCallBack<String>() {
                        @Override
                        public void onSuccess(ResponseInfo<String> responseInfo) {
                            try {
                                LogUtil.d("clc", responseInfo.result.toString());
                                // Parsed with the same ChuangyeYingcaiListModel as the project
                                // reads, so the rows arrive typed as ChuangyeYingcaiItemModel.
                                ChuangyeYingcaiListModel bean = new Gson().fromJson(responseInfo.result.toString(), ChuangyeYingcaiListModel.class);
                                callback.OnChuangyeYingcaiListChange(bean.response);

                            } catch (Exception e) {
                                // As in getPublicChuangyeYingcai, any parse failure, including an
                                // empty body, reports null.
                                callback.OnChuangyeYingcaiListChange(null);
                                e.printStackTrace();
                            }

                        }

                        @Override
                        public void onFailure(HttpException error, String msg) {
                            LogUtils.d("onFailure.." + msg);
                            callback.OnChuangyeYingcaiListChange(null);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            callback.OnChuangyeYingcaiListChange(null);
        }
    }


    /**
     * 是否感兴趣，返回已有的感兴趣记录数
     *
     * @param session
     * @param from_id
     * @param user_id
     */
    public static void isGanxingqu(String session, String from_id, String user_id,
                                           final CommonCallback.TokenReturn callback) {


        // where 条件
        List<QueryCondition> conditions = getBaseQueryConditions();
        // Base conditions plus user_id and from_id, so a row counts only when this user already
        // has a project_genius_qa record with that from_id.
        conditions.add(new QueryCondition("user_id", "eq", user_id));
        conditions.add(new QueryCondition("from_id", "eq", from_id));

        RequestParams params = new RequestParams();
        try {
            // Length 1 asks for at most one row, so when the server applies the limit the count
            // sent back is "0" for no match and "1" otherwise.
            String query = getQueryString("project_genius_qa",
                    "select",
                    "ids,title,isreply,mark,isvalid,user_id,from_id",
                    conditions,  0, 1);
            String url = "http://www.platform.example/jf/platform/api/eos_json?session=" + session;
            params.setContentType("application/json;charset=utf-8");
            params.setBodyEntity(new StringEntity(query, "utf-8"));

            LogUtil.d("clc", "json:" + query);

            new HttpUtils().send(HttpRequest.HttpMethod.POST, url, params,
                    new RequestCallBack<String>() {
                        @Override
                        public void onSuccess(ResponseInfo<String> responseInfo) {
                            try {
                                LogUtil.d("clc", responseInfo.result.toString());
                                // Unlike the other reads, this one parses the envelope by hand so
                                // it can compare code with the inherited SUCCESS_CODE before
                                // touching response. A missing code or response key makes
                                // JSONObject throw, which ends in (false, null).
                                JSONObject jsonObject = new JSONObject(responseInfo.result.toString());
                                if (jsonObject.getString("code").equals(SUCCESS_CODE)) {
                                    // The TypeToken keeps the list's element type at run time, so
                                    // Gson builds ProjectGeniusQaModel objects; a null list is
                                    // counted as 0.
                                    List<ProjectGeniusQaModel> response = new Gson().fromJson(jsonObject.getString("response"), new TypeToken<List<ProjectGeniusQaModel>>() {
                                    }.getType());
                                    int geinxingqu_num = 0;
                                    if(response!=null){
                                        geinxingqu_num = response.size();
                                    }
                                    // On success the count goes back as a decimal string, for
                                    // example one matching row gives (true, "1"). The row contents
                                    // themselves are not passed on.
                                    callback.onTokenReturn(true,geinxingqu_num+"");
                                }else {
                                    // A non-success code gives (false, null), the same signal as a
                                    // network or parse failure.
                                    callback.onTokenReturn(false,null);
                                }

                            } catch (Exception e) {
                                callback.onTokenReturn(false,null);
                                e.printStackTrace();
                            }

                        }

                        @Override
                        public void onFailure(HttpException error, String msg) {
                            LogUtils.d("onFailure.." + msg);
                            callback.onTokenReturn(false,null);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            callback.onTokenReturn(false,null);
        }
    }



    /**
     * 获取评价列表
     *
     * @param session
     * @param callback
     */
    public static void getCountChuangyeYingcaiPingjia(String session, String project_genius_id,
                                                      final ChuangyeYingcaiPingjiaCallback.ChuangyeYingcaiPingjiaChanged callback) {
        // where 条件
        List<QueryCondition> conditions = new ArrayList<>();
        // Replies are filtered by project_genius_id only, with no base conditions.
        conditions.add(new QueryCondition("project_genius_id", "eq", project_genius_id));

        RequestParams params = new RequestParams();
        try {
            // Fetches just the ids of up to 10000 replies, and the caller takes the count from the
            // size of the delivered list. More than 10000 replies would still show as 10000 if the
            // server applies the limit.
            String query = getQueryString("project_genius_reply",
                    "select", "ids", conditions,  0, 10000);
            String url = "http://www.platform.example/jf/platform/api/eos_json?session=" + session;
            params.setContentType("application/json;charset=utf-8");
            params.setBodyEntity(new StringEntity(query, "utf-8"));

            LogUtil.d("clc", "json:" + query);

            new HttpUtils().send(HttpRequest.HttpMethod.POST, url, params,
                    new RequestCallBack<String>() {
                        @Override
                        public void onSuccess(ResponseInfo<String> responseInfo) {
                            try {
                                LogUtil.d("clc", responseInfo.result.toString());
                                // Only ids was selected, so the other fields of each item are not
                                // requested here.
                                ChuangyeYingcaiPingjiaListModel bean = new Gson().fromJson(responseInfo.result.toString(), ChuangyeYingcaiPingjiaListModel.class);
                                callback.OnChuangyeYingcaiPingjiaListChange(bean.response);

                            } catch (Exception e) {
                                callback.OnChuangyeYingcaiPingjiaListChange(null);
                                e.printStackTrace();
                            }

                        }

                        @Override
                        public void onFailure(HttpException error, String msg) {
                            LogUtils.d("onFailure.." + msg);
                            callback.OnChuangyeYingcaiPingjiaListChange(null);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            callback.OnChuangyeYingcaiPingjiaListChange(null);
        }
    }


    /**
     * 向服务器插入一个评价
     *
     * @param session
     * @param bean
     * @param callback
     */
    public static void insertPingjia(
            String session, ChuangyeYingcaiPingjiaItemModel bean, CommonCallback.InsertReturn callback) {
        // Same pattern as insertChuangyeYingcaiGanxingQu: the base insert sets, plus content,
        // project_genius_id and user_id when non-empty. bean must be non-null.
        List<StringKeyValue> values = getBaseInsertSets();
        if (!TextUtils.isEmpty(bean.content)) {
            values.add(new StringKeyValue("content", bean.content));
        }
        if (!TextUtils.isEmpty(bean.project_genius_id)) {
            values.add(new StringKeyValue("project_genius_id", bean.project_genius_id));
        }
        if (!TextUtils.isEmpty(bean.user_id)) {
            values.add(new StringKeyValue("user_id", bean.user_id));
        }

        // Writes to project_genius_reply, the table read by getCountChuangyeYingcaiPingjia and
        // getChuangyeYingcaiPingjiaList.
        CommonManager.insertTable(session, "project_genius_reply", values, callback);

    }


    /**
     * 获取描评价列表
     *
     * @param session
     * @param callback
     */
    public static void getChuangyeYingcaiPingjiaList(final ChuangyeYingcaiPingjiaCallback.ChuangyeYingcaiPingjiaChanged callback,
                                                     String session, String project_genius_id,
                                                     List<StringKeyValue> orders, int start, int lenght) {

        // where 条件
        List<QueryCondition> conditions = new ArrayList<>();
        // Only project_genius_id filters, and the sort order comes entirely from the caller's
        // orders list; start and lenght are forwarded as given.
        conditions.add(new QueryCondition("project_genius_id", "eq", project_genius_id));

        RequestParams params = new RequestParams();
        try {
            // Left joins user on yf_project_genius_reply.user_id = yf_user.ids so each reply
            // carries the author's alias, usertype_id and icon, the extra fields of
            // ChuangyeYingcaiPingjiaItemModel. create_time is qualified with the reply table, so
            // it is the reply's timestamp.
            String query = getQueryStringWithLeftJoin("project_genius_reply",
                    "select",
                    "yf_project_genius_reply.create_time,content,alias,usertype_id,icon,user_id",
                    "user",
                    "yf_project_genius_reply.user_id",
                    "yf_user.ids",
                    conditions
                    , orders, start, lenght);
            String url = "http://www.platform.example/jf/platform/api/eos_json?session=" + session;
            params.setContentType("application/json;charset=utf-8");
            params.setBodyEntity(new StringEntity(query, "utf-8"));

            LogUtil.d("clc", "json:" + query);

            new HttpUtils().send(HttpRequest.HttpMethod.POST, url, params,
                    new RequestCallBack<String>() {
                        @Override
                        public void onSuccess(ResponseInfo<String> responseInfo) {
                            try {
                                LogUtil.d("clc", responseInfo.result.toString());
                                // Parsing and failure handling match
                                // getCountChuangyeYingcaiPingjia: the callback gets the response
                                // list, or null.
                                ChuangyeYingcaiPingjiaListModel bean = new Gson().fromJson(responseInfo.result.toString(), ChuangyeYingcaiPingjiaListModel.class);
                                callback.OnChuangyeYingcaiPingjiaListChange(bean.response);

                            } catch (Exception e) {
                                callback.OnChuangyeYingcaiPingjiaListChange(null);
                                e.printStackTrace();
                            }

                        }

                        @Override
                        public void onFailure(HttpException error, String msg) {
                            LogUtils.d("onFailure.." + msg);
                            callback.OnChuangyeYingcaiPingjiaListChange(null);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            callback.OnChuangyeYingcaiPingjiaListChange(null);
        }
    }
}
