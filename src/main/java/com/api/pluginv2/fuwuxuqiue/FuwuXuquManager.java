/*
 * Sends HTTP requests for the xq_fw records: paged list queries, inserts, updates, a click counter
 * and order creation. Each query method builds a sort list and where conditions on top of the
 * inherited base conditions. It turns them into a JSON query string with the inherited
 * getQueryStringWithLeftJoin and POSTs that string to the eos_json endpoint, with the session in
 * the URL. The reply is parsed with Gson into FuwuXuquListModel, and its response list goes to the
 * caller, plus system_time for page-list callbacks. Insert and update methods only assemble column
 * lists and conditions and hand them to CommonManager; order methods post a small JSON object and
 * treat reply code "000" as success. Nothing is shared between calls: each request creates its own
 * HttpUtils, every result arrives asynchronously through the given callback, and null, an empty
 * string or false stands for failure.
 */
package com.api.pluginv2.fuwuxuqiue;

import android.text.TextUtils;
import android.util.Log;

import com.api.core.LogUtil;
import com.api.core.StringKeyValue;
import com.api.core.StringUtils;
import com.api.core.aidentity.QueryCondition;
import com.api.pluginv2.QueryJsonFormatter;
import com.api.pluginv2.common.CommonCallback;
import com.api.pluginv2.common.CommonManager;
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
 * Holds only static methods and two string constants, so it keeps no mutable state between calls;
 * the base condition list, base insert set and query-string builders it uses come from
 * QueryJsonFormatter.
 */
public class FuwuXuquManager extends QueryJsonFormatter {

    /**
     * Value that getFuwuXuquPagePicList matches against yf_xq_fw.kind_id; the other queries take
     * the kind as a plain string argument instead.
     */
    public static final String FW = "fw";
    public static final String XQ = "xq";


