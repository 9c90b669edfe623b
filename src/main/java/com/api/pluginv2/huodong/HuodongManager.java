/*
 * Builds JSON requests for activity records, posts them to a remote platform with the session
 * token in the URL, and hands the parsed replies to caller callbacks. Query methods collect
 * QueryCondition filters and StringKeyValue sort orders, which helpers inherited from
 * QueryJsonFormatter turn into a JSON body. The query, detail and sign-in methods each send
 * through a new HttpUtils. Replies arrive asynchronously and are parsed with Gson or JSONObject. A
 * network error, a parse error or an error while building the request all report null (or false)
 * with empty strings, so callers must handle null. Publishing is handed whole to CommonManager,
 * and no state is kept between calls.
 */
package com.api.pluginv2.huodong;

import android.text.TextUtils;

import com.api.core.LogUtil;
import com.api.core.StringKeyValue;
import com.api.core.aidentity.QueryCondition;
import com.api.pluginv2.QueryJsonFormatter;
import com.api.pluginv2.common.CommonCallback;
import com.api.pluginv2.common.CommonManager;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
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

/**
 * Static helpers only; the base insert sets, base query conditions, baseQueryCondition,
 * SUCCESS_CODE and the query-string builders all come from QueryJsonFormatter.
 */
public class HuodongManager extends QueryJsonFormatter{
    /**
     * Builds the insert list field by field: a string field is sent only when it is non-null and
     * non-empty, and a count only when it is above zero, so blank model fields are left out of the
     * request instead of being sent as empty values.
     */
    public static void huodongPublish(HuodongItemModel model,String session,final CommonCallback.InsertReturn callback) {
        List<StringKeyValue> list = getBaseInsertSets();
        if (!TextUtils.isEmpty(model.user_id))
            list.add(new StringKeyValue("user_id", model.user_id));
        if (!TextUtils.isEmpty(model.kind))
            list.add(new StringKeyValue("kind", model.kind));
        if (!TextUtils.isEmpty(model.title))
            list.add(new StringKeyValue("title", model.title));
        if (!TextUtils.isEmpty(model.content))
            list.add(new StringKeyValue("content", model.content));
        // A dj_num of 0 or below is omitted, so a zero can't be stored through this path; the same
        // holds for places below.
        if (model.dj_num>0)
            list.add(new StringKeyValue("dj_num", ""+model.dj_num));
        if (!TextUtils.isEmpty(model.start_time))
            list.add(new StringKeyValue("start_time", model.start_time));
        if (!TextUtils.isEmpty(model.end_time))
            list.add(new StringKeyValue("end_time", model.end_time));
        if (model.places>0)
            list.add(new StringKeyValue("places", ""+model.places));
        if (!TextUtils.isEmpty(model.address))
            list.add(new StringKeyValue("address", model.address));
        if (!TextUtils.isEmpty(model.area_id))
            list.add(new StringKeyValue("area_id", model.area_id));
        if (!TextUtils.isEmpty(model.pic1))
            list.add(new StringKeyValue("pic1", model.pic1));
        if (!TextUtils.isEmpty(model.pic2))
            list.add(new StringKeyValue("pic2", model.pic2));
        if (!TextUtils.isEmpty(model.pic3))
            list.add(new StringKeyValue("pic3", model.pic3));
        if (!TextUtils.isEmpty(model.tel))
            list.add(new StringKeyValue("tel", model.tel));
        if (!TextUtils.isEmpty(model.lxr))
            list.add(new StringKeyValue("lxr", model.lxr));
        // price has no guard, so it is always sent; a model with price 0 sends the text "0".
        list.add(new StringKeyValue("price", ""+model.price));
        if (!TextUtils.isEmpty(model.zjr))
            list.add(new StringKeyValue("zjr", model.zjr));
        if (!TextUtils.isEmpty(model.start_time_bm))
            list.add(new StringKeyValue("start_time_bm", model.start_time_bm));
        if (!TextUtils.isEmpty(model.end_time_bm))
            list.add(new StringKeyValue("end_time_bm", model.end_time_bm));
        // Hands the list, the table name "activity" and the session to CommonManager, naming
        // "content" and "title" as separate arguments; the insert result reaches the caller only
        // through callback.
        CommonManager.insertTableToApproveWithBigdata(session,"10","activity",list,"content","title",callback);
    }
    /**
     * Lists activities whose start_time and area_id both begin with the given text, keeping only
     * rows with spjg_id 1, newest create_time first; results go to changed with the server's
     * system_time.
     */
    public static void getHuodongListByStartTime(final HuodongCallback.HuodongListChanged changed, String session, String start_time,String area_id){
        List<QueryCondition> conditions = getBaseQueryConditions();
        // Prefix match: start_time "ab" becomes the pattern "ab%". A null argument is concatenated
        // as the text "null%" and matches nothing useful.
        conditions.add(new QueryCondition("start_time", "like", start_time+"%"));
        conditions.add(new QueryCondition("area_id", "like", area_id+"%"));
        conditions.add(new QueryCondition("spjg_id", "eq", "1"));
        List<StringKeyValue> orders = new ArrayList<StringKeyValue>();
        orders.add(new StringKeyValue("create_time", "desc"));
        RequestParams params = new RequestParams();
        try {
            // Left-joins vw_yf_text on yf_activity.ids = from_id to fetch content_char with each
            // row; the page is fixed at index 0 with up to 100 rows.
            String json = getQueryStringWithLeftJoin("activity", "select",
                    "yf_activity.ids,title,price,join_num,places,content_char","vw_yf_text", "yf_activity.ids", "from_id", conditions, orders, 0, 100);

            params.setContentType("application/json;charset=utf-8");
            params.setBodyEntity(new StringEntity(json, "utf-8"));
            String url = "http://www.activity-hub.example/jf/platform/api/eos_json?session=" + session;
            LogUtil.d("clc", "json:" + json);
            // The send returns at once; changed is invoked later from one of the two callbacks
            // below.
            new HttpUtils().send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<String>() {
                @Override
                public void onFailure(HttpException error, String msg) {
                    LogUtils.d("onFailure.." + msg);
                    changed.onHuodongListChanged(null,"");
                }
                @Override
                public void onSuccess(ResponseInfo<String> responseInfo) {
                    try {
                        LogUtil.d("clc", responseInfo.result.toString());
                        // Parses the whole reply into HuodongListModel; a reply that isn't valid
                        // JSON for that model throws and falls into the catch, reporting null.
                        HuodongListModel listModel=new Gson().fromJson(responseInfo.result.toString(),
                                HuodongListModel.class);
                        changed.onHuodongListChanged(listModel.response,listModel.system_time);
                    } catch (Exception e) {
                        changed.onHuodongListChanged(null,"");
                        e.printStackTrace();
                    }
                }
            });

        } catch (Exception e) {
            // Reached when building the JSON or the UTF-8 entity throws before any request is
            // sent, so the caller still gets exactly one null result.
            changed.onHuodongListChanged(null,"");
            e.printStackTrace();
        }
    }
    /**
     * Fetches activities matching ids exactly, together with their act_bm child rows (ids,
     * user_id, activity_id), in a single cascade query of up to 20 rows, highest ids first.
     */
    public static void getHuodongByIds(String ids,String session,final HuodongCallback.HuodongListChanged changed){
        List<QueryCondition> conditions = new ArrayList<QueryCondition>();
        // The same shared baseQueryCondition instance goes into both the parent and child lists.
        conditions.add(baseQueryCondition);
        conditions.add(new QueryCondition("ids", "eq", ids));

        List<QueryCondition> cdChild=new ArrayList<QueryCondition>();
        cdChild.add(baseQueryCondition);
        // The child filter compares activity_id with the literal "@@ids" rather than with the ids
        // argument.
        cdChild.add(new QueryCondition("activity_id","eq","@@ids"));
        List<StringKeyValue> orders = new ArrayList<StringKeyValue>();
        orders.add(new StringKeyValue("ids", "desc"));
        RequestParams params = new RequestParams();
        try {
            String json = getQueryStringWithCascade("activity", "select",
                    "ids,user_id,kind,title,content,dj_num,start_time,end_time,join_num,places,address,pic1,pic2,pic3,tel,lxr,price,zjr,update_time,create_time,spjg_id,start_time_bm,end_time_bm,imgroup_id",
                    0, 20, conditions,
                    "act_bm", "ids,user_id,activity_id",cdChild, orders);

            params.setContentType("application/json;charset=utf-8");
            params.setBodyEntity(new StringEntity(json, "utf-8"));
            // Cascade queries go to the eos_twotable endpoint; the single-table and joined queries
            // use eos_json.
            String url = "http://www.activity-hub.example/jf/platform/api/eos_twotable?session=" + session;
            LogUtil.d("clc", "json:" + json);
            new HttpUtils().send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<String>() {
                @Override
                public void onFailure(HttpException error, String msg) {
                    LogUtils.d("onFailure.." + msg);
                    changed.onHuodongListChanged(null,"");
                }
                @Override
                public void onSuccess(ResponseInfo<String> responseInfo) {
                    try {
                        LogUtil.d("clc", responseInfo.result.toString());
                        HuodongListModel listModel=new Gson().fromJson(responseInfo.result.toString(),
                                HuodongListModel.class);
                        changed.onHuodongListChanged(listModel.response,listModel.system_time);
                    } catch (Exception e) {
                        changed.onHuodongListChanged(null,"");
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            changed.onHuodongListChanged(null,"");
            e.printStackTrace();
        }
    }
    /**
     * Loads the activities named in ids with an "in" match, paged by pageIndex and pageSize.
     */
    public static void getHuodongSCByIds(String ids, String session,int sort_type,int pageIndex,int pageSize,
                                           final HuodongCallback.HuodongListChanged changed){
        List<QueryCondition> conditions = new ArrayList<QueryCondition>();
        conditions.add(baseQueryCondition);
        conditions.add(new QueryCondition("ids", "in", ids));
        List<StringKeyValue> orders = new ArrayList<StringKeyValue>();
        // sort_type 1 sorts by create_time ascending; 2 and every other value sort descending, so
        // only 1 changes the order.
        if(sort_type==1) {
            orders.add(new StringKeyValue("create_time", "asc"));
        }
        else if(sort_type==2) {
            orders.add(new StringKeyValue("create_time", "desc"));
        }else{
            orders.add(new StringKeyValue("create_time", "desc"));
        }
        RequestParams params = new RequestParams();
        try {
            // Plain single-table query with the full column list, unlike the joined list queries
            // that return only summary columns.
            String json = getQueryString("activity", "select",
                    "ids,user_id,kind,title,content,dj_num,start_time,end_time,join_num,places,address,pic1,pic2,pic3,tel,lxr,price,zjr,update_time,create_time,spjg_id,start_time_bm,end_time_bm,imgroup_id",
                    conditions, orders, pageIndex, pageSize);

            params.setContentType("application/json;charset=utf-8");
            params.setBodyEntity(new StringEntity(json, "utf-8"));
            String url = "http://www.activity-hub.example/jf/platform/api/eos_json?session=" + session;
            LogUtil.d("clc", "json:" + json);
            new HttpUtils().send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<String>() {
                @Override
                public void onFailure(HttpException error, String msg) {
                    LogUtils.d("onFailure.." + msg);
                    changed.onHuodongListChanged(null,"");
                }
                @Override
                public void onSuccess(ResponseInfo<String> responseInfo) {
                    try {
                        LogUtil.d("clc", responseInfo.result.toString());
                        HuodongListModel listModel=new Gson().fromJson(responseInfo.result.toString(),
                                HuodongListModel.class);
                        changed.onHuodongListChanged(listModel.response,listModel.system_time);
                    } catch (Exception e) {
                        changed.onHuodongListChanged(null,"");
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            changed.onHuodongListChanged(null,"");
            e.printStackTrace();
        }

    }
    /**
     * The signature takes pageSize before pageIndex, but the formatter call below passes pageIndex
     * first; callers must follow the signature order.
     */
    public static void getHuodongListByUserId(String user_id, String session,int pageSize ,int pageIndex,
                                              final HuodongCallback.HuodongListByUserIdChanged changed){
        RequestParams params = new RequestParams();
        List<QueryCondition> conditions = new ArrayList<QueryCondition>();
        conditions.add(baseQueryCondition);
        // Filters on the exact user_id plus the base condition, newest ids first.
        conditions.add(new QueryCondition("user_id","eq",user_id));
        List<StringKeyValue> sortConditions = new ArrayList<StringKeyValue>();
        sortConditions.add(new StringKeyValue("ids","desc"));
        try {
            // Same left join as getHuodongListByStartTime, so each row carries content_char.
            String json = getQueryStringWithLeftJoin("activity", "select",
                    "yf_activity.ids,title,price,join_num,places,content_char","vw_yf_text", "yf_activity.ids", "from_id", conditions, sortConditions, pageIndex, pageSize);
            params.setContentType("application/json;charset=utf-8");
            params.setBodyEntity(new StringEntity(json, "utf-8"));
            String url = "http://www.activity-hub.example/jf/platform/api/eos_json?session=" + session;
            // Unlike the other queries, the request JSON is not logged here.
            new HttpUtils().send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<String>() {
                @Override
                public void onFailure(HttpException error, String msg) {
                    LogUtils.d("onFailure.." + msg);
                    changed.onHuodongListByUserIdChanged(null);
                }
                @Override
                public void onSuccess(ResponseInfo<String> responseInfo) {
                    try {
                        LogUtil.d("clc", responseInfo.result.toString());
                        HuodongListModel listModel=    new Gson().fromJson(responseInfo.result.toString(),
                                HuodongListModel.class);
                        // Only the list is reported; system_time from the reply is dropped because
                        // this callback takes no time argument.
                        changed.onHuodongListByUserIdChanged(listModel.response);
                    } catch (Exception e) {
                        changed.onHuodongListByUserIdChanged(null);
                        e.printStackTrace();
                    }
                }
            });

        } catch (Exception e) {
            changed.onHuodongListByUserIdChanged(null);
            e.printStackTrace();
        }
    }
    /**
     * Fetches one activity's detail for a given user through the app endpoint instead of the
     * generic query API; the body is a small JSON object, not a QueryJsonFormatter query.
     */
    public static void getHuodongById(final String ids, final String user_id, String session, final HuodongCallback.HuodongReturn callback){
        JsonObject jo = new JsonObject();
        jo.addProperty("activity_id", ids);
        jo.addProperty("user_id", user_id);
        RequestParams params = new RequestParams();
        try {
            // 用json传递参数
            params.setContentType("application/json;charset=utf-8");
            // The same JSON is attached both as the raw body entity and, on the next line, as a
            // form parameter named "json".
            params.setBodyEntity(new StringEntity(jo.toString(), "utf-8"));
            params.addBodyParameter("json", jo.toString());
            LogUtil.d("clc", "json:" + jo.toString());
            String url = "http://www.activity-hub.example/jf/app/bm/info?session="+session;
            new HttpUtils().send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<String>() {
                @Override
                public void onFailure(HttpException error, String msg) {
                    callback.onHuodongReturn(null,"");
                    LogUtil.d("clc", "bm request failure:"+msg);
                }

                @Override
                public void onSuccess(ResponseInfo<String> responseInfo) {
                    try {
                        // The reply is read in two stages: the "response" member is taken as a
                        // string and then parsed by Gson into HuodongItemModel.
                        JSONObject mainJson=new JSONObject(responseInfo.result.toString());
                        LogUtil.d("clc", mainJson);
                            // getString throws if "response" is missing, which sends control to
                            // the catch and reports null with an empty time.
                            String response=mainJson.getString("response");
                        HuodongItemModel detailModel=new Gson().fromJson(response,HuodongItemModel.class);
                            // A missing "system_time" also throws here, so the model is reported
                            // only when both members are present.
                            callback.onHuodongReturn(detailModel,mainJson.getString("system_time"));

                    } catch (Exception e) {
                        callback.onHuodongReturn(null,"");
                        LogUtil.d("clc", "Exception:" + e.getCause());
                    }
                }

            });
        } catch (Exception e) {
            e.printStackTrace();
            callback.onHuodongReturn(null,"");
        }
    }

    /**
     * Posts a phone number and activity ids to the sign endpoint and reports whether the server's
     * code equals SUCCESS_CODE, along with the status text and any phone the server returns.
     */
    public static void SignIn(String session,String ids,String phone,final HuodongCallback.SignInReturn callback){
        JsonObject jo = new JsonObject();
        jo.addProperty("phone", phone);
        jo.addProperty("ids", ids);
        RequestParams params = new RequestParams();
        try {
            // 用json传递参数
            params.setContentType("application/json;charset=utf-8");
            params.setBodyEntity(new StringEntity(jo.toString(), "utf-8"));
            // The JSON is sent both as the body entity and as a "json" form parameter, as in
            // getHuodongById.
            params.addBodyParameter("json", jo.toString());
            LogUtil.d("clc", "json:" + jo.toString());
            String url = "http://www.activity-hub.example/jf/app/activity/sign?session="+session;
            new HttpUtils().send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<String>() {
                @Override
                public void onFailure(HttpException error, String msg) {
                    callback.onSignInReturn(false,"","");
                    LogUtil.d("clc", "bm request failure:"+msg);
                }

                @Override
                public void onSuccess(ResponseInfo<String> responseInfo) {
                    try {
                        JSONObject mainJson=new JSONObject(responseInfo.result.toString());
                        LogUtil.d("clc", mainJson);
                        // phone is optional in the reply; when it is absent the callback receives
                        // an empty string rather than null.
                        String phone="";
                        if(mainJson.has("phone"))
                            phone=mainJson.getString("phone");
                        // A missing "code" or "status" throws and ends in the catch with false, so
                        // a malformed success reply looks the same as a failed sign-in.
                        callback.onSignInReturn(mainJson.getString("code").equals(SUCCESS_CODE),mainJson.getString("status")
                                ,phone);

                    } catch (Exception e) {
                        callback.onSignInReturn(false,"","");
                        LogUtil.d("clc", "Exception:" + e.getCause());
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            // Failure while building the request reports false with empty strings, the same shape
            // as the network and parse failures above.
            callback.onSignInReturn(false,"","");
        }
    }
}
