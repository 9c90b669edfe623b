/*
 * Builds JSON requests for the gz follow table and reports their outcomes through callbacks. The
 * two queries share one path: conditions go through the inherited formatter helpers into a JSON
 * string, with ordering added for the list query. The string is posted with the session in the
 * URL, and Gson turns the reply into a GZListModel whose rows reach GZChanged. Failures while
 * building, sending or parsing all end in OnGZListChange(null). Insert and update are handed to
 * CommonManager together with the user table, its fs_num column, a delta and the followed user's
 * id.
 */
package com.api.pluginv2.gz;

import android.text.TextUtils;
import android.util.Log;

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
 * 关注信息的管理器
 */
public class GZManager extends QueryJsonFormatter {

    /**
     * 根据用户 获取 用户关注的人列表
     *
     * @param userId     用户id
     */
    public static void getGuanZhuListByUserId(final GZCallback.GZChanged gzChanged, String userId, String session, int pageSize, int pageIndex) {
        // The request runs asynchronously: the result reaches gzChanged from the HTTP callback,
        // never as a return value.
        RequestParams params = new RequestParams();
        List<StringKeyValue> sequence = new ArrayList<StringKeyValue>();
        sequence.add(new StringKeyValue("yf_gz.create_time", "desc"));
        try {

            List<QueryCondition> condition = new ArrayList<QueryCondition>();
            // userId is matched against user_id_from, so the rows are the people this user
            // follows; the isvalid 1 condition excludes rows set to any other value, for instance
            // through updateGZ.
            condition.add(new QueryCondition("yf_gz.user_id_from", "eq", userId));
            condition.add(new QueryCondition("yf_gz.isvalid", "eq", "1"));

            // Joins yf_user.ids to yf_gz.user_id_to; pageIndex is passed before pageSize, the
            // reverse of this method's parameters.
            String json = getQueryStringWithLeftJoin(
                    "gz",
                    "select",
                    "yf_gz.ids,yf_gz.user_id_to,yf_gz.user_id_from,yf_gz.create_time,yf_gz.isvalid,yf_user.alias,yf_user.icon,yf_user.usertype_id,yf_user.level,yf_user.fw_num,yf_user.score,yf_user.zw_id",
                    "user", "yf_user.ids", "yf_gz.user_id_to",
                    condition, sequence, pageIndex, pageSize);

            // The JSON goes as the raw body, encoded as UTF-8 so non-ASCII condition values arrive
            // intact.
            params.setContentType("application/json;charset=utf-8");
            params.setBodyEntity(new StringEntity(json, "utf-8"));

            // The session token is carried in the URL query string, not in the JSON body.
            String url = "http://api.example/jf/platform/api/eos_json?session=" + session;
            Log.i("clc", "json:"+json);
            new HttpUtils().send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<String>() {

                @Override
                public void onSuccess(ResponseInfo<String> responseInfo) {
                    // A body Gson cannot parse, or an empty one for which fromJson yields null so
                    // that model.response throws, lands in this catch and is reported as null,
                    // like a transport failure.
                    try {
                        Log.i("clc", responseInfo.result.toString());
                        GZListModel model = new Gson().fromJson(responseInfo.result.toString(), GZListModel.class);
                        gzChanged.OnGZListChange(model.response);
                    } catch (Exception e) {
                        gzChanged.OnGZListChange(null);
                        e.printStackTrace();
                    }

                }

                @Override
                public void onFailure(HttpException error, String msg) {
                    LogUtils.d("onFailure.." + msg);
                    // Error details are only logged; the listener sees just null.
                    gzChanged.OnGZListChange(null);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            // Reached when building the request fails, since the StringEntity constructor declares
            // UnsupportedEncodingException; in that case the listener runs synchronously on the
            // caller's thread.
            gzChanged.OnGZListChange(null);
        }
    }

    /**
     * Adds a follow row from the non-empty model fields on top of the base sets from
     * getBaseInsertSets; ids and create_time are never taken from the model. The separate
     * user_id_to argument, not model.user_id_to, is what CommonManager receives together with
     * yf_user.fs_num and a delta of 1.
     */
    public static void insertGZ(String session, GZItemModel model, String user_id_to, CommonCallback.InsertReturn insertReturn){
        List<StringKeyValue> sets = getBaseInsertSets();
        // TextUtils.isEmpty treats null and empty alike, so an unset field is left out of the
        // insert.
        if (!TextUtils.isEmpty(model.user_id_to))
        {
            sets.add(new StringKeyValue("user_id_to", model.user_id_to));
        }
        if (!TextUtils.isEmpty(model.user_id_from))
        {
            sets.add(new StringKeyValue("user_id_from", model.user_id_from));
        }
        if (!TextUtils.isEmpty(model.isvalid))
        {
            sets.add(new StringKeyValue("isvalid", model.isvalid));
        }
        CommonManager.insertTableWithUpdate(
                session, "gz", sets, "user", "yf_user.fs_num", 1, user_id_to, insertReturn);
    }
    /**
     * Sets isvalid on the follow row matching both ids. fansDelta is passed on with yf_user.fs_num
     * and user_id_to, so the caller chooses its sign and size.
     */
    public static void updateGZ(String session, String user_id_to, String user_id_from, String isvalid, int fansDelta, CommonCallback.InsertReturn insertReturn){
        List<StringKeyValue> sets = new ArrayList<StringKeyValue>();
        sets.add(new StringKeyValue("isvalid", isvalid));
        // Both ids must match, so the reverse relation, user_id_to following user_id_from, is a
        // different row and stays unchanged.
        List<QueryCondition> conditions = new ArrayList<QueryCondition>();
        conditions.add(new QueryCondition("user_id_from", "eq", user_id_from));
        conditions.add(new QueryCondition("user_id_to", "eq", user_id_to));

        CommonManager.updateTableWithUpdate(
                session, "gz", sets, conditions, "user", "yf_user.fs_num", fansDelta, user_id_to, insertReturn);
    }
    /**
     * Queries the gz rows linking user_id_from to user_id_to without joining the user table, so
     * only the five selected columns are filled. Results and failures reach gzChanged just as in
     * getGuanZhuListByUserId.
     */
    public static void getGZById(final GZCallback.GZChanged gzChanged, String user_id_to, String user_id_from, String isvalid, String session, int pageSize, int pageIndex)
    {
        RequestParams params = new RequestParams();
        List<StringKeyValue> sequence = new ArrayList<StringKeyValue>();
        sequence.add(new StringKeyValue("yf_gz.create_time", "desc"));
        try {

            List<QueryCondition> condition = new ArrayList<QueryCondition>();
            condition.add(new QueryCondition("yf_gz.user_id_from", "eq", user_id_from));
            condition.add(new QueryCondition("yf_gz.user_id_to", "eq", user_id_to));
            // A null or empty isvalid drops this filter, returning rows of any isvalid value;
            // passing "1" keeps only rows with isvalid 1.
            if (!StringUtils.isEmpty(isvalid))
            {
                condition.add(new QueryCondition("yf_gz.isvalid", "eq", isvalid));
            }

            String json = getQueryString(
                    "gz",
                    "select",
                    "ids,user_id_to,user_id_from,create_time,isvalid",
                    condition, pageIndex, pageSize);

            params.setContentType("application/json;charset=utf-8");
            params.setBodyEntity(new StringEntity(json, "utf-8"));

            String url = "http://api.example/jf/platform/api/eos_json?session=" + session;
            Log.i("clc", "json:"+json);
            new HttpUtils().send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<String>() {

                @Override
                public void onSuccess(ResponseInfo<String> responseInfo) {
                    try {
                        Log.i("clc", responseInfo.result.toString());
                        GZListModel model = new Gson().fromJson(responseInfo.result.toString(), GZListModel.class);
                        gzChanged.OnGZListChange(model.response);
                    } catch (Exception e) {
                        gzChanged.OnGZListChange(null);
                        e.printStackTrace();
                    }

                }

                @Override
                public void onFailure(HttpException error, String msg) {
                    LogUtils.d("onFailure.." + msg);
                    gzChanged.OnGZListChange(null);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            gzChanged.OnGZListChange(null);
        }
    }

}
