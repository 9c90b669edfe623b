/*
 * Builds JSON queries against the lab table, posts them to the platform's eos_json endpoint and
 * hands the parsed rows to a ShiyanKaifangChanged listener. Each list method assembles
 * QueryCondition filters and StringKeyValue sorts and turns them into a JSON string through the
 * query helpers inherited from QueryJsonFormatter. It then sends the request asynchronously with
 * xUtils HttpUtils, and Gson maps the reply into ShiyanKaifangListModel. On every failure path the
 * listener receives null instead of a list. Inserts and the counter update pass their work to
 * CommonManager and report through CommonCallback.InsertReturn.
 */
package com.api.pluginv2.shiyankaifang;

import android.text.TextUtils;

import com.api.core.LogUtil;
import com.api.core.StringKeyValue;
import com.api.core.StringUtils;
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

/**
 * Holds no state; every method is static and creates a fresh RequestParams and HttpUtils per call.
 */
public class ShiyanKaifangManager extends QueryJsonFormatter {
    /**
     * Only fields that carry a value are sent, appended after the base insert set, so a field the
     * caller leaves empty is omitted rather than written as an empty string; ids, title, the time
     * fields, isvalid, spjg_id and dj_num are never sent by this method.
     */
    public static void insertShiyanKaifang(String session, String fromKind, ShiyanKaifangItemModel item, final CommonCallback.InsertReturn insertReturn){
        List<StringKeyValue> params = getBaseInsertSets();//创建插入字段列表
        // Collects the names of columns passed as large text; it ends up either empty or exactly
        // "content".
        StringBuffer keyBuffer = new StringBuffer();

        if(!TextUtils.isEmpty(item.name)){params.add(new StringKeyValue("name", item.name)); }
        if(!TextUtils.isEmpty(item.pic1)){params.add(new StringKeyValue("pic1", item.pic1)); }
        if(!TextUtils.isEmpty(item.pic2)){params.add(new StringKeyValue("pic2", item.pic2)); }
        if(!TextUtils.isEmpty(item.pic3)){params.add(new StringKeyValue("pic3", item.pic3)); }
        if(!TextUtils.isEmpty(item.area_id)){params.add(new StringKeyValue("area_id", item.area_id)); }
        if(!TextUtils.isEmpty(item.address)){params.add(new StringKeyValue("address", item.address)); }
        if(!TextUtils.isEmpty(item.yyly_id)){params.add(new StringKeyValue("yyly_id", item.yyly_id)); }
        // price is a primitive, so 0 stands for unset; zero and negative prices are left out,
        // while e.g. 150 is sent as the string "150".
        if(item.price > 0){params.add(new StringKeyValue("price", item.price+"")); }
        if(!TextUtils.isEmpty(item.tel)){params.add(new StringKeyValue("tel", item.tel)); }
        if(!TextUtils.isEmpty(item.gn)){params.add(new StringKeyValue("gn", item.gn)); }
        if(!TextUtils.isEmpty(item.lxr)){params.add(new StringKeyValue("lxr", item.lxr)); }
        // Content is the only column that is also named in keyBuffer.
        if(!TextUtils.isEmpty(item.content)){params.add(new StringKeyValue("content", item.content)); keyBuffer.append("content"); }
        if(!TextUtils.isEmpty(item.user_id)){params.add(new StringKeyValue("user_id", item.user_id)); }
        // Hands the rows to CommonManager with table "lab", the large-text key list and "name";
        // the outcome reaches the caller only through insertReturn, never as a return value.
        CommonManager.insertTableToApproveWithBigdata(session, fromKind, "lab", params, keyBuffer.toString(), "name", insertReturn);
    }

