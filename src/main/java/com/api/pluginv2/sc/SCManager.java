/*
 * Reads and writes a user's favourite records in the sc table of the remote platform service. The
 * two list queries build a JSON query with the inherited QueryJsonFormatter helpers and POST it
 * asynchronously with xUtils HttpUtils. Gson parses the reply into SCListModel, and its response
 * list goes to SCCallback.SCChanged, or null on any failure. Inserts and validity updates instead
 * hand column sets and conditions to CommonManager, which reports through
 * CommonCallback.InsertReturn. Each method takes the caller's session, which the list queries
 * append to the URL query.
 */
package com.api.pluginv2.sc;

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
import com.lidroid.xutils.util.LogUtils;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.entity.StringEntity;

public class SCManager extends QueryJsonFormatter{
    /**获取登陆用户所有收藏列表*/
    public static void getShouChangListByUserId(String userId, String session, int perPageNum, int currentPage,
                                                final SCCallback.SCChanged sCChanged){
        RequestParams rp = new RequestParams();
        // The inherited baseQueryCondition is combined with a user_id match, and both must hold.
        List<QueryCondition> conditionlist = new ArrayList<>();
        conditionlist.add(baseQueryCondition);
        conditionlist.add(new QueryCondition("user_id","eq",userId));
        List<StringKeyValue> sortList = new ArrayList<>();
        // Newest records come first.
        sortList.add(new StringKeyValue("create_time", "desc"));
        try {
            // currentPage and perPageNum are passed in that order, into the slots the trailing
            // comment names start and limit, so getQueryString decides what paging they mean. The
            // column list matches SCItemModel's fields, so Gson can map each one.
            String json = getQueryString(
                    "sc",
                    "select",
                    "ids,from_id,user_id,create_time,from_kind",
                    conditionlist,
                    sortList, currentPage,perPageNum);//start,limit
            rp.setContentType("application/json;charset=utf-8");
            // The body is the query JSON encoded as UTF-8, matching the declared content type.
            rp.setBodyEntity(new StringEntity(json, "utf-8"));
            String url = "http://www.service.example/jf/platform/api/eos_json?session=" + session;
            // send returns at once, and the list arrives later through one of the two callback
            // methods, so the caller cannot expect a result on return.
            new HttpUtils().send(HttpRequest.HttpMethod.POST, url, rp, new RequestCallBack<String>() {
                @Override
                public void onSuccess(ResponseInfo<String> responseInfo) {
                    Log.i("responseInfo.result.toString()", responseInfo.result.toString());
                    try {
                        // A reply without a response field leaves the list null, so callers
                        // receive null for that case as well as for errors. An unparsable reply
                        // throws and is caught below.
                        SCListModel dataModel = new Gson().fromJson(responseInfo.result.toString(), SCListModel.class);
                        sCChanged.OnSCListChange(dataModel.response);
                    }
                    catch (Exception e){//解析失败时返回空值
                        sCChanged.OnSCListChange(null);
                        e.printStackTrace();
                    }

                }

                @Override
                public void onFailure(HttpException error, String msg) {
                    Log.i("onFailure..", msg);
                    // Network and HTTP errors are reported the same way as parse errors, as a null
                    // list.
                    sCChanged.OnSCListChange(null);
                }
            });

        } catch (Exception e1) {
            e1.printStackTrace();
            // Reached when building the query or the UTF-8 entity throws; the callback then runs
            // synchronously, before this method returns.
            sCChanged.OnSCListChange(null);
        }

    }
    /**插入收藏记录*/
    public static void insertSC(String session,SCItemModel scItemModel,
                                final CommonCallback.InsertReturn insertReturn){
        List<StringKeyValue> sets = new ArrayList<>();
        // Starts from the inherited base column sets, and the record's own fields are appended to
        // them.
        sets = getBaseInsertSets();
        // TextUtils.isEmpty is true for null or an empty string, so blank fields are left out of
        // the insert rather than written empty. ids and create_time are never taken from the
        // model.
        if (!TextUtils.isEmpty(scItemModel.from_id)) {
            sets.add(new StringKeyValue("from_id", scItemModel.from_id));
        }
        if (!TextUtils.isEmpty(scItemModel.user_id)) {
            sets.add(new StringKeyValue("user_id", scItemModel.user_id));
        }
        if (!TextUtils.isEmpty(scItemModel.from_kind)) {
            sets.add(new StringKeyValue("from_kind", scItemModel.from_kind));
        }
        // CommonManager sends the insert and reports success or failure through insertReturn.
        CommonManager.insertTable(session,"sc",sets,insertReturn);
    }
    /**更新收藏记录的有效状态*/
    public static void updateSC(String session,String user_id,String from_id,String isvalid,
                         final CommonCallback.InsertReturn insertReturn){
        List<StringKeyValue> sets = new ArrayList<>();
        // Only the isvalid column is written, with the caller's value passed through as given.
        sets.add(new StringKeyValue("isvalid",isvalid));
        List<QueryCondition> queryConditionList = new ArrayList<>();
        // Both conditions are added, so only rows matching this from_id and this user_id together
        // are updated.
        QueryCondition queryCondition = new QueryCondition("from_id","eq",from_id);
        queryConditionList.add(queryCondition);
        queryCondition = new QueryCondition("user_id","eq",user_id);
        queryConditionList.add(queryCondition);
        CommonManager.updateTable(session,"sc",sets,queryConditionList,insertReturn);
    }
    /**
     * Fetches one user's valid favourite records for a single from_id and delivers them through
     * sCChanged, with the same null-on-failure rule as getShouChangListByUserId. Here the callback
     * comes first in the parameter list.
     */
    public static void getSCById(final SCCallback.SCChanged sCChanged, String user_id, final String from_id, String userSession,
                                 int perPageNum, int currentPage) {
        RequestParams rp = new RequestParams();
        List<StringKeyValue> sortList = new ArrayList<>();
        sortList.add(new StringKeyValue("yf_sc.create_time", "desc"));
        try {
            List<QueryCondition> conditionlist = new ArrayList<>();
            // These conditions use the yf_sc. prefix and do not include baseQueryCondition. The
            // isvalid 1 match excludes rows whose isvalid updateSC set to any other value.
            QueryCondition conditionSC = new QueryCondition("yf_sc.from_id",
                    "eq", from_id);
            conditionlist.add(conditionSC);
            conditionSC = new QueryCondition("yf_sc.user_id", "eq", user_id);
            conditionlist.add(conditionSC);
            conditionSC = new QueryCondition("yf_sc.isvalid", "eq", "1");
            conditionlist.add(conditionSC);
            // Uses the same column list as the user-wide query, so the reply parses into the same
            // SCListModel shape.
            String json = getQueryString(
                    "sc",
                    "select",
                    "ids,from_id,user_id,create_time,from_kind",
                    conditionlist,
                    currentPage, perPageNum);// start,limit
            rp.setContentType("application/json;charset=utf-8");
            rp.setBodyEntity(new StringEntity(json, "utf-8"));
            String url = "http://www.service.example/jf/platform/api/eos_json?session="
                    + userSession;
            Log.i("clc", "json:" + json);
            new HttpUtils().send(HttpRequest.HttpMethod.POST, url, rp, new RequestCallBack<String>() {
                @Override
                public void onSuccess(ResponseInfo<String> responseInfo) {
                    try {
                        Log.i("clc", responseInfo.result.toString());
                        SCListModel dataModel = new Gson().fromJson(responseInfo.result.toString(), SCListModel.class);
                        sCChanged.OnSCListChange(dataModel.response);

                    } catch (Exception e1) {
                        sCChanged.OnSCListChange(null);
                        e1.printStackTrace();
                    }
                }

                @Override
                public void onFailure(HttpException error, String msg) {
                    LogUtils.d("onFailure.." + msg);
                    // An HTTP failure yields a null list, the same as a parse error.
                    sCChanged.OnSCListChange(null);
                }
            });

        } catch (Exception e1) {
            e1.printStackTrace();
            // Runs synchronously if the query or entity cannot be built.
            sCChanged.OnSCListChange(null);
        }
    }
}