    /**
     * Looks up xq_fw rows whose ids equals the given value, optionally narrowed by kind, newest
     * first, and hands the parsed list to changed; every failure path hands it null.
     */
    public static void getFuwuXuquList(final FuwuXuquCallback.FuwuXuquChanged changed, String ids, String kindId, String session, int pageSize, int pageIndex) {
        RequestParams params = new RequestParams();
        List<StringKeyValue> arr_sort = new ArrayList<StringKeyValue>();
        // A single sort key: create_time descending, so the most recently created row comes first
        // in each page.
        arr_sort.add(new StringKeyValue("yf_xq_fw.create_time", "desc"));

        try {
            List<QueryCondition> arr_where = getBaseQueryConditions("yf_xq_fw");
            // The ids condition is added without an emptiness check, unlike kindId just below, so
            // the given value is always part of the filter.
            arr_where.add(new QueryCondition("yf_xq_fw.ids", "eq", ids));
            // A null or empty kindId leaves the kind unfiltered, so rows of every kind that match
            // ids are returned.
            if (!StringUtils.isEmpty(kindId)) {

                arr_where.add(new QueryCondition("yf_xq_fw.kind_id", "eq", kindId));
            }
            // Selects the detail columns and left-joins the user table on yf_user.ids and user_id,
            // so alias, icon and usertype_id arrive with each row; the page index goes before the
            // page size.
            String json = getQueryStringWithLeftJoin("xq_fw", "select", "yf_xq_fw.ids,title,gm_num,content,price,icon,alias,yf_xq_fw.bj_num,yf_xq_fw.user_id,fwlx_id,jcfw_valid,isfinish,usertype_id" +
                            ",yf_xq_fw.create_time", "user", "yf_user.ids", "user_id"

                    , arr_where, arr_sort, pageIndex, pageSize);
            // The body is the raw JSON query string, encoded as UTF-8. The StringEntity
            // constructor declares an encoding exception, one reason the whole build sits inside
            // the try.
            params.setContentType("application/json;charset=utf-8");
            params.setBodyEntity(new StringEntity(json, "utf-8"));
            // The session travels as a URL query parameter, while the query itself travels in the
            // POST body.
            String url = "http://www.platform.example/jf/platform/api/eos_json?session=" + session;
            LogUtil.d("clc", "json:" + json);
            // send returns before any reply arrives; the outcome reaches changed only from
            // onSuccess or onFailure below.
            new HttpUtils().send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<String>() {
                @Override
                public void onSuccess(ResponseInfo<String> responseInfo) {
                    try {
                        LogUtil.d("clc", responseInfo.result.toString());
                        // If the body is empty, Gson returns null and reading ret.response throws.
                        // The catch turns that into a null report, and malformed JSON ends the
                        // same way.
                        FuwuXuquListModel ret = new com.google.gson.Gson().fromJson(responseInfo.result.toString(), FuwuXuquListModel.class);
                        changed.OnFuwuXuquListChange(ret.response);
                    } catch (Exception ex) {
                        changed.OnFuwuXuquListChange(null);
                        ex.printStackTrace();
                    }
                }

                @Override
                public void onFailure(HttpException error, String msg) {
                    LogUtils.d("onFailure.." + msg);
                    // Network and HTTP failures report null, the same value a parse failure gives,
                    // so callers see one failure signal for both.
                    changed.OnFuwuXuquListChange(null);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            // Reached when building the query string or the entity throws, before any request is
            // sent.
            changed.OnFuwuXuquListChange(null);
        }
    }




    /**
     * Builds a column/value list from the model, keeping only the fields that are filled. It
     * passes the list with fromKind to CommonManager.insertTableToApproveWithBigdata for table
     * xq_fw, and the result comes back through callback.
     */
    public static void insertFuwuXuqu(String session, String fromKind, FuwuXuquItemModel basemodel, final CommonCallback.InsertReturn callback) {

        List<StringKeyValue> arr_insert = getBaseInsertSets();
        // Collects names of fields handed over separately from the insert list. Only content is
        // ever appended, so the text is either "content" or the empty string.
        StringBuffer buffer = new StringBuffer();
        if(!TextUtils.isEmpty(basemodel.content)) {
            arr_insert.add(new StringKeyValue("content", basemodel.content));
            buffer.append("content");
        }

        // price is written on every call, even when zero; concatenating with "" turns the number
        // into text, so a price of 0 is sent as "0".
        arr_insert.add(new StringKeyValue("price", "" + basemodel.price));

        // Each string field below is added only when non-empty, so a null or "" value leaves its
        // column out of the insert entirely.
        if (!TextUtils.isEmpty(basemodel.user_id)) {
            arr_insert.add(new StringKeyValue("user_id", basemodel.user_id));
        }
        if (!TextUtils.isEmpty(basemodel.isfinish)) {
            arr_insert.add(new StringKeyValue("isfinish", basemodel.isfinish));
        }

        if (!TextUtils.isEmpty(basemodel.finish_time)) {
            arr_insert.add(new StringKeyValue("finish_time", basemodel.finish_time));

        }

        // gm_num, dj_num and finish_price are written only when above zero, so a zero or negative
        // value is left out rather than stored; a gm_num of 3 is sent as "3".
        if (basemodel.gm_num > 0) {
            arr_insert.add(new StringKeyValue("gm_num", "" + basemodel.gm_num));
        }
        if (!TextUtils.isEmpty(basemodel.spjg_id)) {
            arr_insert.add(new StringKeyValue("spjg_id", basemodel.spjg_id));
        }

        if (!TextUtils.isEmpty(basemodel.kind_id)) {
            arr_insert.add(new StringKeyValue("kind_id", basemodel.kind_id));
        }
        if (!TextUtils.isEmpty(basemodel.bj_num)) {
            arr_insert.add(new StringKeyValue("bj_num", basemodel.bj_num));
        }
        if (!TextUtils.isEmpty(basemodel.fwlx_id)) {
            arr_insert.add(new StringKeyValue("fwlx_id", basemodel.fwlx_id));
        }

        if (!TextUtils.isEmpty(basemodel.title)) {
            arr_insert.add(new StringKeyValue("title", basemodel.title));
        }

        if (!TextUtils.isEmpty(basemodel.area_id)) {
            arr_insert.add(new StringKeyValue("area_id", basemodel.area_id));
        }

        if (basemodel.dj_num > 0) {
            arr_insert.add(new StringKeyValue("dj_num", "" + basemodel.dj_num));
        }
        if (basemodel.finish_price > 0) {
            arr_insert.add(new StringKeyValue("finish_price", "" + basemodel.finish_price));
        }
        // The collected field-name text and the column name title go along with the list as two
        // extra arguments; the table name is xq_fw as everywhere in this class.
        CommonManager.insertTableToApproveWithBigdata(session, fromKind, "xq_fw", arr_insert,buffer.toString(), "title", callback);
    }

    //基础服务需求

    public static void insertBaseServiceFuwuXuqu(String session, FuwuXuquItemModel basemodel, final CommonCallback.InsertReturn callback) {

        // Unlike insertFuwuXuqu, this path goes through plain CommonManager.insertTable, with no
        // fromKind and no extra field arguments.
        List<StringKeyValue> arr_insert = getBaseInsertSets();

        // content and user_id stay optional here: each is added only when non-empty.
        if(!TextUtils.isEmpty(basemodel.content)) {
            arr_insert.add(new StringKeyValue("content", basemodel.content));
        }

        if(!TextUtils.isEmpty(basemodel.user_id)) {
            arr_insert.add(new StringKeyValue("user_id", basemodel.user_id));
        }

        // price and jcfw_valid are written on every call, zero included. area_id is written
        // unconditionally too, even when null or empty, unlike the optional content and user_id
        // above.
        arr_insert.add(new StringKeyValue("price", "" + basemodel.price));

        arr_insert.add(new StringKeyValue("jcfw_valid", "" + basemodel.jcfw_valid));
        arr_insert.add(new StringKeyValue("area_id", basemodel.area_id));

        CommonManager.insertTable(session, "xq_fw", arr_insert, callback);
    }


    //修改基础服务
    public static void updateFuXuquBase(String session, List<StringKeyValue> arr_keyval, String user_id, final CommonCallback.InsertReturn callback) {

        // Matches this user's rows whose jcfw_valid is 0 or 1, so one call can change several
        // rows. The "in" operand is a single comma-separated string.
        List<QueryCondition> arr_where = getBaseQueryConditions("yf_xq_fw");
        arr_where.add(new QueryCondition("yf_xq_fw.user_id", "eq", user_id));
        arr_where.add(new QueryCondition("yf_xq_fw.jcfw_valid", "in", "0,1"));

        // arr_keyval is passed through unchanged as the columns and values to set on the matched
        // rows.
        CommonManager.updateTable(session, "xq_fw", arr_keyval, arr_where, callback);

    }

    /**
     * Passes the row id ids, the column bj_num and the step 1 to CommonManager.updateNumberValue
     * for table xq_fw.
     */
    public static void updateFuXuQuBasseBjNum(String session, String user_id, String ids, final CommonCallback.InsertReturn callback) {

        List<QueryCondition> arr_where = getBaseQueryConditions("yf_xq_fw");
        arr_where.add(new QueryCondition("yf_xq_fw.user_id", "eq", user_id));
        arr_where.add(new QueryCondition("yf_xq_fw.jcfw_valid", "eq", "1"));

        CommonManager.updateNumberValue(session, "xq_fw",ids,"bj_num",1,callback);

    }


    /**
     * Same request and reply handling as getFuwuXuquList, but filtered by owner user id and, when
     * jcfwValid is non-empty, by the jcfw_valid value.
     */
    public static void getBaseFuwuXuquList(final FuwuXuquCallback.FuwuXuquChanged changed, String userId, String jcfwValid, String session, int pageSize, int pageIndex) {
        RequestParams params = new RequestParams();
        List<StringKeyValue> arr_sort = new ArrayList<StringKeyValue>();
        arr_sort.add(new StringKeyValue("yf_xq_fw.create_time", "desc"));

        try {
            List<QueryCondition> arr_where = getBaseQueryConditions("yf_xq_fw");
            arr_where.add(new QueryCondition("yf_xq_fw.user_id", "eq", userId));
            // A null or empty jcfwValid returns this user's rows whatever their jcfw_valid value.
            if (!StringUtils.isEmpty(jcfwValid)) {

                arr_where.add(new QueryCondition("yf_xq_fw.jcfw_valid", "eq",jcfwValid));
            }
            // Same detail columns and user join as getFuwuXuquList, so both methods yield rows of
            // the same shape.
            String json = getQueryStringWithLeftJoin("xq_fw", "select", "yf_xq_fw.ids,title,gm_num,content,price,icon,alias,yf_xq_fw.bj_num,yf_xq_fw.user_id,fwlx_id,jcfw_valid,isfinish,usertype_id" +
                            ",yf_xq_fw.create_time", "user", "yf_user.ids", "user_id"

                    , arr_where, arr_sort, pageIndex, pageSize);
            params.setContentType("application/json;charset=utf-8");
            params.setBodyEntity(new StringEntity(json, "utf-8"));
            String url = "http://www.platform.example/jf/platform/api/eos_json?session=" + session;
            LogUtil.d("clc", "json:" + json);
            new HttpUtils().send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<String>() {
                @Override
                public void onSuccess(ResponseInfo<String> responseInfo) {
                    try {
                        LogUtil.d("clc", responseInfo.result.toString());
                        FuwuXuquListModel ret = new com.google.gson.Gson().fromJson(responseInfo.result.toString(), FuwuXuquListModel.class);
                        changed.OnFuwuXuquListChange(ret.response);
                    } catch (Exception ex) {
                        changed.OnFuwuXuquListChange(null);
                        ex.printStackTrace();
                    }
                }

                @Override
                public void onFailure(HttpException error, String msg) {
                    LogUtils.d("onFailure.." + msg);
                    changed.OnFuwuXuquListChange(null);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            changed.OnFuwuXuquListChange(null);
        }
    }

    /**
     * Pages through one kind, restricted to rows whose spjg_id is "1". Service-type and area
     * prefixes can narrow it further. Rows are sorted by orderid descending and reported together
     * with the server's system_time.
     */
    public static void getFuwuXuquPageList(final FuwuXuquCallback.FuwuXuquPageListChanged changed, String kindId, String session, String fwlx_id_query,String area_id, int pageindex, int pagesize) {
        RequestParams params = new RequestParams();
        List<StringKeyValue> arr_sort = new ArrayList<StringKeyValue>();
        arr_sort.add(new StringKeyValue("yf_xq_fw.orderid", "desc"));

        // kindId is added without an emptiness check here, so the kind filter is always part of
        // this query.
        List<QueryCondition> arr_where = getBaseQueryConditions("yf_xq_fw");
        arr_where.add(new QueryCondition("yf_xq_fw.kind_id", "eq", kindId));
        arr_where.add(new QueryCondition("yf_xq_fw.spjg_id", "eq","1"));
        if(!StringUtils.isEmpty(fwlx_id_query)) {
            // fwlx_id_query works as a prefix: "%" is appended for a like match, so "12" matches
            // stored values "12", "120" and "1203".
            arr_where.add(new QueryCondition("yf_xq_fw.fwlx_id", "like", fwlx_id_query+"%"));
        }

        if (!StringUtils.isEmpty(area_id)) {

            // area_id is also a prefix, so "3201" becomes "3201%" and matches every area code
            // starting with 3201; an empty value drops the area filter.
            arr_where.add(new QueryCondition("yf_xq_fw.area_id", "like", area_id+"%"));
        }

        try {

            // This column list takes content_char from vw_yf_text, joined on yf_xq_fw.ids and
            // from_id, and the author's alias, icon and usertype_id from user, a different row
            // shape from the detail queries.
            String json = getQueryStringWithLeftJoin("xq_fw", "select", "yf_xq_fw.ids,yf_xq_fw.title, yf_xq_fw.pic1, yf_xq_fw.gm_num, yf_xq_fw.create_time," +
                            "yf_xq_fw.fwlx_id, yf_xq_fw.price,vw_yf_text.content_char, yf_user.alias, yf_user.icon,yf_user.usertype_id"
                    , "vw_yf_text", "yf_xq_fw.ids", "from_id"

                    , "user", "yf_xq_fw.user_id", "yf_user.ids"
                    , arr_where, arr_sort, pageindex, pagesize);
            params.setContentType("application/json;charset=utf-8");
            params.setBodyEntity(new StringEntity(json, "utf-8"));
            String url = "http://www.platform.example/jf/platform/api/eos_json?session=" + session;
            LogUtil.d("clc", "json:" + json);
            new HttpUtils().send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<String>() {
                @Override
                public void onSuccess(ResponseInfo<String> responseInfo) {
                    try {
                        LogUtil.d("clc", responseInfo.result.toString());
                        FuwuXuquListModel ret = new com.google.gson.Gson().fromJson(responseInfo.result.toString(), FuwuXuquListModel.class);
                        // system_time is forwarded as received; every failure path below passes an
                        // empty string for it together with a null list.
                        changed.OnFuwuXuquPageListChanged(ret.response, ret.system_time);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        changed.OnFuwuXuquPageListChanged(null, "");
                    }
                }

                @Override
                public void onFailure(HttpException error, String msg) {
                    LogUtils.d("onFailure.." + msg);
                    changed.OnFuwuXuquPageListChanged(null, "");
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            changed.OnFuwuXuquPageListChanged(null, "");
        }
    }

    /**
     * Pages through rows of kind FW in orderid descending order, reporting the list and
     * system_time like the other page lists.
     */
    public static void getFuwuXuquPagePicList(final FuwuXuquCallback.FuwuXuquPageListChanged changed, String session, int pageindex, int pagesize) {
        RequestParams params = new RequestParams();
        List<StringKeyValue> arr_sort = new ArrayList<StringKeyValue>();
        arr_sort.add(new StringKeyValue("yf_xq_fw.orderid", "desc"));
        List<QueryCondition> arr_where = getBaseQueryConditions("yf_xq_fw");
        // The only filter beyond the base conditions; there is no spjg_id, type or area condition
        // here, unlike getFuwuXuquPageList.
        arr_where.add(new QueryCondition("yf_xq_fw.kind_id", "eq", FW));
        try {

            // Same column list and two joins as getFuwuXuquPageList, so the same row model serves
            // both.
            String json = getQueryStringWithLeftJoin("xq_fw", "select", "yf_xq_fw.ids,yf_xq_fw.title, yf_xq_fw.pic1, yf_xq_fw.gm_num, yf_xq_fw.create_time," +
                            "yf_xq_fw.fwlx_id, yf_xq_fw.price,vw_yf_text.content_char, yf_user.alias, yf_user.icon,yf_user.usertype_id"
                    , "vw_yf_text", "yf_xq_fw.ids", "from_id"

                    , "user", "yf_xq_fw.user_id", "yf_user.ids"
                    , arr_where, arr_sort, pageindex, pagesize);
            params.setContentType("application/json;charset=utf-8");
            params.setBodyEntity(new StringEntity(json, "utf-8"));
            String url = "http://www.platform.example/jf/platform/api/eos_json?session=" + session;
            LogUtil.d("clc", "json:" + json);
            new HttpUtils().send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<String>() {
                @Override
                public void onSuccess(ResponseInfo<String> responseInfo) {
                    try {
                        LogUtil.d("clc", responseInfo.result.toString());
                        FuwuXuquListModel ret = new com.google.gson.Gson().fromJson(responseInfo.result.toString(), FuwuXuquListModel.class);
                        changed.OnFuwuXuquPageListChanged(ret.response, ret.system_time);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        changed.OnFuwuXuquPageListChanged(null, "");
                    }
                }

                @Override
                public void onFailure(HttpException error, String msg) {
                    LogUtils.d("onFailure.." + msg);
                    changed.OnFuwuXuquPageListChanged(null, "");
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            changed.OnFuwuXuquPageListChanged(null, "");
        }
    }


    /**
     * Variant of getFuwuXuquPageList whose sort key is chosen by order_price and order_djnum, with
     * the same filters and reply handling.
     */
    public static void getFuwuXuquPagePaiXuList(final FuwuXuquCallback.FuwuXuquPageListChanged changed, String kindId, String session,String fwlx_id_query, String area_id, int order_price, int order_djnum, int pageindex, int pagesize) {
        RequestParams params = new RequestParams();
        List<StringKeyValue> arr_sort = new ArrayList<StringKeyValue>();
        // Exactly one sort key is used, and order_price is checked first. (1, 2) sorts by price
        // ascending, (0, 2) by dj_num descending, and any pair with neither value 1 or 2 falls
        // back to orderid descending.
        if (order_price == 1) {
            arr_sort.add(new StringKeyValue("yf_xq_fw.price", "asc"));
        } else if (order_price == 2) {
            arr_sort.add(new StringKeyValue("yf_xq_fw.price", "desc"));
        } else if (order_djnum == 1) {

            arr_sort.add(new StringKeyValue("yf_xq_fw.dj_num", "asc"));
        } else if (order_djnum == 2) {
            arr_sort.add(new StringKeyValue("yf_xq_fw.dj_num", "desc"));

        } else {
            arr_sort.add(new StringKeyValue("yf_xq_fw.orderid", "desc"));
        }

        // Filters are the same as getFuwuXuquPageList: the kind, spjg_id equal to "1", and the two
        // optional prefix matches.
        List<QueryCondition> arr_where = getBaseQueryConditions("yf_xq_fw");
        arr_where.add(new QueryCondition("yf_xq_fw.kind_id", "eq", kindId));
        arr_where.add(new QueryCondition("yf_xq_fw.spjg_id", "eq","1"));
        if(!StringUtils.isEmpty(fwlx_id_query)) {
            arr_where.add(new QueryCondition("yf_xq_fw.fwlx_id", "like", fwlx_id_query+"%"));
        }

        if (!StringUtils.isEmpty(area_id)) {

            arr_where.add(new QueryCondition("yf_xq_fw.area_id", "like", area_id+"%"));
        }



        try {

            String json = getQueryStringWithLeftJoin("xq_fw", "select", "yf_xq_fw.ids,yf_xq_fw.title, yf_xq_fw.pic1, yf_xq_fw.gm_num, yf_xq_fw.create_time," +
                            "yf_xq_fw.fwlx_id, yf_xq_fw.price,vw_yf_text.content_char, yf_user.alias, yf_user.icon,yf_user.usertype_id"
                    , "vw_yf_text", "yf_xq_fw.ids", "from_id"

                    , "user", "yf_xq_fw.user_id", "yf_user.ids"
                    , arr_where, arr_sort, pageindex, pagesize);
            params.setContentType("application/json;charset=utf-8");
            params.setBodyEntity(new StringEntity(json, "utf-8"));
            String url = "http://www.platform.example/jf/platform/api/eos_json?session=" + session;
            LogUtil.d("clc", "json:" + json);
            new HttpUtils().send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<String>() {
                @Override
                public void onSuccess(ResponseInfo<String> responseInfo) {
                    try {
                        LogUtil.d("clc", responseInfo.result.toString());
                        FuwuXuquListModel ret = new com.google.gson.Gson().fromJson(responseInfo.result.toString(), FuwuXuquListModel.class);
                        changed.OnFuwuXuquPageListChanged(ret.response, ret.system_time);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        changed.OnFuwuXuquPageListChanged(null, "");
                    }
                }

                @Override
                public void onFailure(HttpException error, String msg) {
                    LogUtils.d("onFailure.." + msg);
                    changed.OnFuwuXuquPageListChanged(null, "");
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            changed.OnFuwuXuquPageListChanged(null, "");
        }
    }



    /**
     * Lists one user's rows, optionally of one kind, newest first. It uses the text-and-user join
     * of the page lists but reports through OnFuwuXuquListChange, without system_time.
     */
    public static void getFuwuXuquListByUserId(final FuwuXuquCallback.FuwuXuquChanged changed, String user_id, String kindId, String session, int pageSize, int pageIndex) {
        RequestParams params = new RequestParams();
        List<StringKeyValue> arr_sort = new ArrayList<StringKeyValue>();
        arr_sort.add(new StringKeyValue("yf_xq_fw.create_time", "desc"));

        try {
            List<QueryCondition> arr_where = getBaseQueryConditions("yf_xq_fw");
            arr_where.add(new QueryCondition("yf_xq_fw.user_id", "eq", user_id));
            // A null or empty kindId returns the user's rows of every kind.
            if (!StringUtils.isEmpty(kindId)) {

                arr_where.add(new QueryCondition("yf_xq_fw.kind_id", "eq", kindId));
            }

            // The builder takes the page index before the page size, the reverse of this method's
            // own parameter order.
            String json = getQueryStringWithLeftJoin("xq_fw", "select", "yf_xq_fw.ids,yf_xq_fw.title, yf_xq_fw.pic1, yf_xq_fw.gm_num, yf_xq_fw.create_time," +
                            "yf_xq_fw.fwlx_id, yf_xq_fw.price,vw_yf_text.content_char, yf_user.alias, yf_user.icon,yf_user.usertype_id"
                    , "vw_yf_text", "yf_xq_fw.ids", "from_id"

                    , "user", "yf_xq_fw.user_id", "yf_user.ids"
                    , arr_where, arr_sort, pageIndex, pageSize);

            params.setContentType("application/json;charset=utf-8");
            params.setBodyEntity(new StringEntity(json, "utf-8"));
            String url = "http://www.platform.example/jf/platform/api/eos_json?session=" + session;
            LogUtil.d("clc", "json:" + json);
            new HttpUtils().send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<String>() {
                @Override
                public void onSuccess(ResponseInfo<String> responseInfo) {
                    try {
                        LogUtil.d("clc", responseInfo.result.toString());
                        FuwuXuquListModel ret = new com.google.gson.Gson().fromJson(responseInfo.result.toString(), FuwuXuquListModel.class);
                        changed.OnFuwuXuquListChange(ret.response);
                    } catch (Exception ex) {
                        changed.OnFuwuXuquListChange(null);
                        ex.printStackTrace();
                    }
                }

                @Override
                public void onFailure(HttpException error, String msg) {
                    LogUtils.d("onFailure.." + msg);
                    changed.OnFuwuXuquListChange(null);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            changed.OnFuwuXuquListChange(null);
        }
    }


    /**
     * Like getFuwuXuquList without the kind filter: rows whose ids equals the given value, with
     * the detail columns and user join, newest first.
     */
    public static void getFuwuXuquListByIds(final FuwuXuquCallback.FuwuXuquChanged changed, String ids, String session, int pageSize, int pageIndex) {
        RequestParams params = new RequestParams();
        List<StringKeyValue> arr_sort = new ArrayList<StringKeyValue>();
        arr_sort.add(new StringKeyValue("yf_xq_fw.create_time", "desc"));

        try {
            List<QueryCondition> arr_where = getBaseQueryConditions("yf_xq_fw");
            arr_where.add(new QueryCondition("yf_xq_fw.ids", "eq", ids));

            String json = getQueryStringWithLeftJoin("xq_fw", "select", "yf_xq_fw.ids,title,gm_num,content,price,icon,alias,yf_xq_fw.bj_num,yf_xq_fw.user_id,fwlx_id,jcfw_valid,isfinish,usertype_id" +
                            ",yf_xq_fw.create_time", "user", "yf_user.ids", "user_id"

                    , arr_where, arr_sort, pageIndex, pageSize);
            params.setContentType("application/json;charset=utf-8");
            params.setBodyEntity(new StringEntity(json, "utf-8"));
            String url = "http://www.platform.example/jf/platform/api/eos_json?session=" + session;
            LogUtil.d("clc", "json:" + json);
            new HttpUtils().send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<String>() {
                @Override
                public void onSuccess(ResponseInfo<String> responseInfo) {
                    try {
                        LogUtil.d("clc", responseInfo.result.toString());
                        FuwuXuquListModel ret = new com.google.gson.Gson().fromJson(responseInfo.result.toString(), FuwuXuquListModel.class);
                        changed.OnFuwuXuquListChange(ret.response);
                    } catch (Exception ex) {
                        changed.OnFuwuXuquListChange(null);
                        ex.printStackTrace();
                    }
                }

                @Override
                public void onFailure(HttpException error, String msg) {
                    LogUtils.d("onFailure.." + msg);
                    changed.OnFuwuXuquListChange(null);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            changed.OnFuwuXuquListChange(null);
        }
    }

    /**
     * Sets isaccept to "1" on matching xq_reply rows and isfinish to "1" on the xq_fw row, in one
     * CommonManager.updateTwoTable call with one callback result.
     */
    public static void updateXuQu(String session, String xq_fw_id, String reply_user_id, final CommonCallback.InsertReturn callback) {

        List<StringKeyValue> arr_set = new ArrayList<StringKeyValue>();
        arr_set.add(new StringKeyValue("isaccept", "1"));
        // Reply rows must match both the parent record id and the replying user, so only that
        // user's reply to that record is marked.
        List<QueryCondition> arr_where = getBaseQueryConditions();
        arr_where.add(new QueryCondition("yf_xq_reply.xq_id", "eq", xq_fw_id));
        arr_where.add(new QueryCondition("yf_xq_reply.user_id", "eq", reply_user_id));


        List<StringKeyValue> arr_set2 = new ArrayList<StringKeyValue>();
        arr_set2.add(new StringKeyValue("isfinish", "1"));


        // The xq_reply rows are chosen by arr_where, while the xq_fw row is addressed directly by
        // xq_fw_id.
        CommonManager.updateTwoTable(session, "xq_reply", arr_set, arr_where, "xq_fw", arr_set2, xq_fw_id, callback);
    }


    /**
     * Sends one twoTableAddValue call covering gm_num on the xq_fw row xq_fw_id and fw_num on the
     * user row user_id_fuwu, each with the value "1".
     */
    public static void updateFuwuAndUser(String session, String xq_fw_id, String user_id_fuwu, final CommonCallback.InsertReturn callback) {

        List<StringKeyValue> arr_set = new ArrayList<StringKeyValue>();
        arr_set.add(new StringKeyValue("yf_user.fw_num", "1"));
        List<QueryCondition> arr_where = getBaseQueryConditions();
        arr_where.add(new QueryCondition("yf_user.ids", "eq", user_id_fuwu));


        List<QueryCondition> arr_where2 = getBaseQueryConditions();
        arr_where2.add(new QueryCondition("yf_xq_fw.ids", "eq", xq_fw_id));


        List<StringKeyValue> arr_set2 = new ArrayList<StringKeyValue>();
        arr_set2.add(new StringKeyValue("yf_xq_fw.gm_num", "1"));


        // The xq_fw set and conditions come first and the user set and conditions second, in the
        // order this call's parameters take them.
        CommonManager.twoTableAddValue(session, "xq_fw", arr_set2, arr_where2, "user", arr_set, arr_where, callback);


    }


    /**
     * Passes the record id, the column dj_num and the step 1 to CommonManager.updateNumberValue;
     * dj_num is also one of the sort keys of getFuwuXuquPagePaiXuList.
     */
    public static void updateSeachNum(String session, String xq_fw_id,  final CommonCallback.InsertReturn callback) {

        CommonManager.updateNumberValue(session,"xq_fw",xq_fw_id,"dj_num",1,callback);

    }


    /**
     * Posts fw_ids to generate_fw_order and reports whether the reply code is "000", together with
     * the returned order_id.
     */
    public static void buyFw(String session,String fw_ids,final FuwuXuquCallback.FuwuXuqiuBuyReturned needUpdate) {
        RequestParams params = new RequestParams();
        try {

            JsonObject postobj = new JsonObject();
            // fw_ids is sent as one string property, so several ids must already be joined into
            // that string by the caller.
            postobj.addProperty("fw_ids",fw_ids);
            params.setContentType("application/json;charset=utf-8");

            StringEntity postEntity = new StringEntity(postobj.toString(), "utf-8");
            params.setBodyEntity(postEntity);
            String url = "http://www.platform.example/jf/app/order/generate_fw_order?session=" + session;
            LogUtil.d("clc", "json:" + postobj.toString());
            HttpUtils http = new HttpUtils();
            http.send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<String>() {
                @Override
                public void onSuccess(ResponseInfo<String> responseInfo) {
                    // The raw reply is logged before parsing, so it appears even when parsing
                    // fails.
                    Log.d("clc", responseInfo.result.toString());
                    try {
                        JSONObject response = new JSONObject(responseInfo.result);
                        String code = response.getString("code");
                        // order_id is read before the code is compared. A reply lacking order_id
                        // throws and reports false with "" even when code is "000", while a
                        // non-"000" reply that carries order_id reports false with that id.
                        String order_id = response.getString("order_id");
                        needUpdate.onFuwuXuqiuBuyReturned(code.equals("000"),order_id);
                    } catch (Exception ex) {
                        needUpdate.onFuwuXuqiuBuyReturned(false,"");
                        ex.printStackTrace();
                    }
                }

                @Override
                public void onFailure(HttpException e, String s) {
                    // Failures report false with an empty order id; the message text only goes to
                    // the log.
                    needUpdate.onFuwuXuqiuBuyReturned(false,"");

                    Log.i("clc", s);
                }
            });
        }catch (Exception e) {
            needUpdate.onFuwuXuqiuBuyReturned(false,"");
            e.printStackTrace();
        }

    }


    /**
     * Posts order_id to generate_fw_order_after and reports true only when the reply code is
     * "000"; any other code, a missing code, a parse error or a failed request reports false.
     */
    public static void fwAfterPay(String session,String order_id,final CommonCallback.InsertReturn callback) {
        RequestParams params = new RequestParams();
        try {

            JsonObject postobj = new JsonObject();
            postobj.addProperty("order_id", order_id);
            params.setContentType("application/json;charset=utf-8");

            StringEntity postEntity = new StringEntity(postobj.toString(), "utf-8");
            params.setBodyEntity(postEntity);
            String url = "http://www.platform.example/jf/app/order/generate_fw_order_after?session=" + session;
            LogUtil.d("clc", "json:" + postobj.toString());
            HttpUtils http = new HttpUtils();
            http.send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<String>() {
                @Override
                public void onSuccess(ResponseInfo<String> responseInfo) {
                    Log.d("clc", responseInfo.result.toString());
                    try {
                        JSONObject response = new JSONObject(responseInfo.result);
                        String code = response.getString("code");
                        // Only code is read here, so a "000" reply succeeds whatever other fields
                        // it carries.
                        callback.onInsertReturn(code.equals("000"));
                    } catch (Exception ex) {
                        callback.onInsertReturn(false);
                        ex.printStackTrace();
                    }
                }

                @Override
                public void onFailure(HttpException e, String s) {
                    callback.onInsertReturn(false);

                    Log.i("clc", s);
                }
            });
        }catch (Exception e) {
            callback.onInsertReturn(false);

            e.printStackTrace();
        }

    }


    /**
     * Same flow as buyFw but against generate_xq_order; the fw_ids argument is posted under the
     * key xq_reply_ids.
     */
    public static void buyXqPlan(String session,String fw_ids,final FuwuXuquCallback.FuwuXuqiuBuyReturned callback) {
        RequestParams params = new RequestParams();
        try {

            JsonObject postobj = new JsonObject();
            postobj.addProperty("xq_reply_ids",fw_ids);
            params.setContentType("application/json;charset=utf-8");

            StringEntity postEntity = new StringEntity(postobj.toString(), "utf-8");
            params.setBodyEntity(postEntity);
            String url = "http://www.platform.example/jf/app/order/generate_xq_order?session=" + session;
            LogUtil.d("clc", "json:" + postobj.toString());
            HttpUtils http = new HttpUtils();
            http.send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<String>() {
                @Override
                public void onSuccess(ResponseInfo<String> responseInfo) {
                    Log.d("clc", responseInfo.result.toString());
                    try {
                        JSONObject response = new JSONObject(responseInfo.result);
                        String code = response.getString("code");
                        String order_id = response.getString("order_id");
                        // Same rule as buyFw: both fields must be present, and success means code
                        // "000".
                        callback.onFuwuXuqiuBuyReturned(code.equals("000"),order_id);
                    } catch (Exception ex) {
                        callback.onFuwuXuqiuBuyReturned(false,"");
                        ex.printStackTrace();
                    }
                }

                @Override
                public void onFailure(HttpException e, String s) {
                    callback.onFuwuXuqiuBuyReturned(false,"");

                    Log.i("clc", s);
                }
            });
        }catch (Exception e) {
            callback.onFuwuXuqiuBuyReturned(false,"");

            e.printStackTrace();
        }
    }


    /**
     * Counterpart of fwAfterPay for generate_xq_order_after, with the same mapping: true only for
     * code "000", false otherwise.
     */
    public static void xqAfterPay(String session,String order_id,final CommonCallback.InsertReturn callback) {
        RequestParams params = new RequestParams();
        try {
            JsonObject postobj = new JsonObject();
            postobj.addProperty("order_id", order_id);
            params.setContentType("application/json;charset=utf-8");

            StringEntity postEntity = new StringEntity(postobj.toString(), "utf-8");
            params.setBodyEntity(postEntity);
            String url = "http://www.platform.example/jf/app/order/generate_xq_order_after?session=" + session;
            LogUtil.d("clc", "json:" + postobj.toString());
            HttpUtils http = new HttpUtils();
            http.send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<String>() {
                @Override
                public void onSuccess(ResponseInfo<String> responseInfo) {
                    Log.d("clc", responseInfo.result.toString());
                    try {
                        JSONObject response = new JSONObject(responseInfo.result);
                        String code = response.getString("code");
                        callback.onInsertReturn(code.equals("000"));
                    } catch (Exception ex) {
                        callback.onInsertReturn(false);
                        ex.printStackTrace();
                    }
                }

                @Override
                public void onFailure(HttpException e, String s) {
                    callback.onInsertReturn(false);

                    Log.i("clc", s);
                }
            });
        }catch (Exception e) {
            callback.onInsertReturn(false);

            e.printStackTrace();
        }

    }


    //获取置顶服务列表
    public static void getInexFuwuList(int pageIndex, int pageSize,final FuwuXuquCallback.FuwuXuquPageListChanged changed) {
        // Lists rows whose index_seq is not "0", highest index_seq first. It takes no session and
        // reports through the page-list callback with system_time.
        RequestParams params = new RequestParams();
        List<StringKeyValue> arr_sort = new ArrayList<StringKeyValue>();
        arr_sort.add(new StringKeyValue("yf_xq_fw.index_seq", "desc"));

        List<QueryCondition> arr_where = getBaseQueryConditions("yf_xq_fw");
        // "ne" against "0" drops rows whose index_seq is zero; with the descending sort, a row at
        // 5 comes before one at 2.
        arr_where.add(new QueryCondition("yf_xq_fw.index_seq", "ne","0"));

        try {

            String json = getQueryStringWithLeftJoin("xq_fw", "select", "yf_xq_fw.ids,yf_xq_fw.title, yf_xq_fw.pic1, yf_xq_fw.gm_num, yf_xq_fw.create_time," +
                            "yf_xq_fw.fwlx_id, yf_xq_fw.price,vw_yf_text.content_char, yf_user.alias, yf_user.icon,yf_user.usertype_id"
                    , "vw_yf_text", "yf_xq_fw.ids", "from_id"

                    , "user", "yf_xq_fw.user_id", "yf_user.ids"
                    , arr_where, arr_sort, pageIndex, pageSize);
            params.setContentType("application/json;charset=utf-8");
            params.setBodyEntity(new StringEntity(json, "utf-8"));
            // A different endpoint, eos_publicjson, with no session parameter, unlike every other
            // query in this class.
            String url = "http://www.platform.example/jf/platform/api/eos_publicjson";
            LogUtil.d("clc", "json:" + json);
            new HttpUtils().send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<String>() {
                @Override
                public void onSuccess(ResponseInfo<String> responseInfo) {
                    try {
                        LogUtil.d("clc", responseInfo.result.toString());
                        FuwuXuquListModel ret = new com.google.gson.Gson().fromJson(responseInfo.result.toString(), FuwuXuquListModel.class);
                        // Reply handling matches the other page lists: the parsed response and
                        // system_time on success, or null and "" on any failure.
                        changed.OnFuwuXuquPageListChanged(ret.response, ret.system_time);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        changed.OnFuwuXuquPageListChanged(null, "");
                    }
                }

                @Override
                public void onFailure(HttpException error, String msg) {
                    LogUtils.d("onFailure.." + msg);
                    changed.OnFuwuXuquPageListChanged(null, "");
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            changed.OnFuwuXuquPageListChanged(null, "");
        }
    }

}