    /**
     * Public listing: valid rows whose approval result is 1, newest first, one page at a time;
     * pageCurrent and pageSize go straight into the query JSON.
     */
    public static void getShiyanKaifangList(final ShiyanKaifangCallback.ShiyanKaifangChanged shiyanKaifangChanged,
                                      String session,
                                      int pageCurrent,
                                      int pageSize
    ) {
        RequestParams params = new RequestParams();
        try {
            List<QueryCondition> conditions = new ArrayList<>();
            conditions.add(new QueryCondition("yf_lab.isvalid", "eq", "1"));
            conditions.add(new QueryCondition("yf_lab.spjg_id", "eq", "1"));//审批结果
            List<StringKeyValue> sorts = new ArrayList<>();
            sorts.add(new StringKeyValue("yf_lab.create_time", "desc") );
            // All three list methods request this same column list, so in the parsed items fields
            // such as address, tel or content stay null and price stays 0.
            String json = getQueryString("lab",
                    "select",
                    "yf_lab.ids,yf_lab.create_time,yf_lab.dj_num,yf_lab.name, yf_lab.gn, yf_lab.yyly_id, yf_lab.pic1,yf_lab.spjg_id",
                    conditions, sorts, pageCurrent, pageSize);
            // 设置请求的参数
            params.setContentType("application/json;charset=utf-8");
            // StringEntity's constructor can throw UnsupportedEncodingException; any exception
            // while building or sending the request lands in the outer catch, which reports null.
            params.setBodyEntity(new StringEntity(json, "utf-8"));

            // The session is concatenated into the query string as is, without URL encoding.
            String url = "http://www.platform.example/jf/platform/api/eos_json?session=" + session;
            LogUtil.d("clc", "json:" + json);
            // send returns at once; the listener is called later from one of the two
            // RequestCallBack methods below, so callers must not expect the list when this method
            // returns.
            new HttpUtils().send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<String>() {
                @Override
                public void onSuccess(ResponseInfo<String> responseInfo) {
                    try {
                        LogUtil.d("clc", responseInfo.result.toString());
                        // A body without a "response" key parses to a model whose list is null,
                        // and that null is forwarded unchanged; malformed JSON or a null result
                        // throws and the catch turns it into null.
                        ShiyanKaifangListModel obj = new Gson().fromJson(responseInfo.result.toString(),  ShiyanKaifangListModel.class);
                        shiyanKaifangChanged.OnShiyanKaifangListChange(obj.response);
                    } catch (Exception e) {
                        shiyanKaifangChanged.OnShiyanKaifangListChange(null);
                        e.printStackTrace();
                    }
                }
                @Override
                public void onFailure(HttpException error, String msg) {
                    // Logs through xUtils' LogUtils, while the success path logs through the
                    // project's LogUtil with the "clc" tag.
                    LogUtils.d("onFailure.." + msg);
                    // Network or HTTP errors carry no detail to the listener; it just sees null,
                    // the same signal as a parse failure.
                    shiyanKaifangChanged.OnShiyanKaifangListChange(null);
                }
            });
        }catch (Exception e){
            e.printStackTrace();
            // Here the listener is called synchronously, before this method returns, unlike on the
            // asynchronous paths.
            shiyanKaifangChanged.OnShiyanKaifangListChange(null);
        }
    }

    /**
     * Lists one user's valid rows; spjg_id narrows the rows by approval result only when it is
     * non-empty, and createTimeOrder picks the create_time direction.
     */
    public static void getShiyanKaifangListByUserId(final ShiyanKaifangCallback.ShiyanKaifangChanged shiyanKaifangChanged,
                                      String user_id,
                                      String session,
                                      String spjg_id,
                                      int createTimeOrder,
                                      int pageCurrent,
                                      int pageSize
    ) {
        RequestParams params = new RequestParams();
        try {
            List<QueryCondition> conditions = new ArrayList<>();
            conditions.add(new QueryCondition("yf_lab.isvalid", "eq", "1"));
            conditions.add(new QueryCondition("yf_lab.user_id", "eq", user_id));
            if (!StringUtils.isEmpty(spjg_id)) {
                conditions.add(new QueryCondition("yf_lab.spjg_id", "eq", spjg_id));//审批结果
            }
            List<StringKeyValue> sorts = new ArrayList<>();
            // 1 sorts oldest first; 2 and every other value sort newest first, so the last two
            // branches have the same effect.
            if(createTimeOrder == 1){
                sorts.add(new StringKeyValue("yf_lab.create_time", "asc") );
            }else if(createTimeOrder == 2){
                sorts.add(new StringKeyValue("yf_lab.create_time", "desc") );
            }else{
                sorts.add(new StringKeyValue("yf_lab.create_time", "desc") );
            }
            String json = getQueryString("lab",
                    "select",
                    "yf_lab.ids,yf_lab.create_time,yf_lab.dj_num,yf_lab.name, yf_lab.gn, yf_lab.yyly_id, yf_lab.pic1,yf_lab.spjg_id",
                    conditions, sorts, pageCurrent, pageSize);
            // 设置请求的参数
            params.setContentType("application/json;charset=utf-8");
            params.setBodyEntity(new StringEntity(json, "utf-8"));

            String url = "http://www.platform.example/jf/platform/api/eos_json?session=" + session;
            LogUtil.d("clc", "json:" + json);
            new HttpUtils().send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<String>() {
                @Override
                public void onSuccess(ResponseInfo<String> responseInfo) {
                    try {
                        LogUtil.d("clc", responseInfo.result.toString());
                        ShiyanKaifangListModel obj = new Gson().fromJson(responseInfo.result.toString(),  ShiyanKaifangListModel.class);
                        shiyanKaifangChanged.OnShiyanKaifangListChange(obj.response);
                    } catch (Exception e) {
                        shiyanKaifangChanged.OnShiyanKaifangListChange(null);
                        e.printStackTrace();
                    }
                }
                @Override
                public void onFailure(HttpException error, String msg) {
                    LogUtils.d("onFailure.." + msg);
                    shiyanKaifangChanged.OnShiyanKaifangListChange(null);
                }
            });
        }catch (Exception e){
            e.printStackTrace();
            shiyanKaifangChanged.OnShiyanKaifangListChange(null);
        }
    }


    /**
     * Filtered public listing of approved valid rows: each filter argument is added only when
     * non-empty, and djNumOrder chooses the ordering.
     */
    public static void getShiyanKaifangConditionList(final ShiyanKaifangCallback.ShiyanKaifangChanged shiyanKaifangChanged,
                                      String session,
                                      String area_id,
                                      String gn,
                                      String yyly_id,
                                      int djNumOrder,
                                      int pageCurrent,
                                      int pageSize
    ) {
        RequestParams params = new RequestParams();
        try {
            List<QueryCondition> conditions = new ArrayList<>();
            conditions.add(new QueryCondition("yf_lab.isvalid", "eq", "1"));
            conditions.add(new QueryCondition("yf_lab.spjg_id", "eq", "1"));//审批结果

            if (!StringUtils.isEmpty(area_id)) {
                // Prefix match: area_id "3201" becomes the pattern "3201%", which matches stored
                // codes like "320105" as well as "3201" itself.
                conditions.add(new QueryCondition("yf_lab.area_id", "like", area_id + "%"));
            }
            if (!StringUtils.isEmpty(gn)) {
                conditions.add(new QueryCondition("yf_lab.gn", "eq", gn));
            }
            if (!StringUtils.isEmpty(yyly_id)) {
                conditions.add(new QueryCondition("yf_lab.yyly_id", "eq", yyly_id));
            }

            List<StringKeyValue> sorts = new ArrayList<>();
            // 1 puts the highest dj_num first and 2 the lowest; any other value, such as 0, falls
            // back to newest create_time first.
            if(djNumOrder == 1){
                sorts.add(new StringKeyValue("yf_lab.dj_num", "desc") );
            }else if(djNumOrder == 2){
                sorts.add(new StringKeyValue("yf_lab.dj_num", "asc") );
            }else{
                sorts.add(new StringKeyValue("yf_lab.create_time", "desc") );
            }

            String json = getQueryString("lab",
                    "select",
                    "yf_lab.ids,yf_lab.create_time,yf_lab.dj_num,yf_lab.name, yf_lab.gn, yf_lab.yyly_id, yf_lab.pic1,yf_lab.spjg_id",
                    conditions,
                    sorts, pageCurrent, pageSize);
            // 设置请求的参数
            params.setContentType("application/json;charset=utf-8");
            params.setBodyEntity(new StringEntity(json, "utf-8"));

            String url = "http://www.platform.example/jf/platform/api/eos_json?session=" + session;
            LogUtil.d("clc", "json:" + json);
            new HttpUtils().send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<String>() {
                @Override
                public void onSuccess(ResponseInfo<String> responseInfo) {
                    try {
                        LogUtil.d("clc", responseInfo.result.toString());
                        ShiyanKaifangListModel obj = new Gson().fromJson(responseInfo.result.toString(),  ShiyanKaifangListModel.class);
                        shiyanKaifangChanged.OnShiyanKaifangListChange(obj.response);
                    } catch (Exception e) {
                        shiyanKaifangChanged.OnShiyanKaifangListChange(null);
                        e.printStackTrace();
                    }
                }
                @Override
                public void onFailure(HttpException error, String msg) {
                    LogUtils.d("onFailure.." + msg);
                    shiyanKaifangChanged.OnShiyanKaifangListChange(null);
                }
            });
        }catch (Exception e){
            e.printStackTrace();
            shiyanKaifangChanged.OnShiyanKaifangListChange(null);
        }
    }


    /**
     * Fetches the row with the given ids, left-joined with vw_yf_text on yf_lab.ids and from_id,
     * and adds address, tel, lxr and content to the columns; the result still arrives as a list
     * through the same listener.
     */
    public static void getShiyanKaifangDetailList(final ShiyanKaifangCallback.ShiyanKaifangChanged shiyanKaifangChanged,
                                                String id,
                                                String session,
                                                int pageCurrent,
                                                int pageSize
    ) {
        RequestParams params = new RequestParams();
        List<StringKeyValue> sorts = new ArrayList<>();
        sorts.add(new StringKeyValue("yf_lab.create_time", "desc") );

        try {
            // Starts from the inherited base conditions for yf_lab instead of the explicit isvalid
            // and approval filters used by the list methods, then adds the id match.
            List<QueryCondition> conditions = getBaseQueryConditions("yf_lab");
            conditions.add(new QueryCondition("yf_lab.ids", "eq", id));

            String json = getQueryStringWithLeftJoin("lab",
                    "select",
                    "yf_lab.ids, yf_lab.name, " +
                            "yf_lab.gn, yf_lab.yyly_id, yf_lab.pic1, " +
                            "yf_lab.address,yf_lab.tel,yf_lab.lxr,yf_lab.content",
                    "vw_yf_text",
                    "yf_lab.ids",
                    "from_id", conditions, sorts, pageCurrent, pageSize);
            // 设置请求的参数
            params.setContentType("application/json;charset=utf-8");
            params.setBodyEntity(new StringEntity(json, "utf-8"));
            String url = "http://www.platform.example/jf/platform/api/eos_json?session=" + session;
            LogUtil.d("clc", "json:" + json);
            new HttpUtils().send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<String>() {
                @Override
                public void onSuccess(ResponseInfo<String> responseInfo) {
                    try {
                        LogUtil.d("clc", responseInfo.result.toString());
                        ShiyanKaifangListModel obj = new Gson().fromJson(responseInfo.result.toString(),  ShiyanKaifangListModel.class);
                        shiyanKaifangChanged.OnShiyanKaifangListChange(obj.response);
                    } catch (Exception e) {
                        shiyanKaifangChanged.OnShiyanKaifangListChange(null);
                        e.printStackTrace();
                    }
                }
                @Override
                public void onFailure(HttpException error, String msg) {
                    LogUtils.d("onFailure.." + msg);
                    shiyanKaifangChanged.OnShiyanKaifangListChange(null);
                }
            });
        }catch (Exception e){
            e.printStackTrace();
            shiyanKaifangChanged.OnShiyanKaifangListChange(null);
        }
    }

    /**
     * Asks CommonManager to change the dj_num column of the lab row ids by 1; this is the same
     * column that djNumOrder sorts on in getShiyanKaifangConditionList, and the outcome comes back
     * through insertReturn.
     */
    public static void updateSeachNum(
            String session,
            final String ids,
            final CommonCallback.InsertReturn insertReturn
    ){
        CommonManager.updateNumberValue(session, "lab", ids, "dj_num",  1, insertReturn);
    }
}
