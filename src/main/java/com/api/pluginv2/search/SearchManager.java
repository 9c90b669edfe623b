/*
 * Talks to the platform service's search endpoints with asynchronous xUtils POSTs; the JSON body
 * carries the request and the URL carries the session. getSearchType fetches the valid search
 * categories with their hotwords through a two-table cascade query and parses them into
 * SearchItemModel objects. search sends free text with kind, ishot and a paging window, and
 * returns the reply's response, total and search_ids as raw strings. searchClick posts a
 * search_ids value. Each method compares the reply's code with the inherited SUCCESS_CODE and
 * reports through its callback with false when building the request, the network or parsing fails.
 */
package com.api.pluginv2.search;

import com.api.core.LogUtil;
import com.api.core.StringKeyValue;
import com.api.core.aidentity.QueryCondition;
import com.api.pluginv2.QueryJsonFormatter;
import com.api.pluginv2.common.CommonCallback;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.entity.StringEntity;

public class SearchManager extends QueryJsonFormatter {
    /**
     * Delivers valid categories sorted by seq ascending, each with its valid hotwords also sorted
     * by seq, through returned.
     */
    public static void getSearchType(String session, final SearchCallback.SearchReturned returned) {
        RequestParams rp = new RequestParams();
        List<QueryCondition> conditionlist = new ArrayList<>();
        conditionlist.add(new QueryCondition("isvalid", "eq", "1"));
        List<QueryCondition> conditionlistCas = new ArrayList<>();
        // Child conditions for search_hotword: search_id is matched against the token @@ids, and
        // only rows with isvalid 1 are kept.
        conditionlistCas.add( new QueryCondition("search_id","eq","@@ids"));
        conditionlistCas.add(new QueryCondition("isvalid","eq","1"));

        List<StringKeyValue> sortList = new ArrayList<>();
        sortList.add(new StringKeyValue("seq", "asc"));

        List<StringKeyValue> sortListCas = new ArrayList<>();
        sortListCas.add(new StringKeyValue("seq", "asc"));
        try {
            // The parent table, its columns, start 0 and limit 100, conditions and sort come
            // first, then the child table with its own columns, conditions and sort. The request
            // goes to the eos_twotable endpoint rather than eos_json.
            String json = getQueryStringWithCascade(
                    "search",
                    "select",
                    "ids,kind,name,seq,icon_name",
                    0, 100,
                    conditionlist,
                    sortList,
                    "search_hotword", "ids,search_id,name,seq", conditionlistCas, sortListCas);//start,limit
            rp.setContentType("application/json;charset=utf-8");
            rp.setBodyEntity(new StringEntity(json, "utf-8"));
            String url = "http://www.service.example/jf/platform/api/eos_twotable?session=" + session;
            LogUtil.d("clc", "json:" + json);
            new HttpUtils().send(HttpRequest.HttpMethod.POST, url, rp, new RequestCallBack<String>() {
                @Override
                public void onSuccess(ResponseInfo<String> responseInfo) {
                    LogUtil.d("clc", responseInfo.result.toString());
                    try {
                        org.json.JSONObject jsonObject = new org.json.JSONObject(responseInfo.result.toString());
                        // getString throws JSONException when code is absent, which reaches the
                        // catch and reports false. A code that is present but different also
                        // reports false with a null list.
                        if (jsonObject.getString("code").equals(SUCCESS_CODE)) {
                            Gson gson = new Gson();
                            // The response value is read back as text and parsed as a typed list,
                            // because a raw List class would give untyped maps. Each element's
                            // yf_search_hotword key fills its nested hotword list.
                            Type typeSearchItem = new TypeToken<List<SearchItemModel>>(){}.getType();
                            List<SearchItemModel> searchItemModelList = gson.fromJson(jsonObject.getString("response"), typeSearchItem);
                            returned.onSearchReturned(true, searchItemModelList);//返回结果
                        } else {
                            returned.onSearchReturned(false, null);
                        }
                    } catch (org.json.JSONException e) {
                        returned.onSearchReturned(false, null);
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(HttpException error, String msg) {
                    // HTTP errors report false with a null list, the same as a rejected code.
                    returned.onSearchReturned(false, null);
                    LogUtil.d("clc", "Failure:" + msg);
                }
            });

        } catch (Exception e) {
            // Reached synchronously if building the query or the entity throws.
            returned.onSearchReturned(false, null);
            e.printStackTrace();
        }
    }
    /**
     * Runs a free-text search and returns the result as raw JSON text for the caller to parse,
     * along with the total and search_ids strings.
     */
    public static void search(String session, String content,
                              String kind, String ishot, int page, int perPageNum,
                              final SearchCallback.SearchReuslt reuslt) {
        RequestParams rp = new RequestParams();
        org.json.JSONObject jsonObject = new org.json.JSONObject();
        try {
            // In Android's org.json, putting a null value removes the key, so a null content, kind
            // or ishot is simply left out of the body.
            jsonObject.put("content", content);
            jsonObject.put("kind", kind);
            jsonObject.put("ishot", ishot);
            // paging is an offset then a count, with page counted from zero: page 2 with
            // perPageNum 10 sends "20,10", and page 0 sends "0,10". The product is computed in
            // int, so very large values overflow.
            jsonObject.put("paging", (page*perPageNum) + "," + perPageNum);
            rp.setContentType("application/json;charset=utf-8");
            rp.setBodyEntity(new StringEntity(jsonObject.toString(), "utf-8"));
            String url = "http://www.service.example/jf/app/search/search?session=" + session;
            LogUtil.d("clc", "json:" + jsonObject.toString());
            new HttpUtils().send(HttpRequest.HttpMethod.POST, url, rp, new RequestCallBack<String>() {
                @Override
                public void onSuccess(ResponseInfo<String> responseInfo) {
                    LogUtil.d("clc", responseInfo.result.toString());
                    try {
                        org.json.JSONObject jsonObject = new org.json.JSONObject(responseInfo.result.toString());
                        if (jsonObject.getString("code").equals(SUCCESS_CODE)) {//有数据返回
                            // All three values are read with getString, so a missing total or
                            // search_ids throws and the whole result reports failure.
                            reuslt.onSearchReusltReturned(true, jsonObject.getString("response"), jsonObject.getString("total"), jsonObject.getString("search_ids"));//返回结果
                        } else {
                            // Failures pass empty strings rather than null, so callers can read
                            // them without null checks.
                            reuslt.onSearchReusltReturned(false, "", "", "");
                        }
                    } catch (Exception e1) {
                        reuslt.onSearchReusltReturned(false, "", "", "");
                        e1.printStackTrace();
                    }
                }

                @Override
                public void onFailure(HttpException error, String msg) {
                    LogUtil.d("clc", "Failure:" + msg);
                    reuslt.onSearchReusltReturned(false, "", "", "");
                }
            });

        } catch (Exception e) {
            // Reached synchronously if the body or entity cannot be built.
            reuslt.onSearchReusltReturned(false, "", "", "");
            e.printStackTrace();
        }
    }
    /**
     * Posts a search_ids value to the click endpoint and reports only whether the service answered
     * with SUCCESS_CODE.
     */
    public static void searchClick(String session,String search_ids,final CommonCallback.InsertReturn insertReturn){
        RequestParams rp = new RequestParams();
        org.json.JSONObject jsonObject = new org.json.JSONObject();
        try {
            // A null search_ids drops the key from the body, under the same org.json rule as in
            // search.
            jsonObject.put("search_ids", search_ids);
            rp.setContentType("application/json;charset=utf-8");
            rp.setBodyEntity(new StringEntity(jsonObject.toString(), "utf-8"));
            String url = "http://www.service.example/jf/app/search/click?session=" + session;
            LogUtil.d("clc", "json:" + jsonObject.toString());
            new HttpUtils().send(HttpRequest.HttpMethod.POST, url, rp, new RequestCallBack<String>() {
                @Override
                public void onSuccess(ResponseInfo<String> responseInfo) {
                    LogUtil.d("clc", responseInfo.result.toString());
                    try {
                        org.json.JSONObject jsonObject = new org.json.JSONObject(responseInfo.result.toString());
                        // A missing code throws and reports false through the catch below.
                        if (jsonObject.getString("code").equals(SUCCESS_CODE)) {//有数据返回
                            insertReturn.onInsertReturn(true);//返回结果
                        } else {
                            insertReturn.onInsertReturn(false);
                        }
                    } catch (Exception e1) {
                        insertReturn.onInsertReturn(false);
                        e1.printStackTrace();
                    }
                }

                @Override
                public void onFailure(HttpException error, String msg) {
                    LogUtil.d("clc", "Failure:" + msg);
                    // Network and HTTP errors report false, the same as a rejected code.
                    insertReturn.onInsertReturn(false);
                }
            });

        } catch (Exception e) {
            // Runs synchronously if the body cannot be built.
            insertReturn.onInsertReturn(false);
            e.printStackTrace();
        }
    }
}
