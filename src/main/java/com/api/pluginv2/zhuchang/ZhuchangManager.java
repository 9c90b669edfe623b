/*
 * Sends JSON POST requests through xUtils HttpUtils for zjzc records, their zjzc_rec records and
 * zjzc orders, and reports each outcome through a ZhuchangCallback interface or
 * CommonCallback.InsertReturn. Query methods build the body with the inherited QueryJsonFormatter
 * helpers, put the session in the URL and parse the reply with Gson into list models. The ByIds,
 * ByDate and ByZhuchangId helpers only add fixed conditions, sorting and paging before they
 * delegate. Inserts are handed to CommonManager. Each call creates its own HttpUtils, and no state
 * is shared between calls. Replies arrive later through the library callback, while validation and
 * setup failures are reported before the method returns.
 */
package com.api.pluginv2.zhuchang;

import android.text.TextUtils;
import android.util.Log;

import com.api.core.LogUtil;
import com.api.core.StringKeyValue;
import com.api.core.aidentity.QueryCondition;
import com.api.pluginv2.QueryJsonFormatter;
import com.api.pluginv2.common.CommonCallback;
import com.api.pluginv2.common.CommonManager;
import com.google.gson.reflect.TypeToken;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.entity.StringEntity;
import org.json.JSONObject;

public class ZhuchangManager extends QueryJsonFormatter {

	/**
	 * Runs a paged select on zjzc, left-joined to user on yf_zjzc.user_id = yf_user.ids, for the
	 * listed columns, and passes begin and pagesize into the query body. On success the whole
	 * reply is parsed as a ZhuchangListModel, and its response list is passed on with true. A
	 * parse error, an HTTP failure or a setup error yields false with a null list.
	 */
	public static void getZhuchangList(String session,
			List<QueryCondition> conditionlist, List<StringKeyValue> sortlist,
			int begin, int pagesize,
			final ZhuchangCallback.ZhuchangListChanged changed) {
		RequestParams params = new RequestParams();
		// The query string is built before the try block, so an exception from the formatter
		// reaches the caller instead of the callback.
		String postString = getQueryStringWithLeftJoin(
				"zjzc", "select",
				"yf_zjzc.ids,name,start_time,end_time,contents,price,user_id,spjg_id,yf_zjzc.address,alias,icon,usertype_id,score,pj_num,fw_num,zw_id,company",
				"user",
				"yf_zjzc.user_id", "yf_user.ids", conditionlist, sortlist,
				begin, pagesize);
		try {
			params.setContentType("application/json;charset=utf-8");
			params.setBodyEntity(new StringEntity(postString, "utf-8"));
			// The session travels as a URL query parameter, not in the JSON body.
			String url = "http://www.platform.example/jf/platform/api/eos_json?session=" + session;
			LogUtil.d("clc", postString);
			new HttpUtils().send(HttpRequest.HttpMethod.POST, url, params,
					new RequestCallBack<String>() {

						@Override
						public void onSuccess(ResponseInfo<String> responseInfo) {
							try {
								LogUtil.d("clc", responseInfo.result.toString());
								// Gson maps reply keys onto public fields by name, so renaming a
								// ZhuchangItemModel field leaves that field unset without any
								// error.
								ZhuchangListModel listModel = new Gson().fromJson(
										responseInfo.result.toString(),
										ZhuchangListModel.class);
								// If the reply has no response key, Gson leaves the list null, and
								// it is still reported as success.
								changed.onZhuchangListChanged(true,
										listModel.response);
							} catch (Exception e) {
								changed.onZhuchangListChanged(false, null);
								LogUtil.d("clc", "Exception:" + e.getCause());
							}
						}

						@Override
						public void onFailure(HttpException err, String msg) {
							changed.onZhuchangListChanged(false, null);
							LogUtil.d("clc", "Failure:" + msg);
						}
					});
		} catch (Exception e) {
			changed.onZhuchangListChanged(false, null);
			LogUtil.d("clc", "Exception:" + e.getCause());
			e.printStackTrace();
		}

	}

	/**
	 * Fetches at most one record, because it asks for begin 0 with page size 1. The record must
	 * match ids exactly and have spjg_id "1", and results are ordered newest start_time first.
	 */
	public static void getZhuchangListByIds(String session, String ids,
			final ZhuchangCallback.ZhuchangListChanged changed) {
		// Appends to the list returned by the inherited getBaseQueryConditions for yf_zjzc, so
		// whatever that list already holds is sent as well.
		List<QueryCondition> conditionlist = getBaseQueryConditions("yf_zjzc");
		conditionlist.add(new QueryCondition("yf_zjzc.ids", "eq", ids));
		conditionlist.add(new QueryCondition("spjg_id", "eq", "1"));

		List<StringKeyValue> sortlist = new ArrayList<>();
		sortlist.add(new StringKeyValue("start_time", "desc"));

		getZhuchangList(session, conditionlist, sortlist, 0, 1, changed);

	}

	/**
	 * Matches by prefix: a date string D becomes the pattern D% against start_time, so any
	 * start_time beginning with D matches. It returns up to 100 records with spjg_id "1", newest
	 * first.
	 */
	public static void getZhuchangListByDate(String session, String date,
			final ZhuchangCallback.ZhuchangListChanged changed) {
		List<QueryCondition> conditionlist = getBaseQueryConditions("yf_zjzc");
		conditionlist.add(new QueryCondition("start_time", "like", date + "%"));
		conditionlist.add(new QueryCondition("spjg_id", "eq", "1"));

		List<StringKeyValue> sortlist = new ArrayList<>();
		sortlist.add(new StringKeyValue("start_time", "desc"));

		getZhuchangList(session, conditionlist, sortlist, 0, 100, changed);

	}

	/**
	 * Runs the same joined select as getZhuchangList but hands the date patterns to the formatter
	 * as a separate sub-condition list. The page is fixed at the first 100 rows, and spjg_id "1"
	 * stays in the main conditions.
	 */
	public static void getZhuchangListByDates(String session,
			List<String> dates,
			final ZhuchangCallback.ZhuchangListChanged changed) {
		RequestParams params = new RequestParams();
		List<QueryCondition> conditionlist = getBaseQueryConditions("yf_zjzc");
		conditionlist.add(new QueryCondition("spjg_id", "eq", "1"));

		// each date gets its own "start_time#..." key so the conditions stay distinct
		List<QueryCondition> sub_conditionlist = new ArrayList<>();
		String fieldString = "start_time";
		// Trace: dates A and B give the key start_time# with pattern A% and the key start_time##
		// with pattern B%. An empty list leaves sub_conditionlist empty.
		for (String item : dates) {
			fieldString = fieldString + "#";
			sub_conditionlist.add(new QueryCondition(fieldString, "like", item
					+ "%"));
		}

		List<StringKeyValue> sortlist = new ArrayList<>();
		sortlist.add(new StringKeyValue("start_time", "desc"));

		String postString = "";
		// Here the query is built inside the try block, so a formatter exception is reported to
		// the callback as false.
		try {
			postString = getQueryStringWithLeftJoin(
					"zjzc", "select",
					"yf_zjzc.ids,name,start_time,end_time,contents,price,user_id,spjg_id,yf_zjzc.address,alias,icon,usertype_id,score,pj_num,fw_num,zw_id,company",
					"user", "yf_zjzc.user_id",
					"yf_user.ids", conditionlist, sub_conditionlist, sortlist,
					0, 100);
			params.setContentType("application/json;charset=utf-8");
			params.setBodyEntity(new StringEntity(postString, "utf-8"));
			String url = "http://www.platform.example/jf/platform/api/eos_json?session=" + session;

			LogUtil.d("clc", postString);
			new HttpUtils().send(HttpRequest.HttpMethod.POST, url, params,
					new RequestCallBack<String>() {

						@Override
						public void onSuccess(ResponseInfo<String> responseInfo) {
							try {
								LogUtil.d("clc", responseInfo.result.toString());
								ZhuchangListModel listModel = new Gson().fromJson(
										responseInfo.result.toString(),
										ZhuchangListModel.class);
								changed.onZhuchangListChanged(true,
										listModel.response);
							} catch (Exception e) {
								changed.onZhuchangListChanged(false, null);
								LogUtil.d("clc", "Exception:" + e.getCause());
							}
						}

						@Override
						public void onFailure(HttpException err, String msg) {
							changed.onZhuchangListChanged(false, null);
							LogUtil.d("clc", "Failure:" + msg);
						}
					});
		} catch (Exception e) {
			changed.onZhuchangListChanged(false, null);
			LogUtil.d("clc", "Exception:" + e.getCause());
			e.printStackTrace();
		}

	}

	/**
	 * Checks required fields in a fixed order: start_time, end_time, name, contents, user_id,
	 * address, then price. The first one that is missing reports false and returns without sending
	 * any request.
	 */
	public static void zhuchangPublish(String session,
			ZhuchangItemModel model, CommonCallback.InsertReturn returned) {
		List<StringKeyValue> list = new ArrayList<>();
		if (!TextUtils.isEmpty(model.start_time)) {
			list.add(new StringKeyValue("start_time", model.start_time));
		} else {
			returned.onInsertReturn(false);
			return;
		}
		if (!TextUtils.isEmpty(model.end_time)) {
			list.add(new StringKeyValue("end_time", model.end_time));
		} else {
			returned.onInsertReturn(false);
			return;
		}
		if (!TextUtils.isEmpty(model.name)) {
			list.add(new StringKeyValue("name", model.name));
		} else {
			returned.onInsertReturn(false);
			return;
		}
		if (!TextUtils.isEmpty(model.contents)) {
			list.add(new StringKeyValue("contents", model.contents));
		} else {
			returned.onInsertReturn(false);
			return;
		}
		if (!TextUtils.isEmpty(model.user_id)) {
			list.add(new StringKeyValue("user_id", model.user_id));
		} else {
			returned.onInsertReturn(false);
			return;
		}
		if (!TextUtils.isEmpty(model.address)) {
			list.add(new StringKeyValue("address", model.address));
		} else {
			returned.onInsertReturn(false);
			return;
		}
		// Because price defaults to -1, a model whose price was never set is rejected, while 0 is
		// accepted. A price of 150.0 is sent as the string "150.0".
		if (model.price >= 0) {
			list.add(new StringKeyValue("price", model.price + ""));
		} else {
			returned.onInsertReturn(false);
			return;
		}
		// A record published here is always sent with isvalid "1".
		list.add(new StringKeyValue("isvalid", "1"));
		// Unlike the other inserts, this one goes through CommonManager.insertTableToApprove. It
		// passes "14", the table zjzc and the field name "name", and their handling lives in that
		// method.
		CommonManager.insertTableToApprove(
				session,
				"14",
				"zjzc", list,
				"name", returned);

	}

	/**
	 * Runs a paged select on zjzc_rec without a join, using getQueryString. The reply is parsed as
	 * a ZhuchangRecListModel, with the same true-with-list or false-with-null contract as
	 * getZhuchangList.
	 */
	public static void getZhuchangRecList(String session,
			List<QueryCondition> conditionlist, List<StringKeyValue> sortlist,
			int begin, int pagesize,
			final ZhuchangCallback.ZhuchangRecListChanged changed) {
		RequestParams params = new RequestParams();
		String postString = getQueryString(
				"zjzc_rec", "select",
				"ids,zjzc_ids,user_id,user_name,buy_date,begin_date,end_date,charge", conditionlist, sortlist,
				begin, pagesize);
		try {
			params.setContentType("application/json;charset=utf-8");
			params.setBodyEntity(new StringEntity(postString, "utf-8"));
			String url = "http://www.platform.example/jf/platform/api/eos_json?session=" + session;

			LogUtil.d("clc", postString);
			new HttpUtils().send(HttpRequest.HttpMethod.POST, url, params,
					new RequestCallBack<String>() {

						@Override
						public void onSuccess(ResponseInfo<String> responseInfo) {
							try {
								LogUtil.d("clc", responseInfo.result.toString());
								ZhuchangRecListModel listModel = new Gson().fromJson(
										responseInfo.result.toString(),
										ZhuchangRecListModel.class);
								changed.onZhuchangRecListChanged(true,
										listModel.response);
							} catch (Exception e) {
								changed.onZhuchangRecListChanged(false, null);
								LogUtil.d("clc", "Exception:" + e.getCause());
							}
						}

						@Override
						public void onFailure(HttpException err, String msg) {
							changed.onZhuchangRecListChanged(false, null);
							LogUtil.d("clc", "Failure:" + msg);
						}
					});
		} catch (Exception e) {
			changed.onZhuchangRecListChanged(false, null);
			LogUtil.d("clc", "Exception:" + e.getCause());
			e.printStackTrace();
		}
	}

	/**
	 * Lists up to 100 zjzc_rec rows for one zjzc id with isvalid "1", ordered by ids ascending. It
	 * uses the no-argument getBaseQueryConditions, whereas the joined queries pass yf_zjzc.
	 */
	public static void getZhuchangRecListByZhuchangId(String session,
			String id, final ZhuchangCallback.ZhuchangRecListChanged changed) {
		List<QueryCondition> conditionlist = getBaseQueryConditions();
		conditionlist.add(new QueryCondition("zjzc_ids", "eq", id));
		conditionlist.add(new QueryCondition("isvalid", "eq", "1"));

		List<StringKeyValue> sortlist = new ArrayList<>();
		sortlist.add(new StringKeyValue("ids", "asc"));
		getZhuchangRecList(session, conditionlist, sortlist, 0, 100, changed);

	}

	/**
	 * Builds the insert from the base insert sets plus each non-empty text field. There is no try
	 * block here, so an exception from these steps reaches the caller instead of the callback.
	 */
	public static void insertZhuchangRec(String session,
			ZhuchangRecItemModel item, CommonCallback.InsertReturn returned) {
		List<StringKeyValue> insertsets = getBaseInsertSets();
		if (!TextUtils.isEmpty(item.begin_date)) {
			insertsets.add(new StringKeyValue("begin_date", item.begin_date));
		}
		if (!TextUtils.isEmpty(item.buy_date)) {
			insertsets.add(new StringKeyValue("buy_date", item.buy_date));
		}
		if (!TextUtils.isEmpty(item.end_date)) {
			insertsets.add(new StringKeyValue("end_date", item.end_date));
		}
		if (!TextUtils.isEmpty(item.user_id)) {
			insertsets.add(new StringKeyValue("user_id", item.user_id));
		}
		if (!TextUtils.isEmpty(item.user_name)) {
			insertsets.add(new StringKeyValue("user_name", item.user_name));
		}
		if (!TextUtils.isEmpty(item.zjzc_ids)) {
			insertsets.add(new StringKeyValue("zjzc_ids", item.zjzc_ids));
		}
		// charge is sent only when it is positive, so 0 or a negative value is left out of the
		// insert, while 12.5 becomes "12.5".
		if (item.charge > 0) {
			insertsets.add(new StringKeyValue("charge", item.charge + ""));
		}
		CommonManager.insertTable(session, "zjzc_rec", insertsets, returned);
	}

	/**
	 * Posts a JSON object with the single property zjzc_id, and no session, to the details
	 * endpoint. The reply is parsed directly as one ZhuchangItemModel, not wrapped in a response
	 * list. Parse errors, HTTP failures and setup errors all report null.
	 */
	public static void getZcByIds(String zjzcid,final ZhuchangCallback.ZcReturned returned) {
		RequestParams params = new RequestParams();
		try {
			JsonObject jsonObject = new JsonObject();
			jsonObject.addProperty("zjzc_id", zjzcid);
			params.setContentType("application/json;charset=utf-8");
			params.setBodyEntity(new StringEntity(jsonObject.toString(), "utf-8"));
			LogUtil.d("clc", "json:" + jsonObject.toString());
			String url = "http://www.platform.example/jf/app/order/zjzc_details";
			new HttpUtils().send(HttpRequest.HttpMethod.POST, url, params,
					new RequestCallBack<String>() {

						@Override
						public void onSuccess(ResponseInfo<String> responseInfo) {
							Log.d("clc", responseInfo.result.toString());
							ZhuchangItemModel model;
							try {
								model = new Gson().fromJson(
										responseInfo.result.toString(),
										new TypeToken<ZhuchangItemModel>() {
										}.getType());
								returned.onZcReturned(model);
							} catch (Exception e) {
								returned.onZcReturned(null);
								e.printStackTrace();
							}
						}
						@Override
						public void onFailure(HttpException error, String msg) {
							returned.onZcReturned(null);
							Log.i("clc", msg);
						}
					});
		} catch (Exception e) {
			returned.onZcReturned(null);
			e.printStackTrace();
		}
	}

	/**
	 * Requests an order for one zjzc over a date range. The body is built with String.format using
	 * the keys zjzc_id, begin and end, and the session goes in the URL.
	 */
	public static void bookZc(String session,String zcid,String begin_date,String end_date,final ZhuchangCallback.BookZcReturned returned){
		RequestParams params = new RequestParams();
		try {
			String jsonString = String.format("{'zjzc_id':'%s','begin':'%s','end':'%s'}",zcid,begin_date,end_date);
			params.setContentType("application/json;charset=utf-8");
			params.setBodyEntity(new StringEntity(jsonString, "utf-8"));
			String url = "http://www.platform.example/jf/app/order/generate_zjzc_order?session=" + session;
			LogUtil.d("clc", "json:" + jsonString);
			HttpUtils http = new HttpUtils();
			http.send(HttpRequest.HttpMethod.POST, url, params,
					new RequestCallBack<String>() {

						@Override
						public void onSuccess(ResponseInfo<String> responseInfo) {
							Log.d("clc", responseInfo.result.toString());
							try {
									JSONObject object = new JSONObject(responseInfo.result);
									// Success means the reply's code field equals "000". The
									// status, order_id and unuse fields are read and passed on,
									// with unuse going to the callback's fourth parameter. If any
									// of these fields is missing, getString throws, and the catch
									// reports false with empty strings.
									returned.onBookZcReturned(object.getString("code").equals("000"),object.getString("status"),object.getString("order_id"),object.getString("unuse"));
							} catch (Exception e) {
								returned.onBookZcReturned(false,"","","");
								e.printStackTrace();
							}
						}
						@Override
						public void onFailure(HttpException error, String msg) {
							returned.onBookZcReturned(false,"","","");
							Log.i("clc", msg);
						}
					});
		} catch (Exception e) {
			returned.onBookZcReturned(false,"","","");
			e.printStackTrace();
		}
	}
	/**
	 * Posts a body with the single key order_id to the follow-up order endpoint. oid can be the
	 * order_id that bookZc hands to its callback.
	 */
	public static void zcAfterPay(String session,String oid,final ZhuchangCallback.ZcAfterPay pay){
		RequestParams params = new RequestParams();
		try {
			String jsonString = String.format("{'order_id':'%s'}",oid);
			params.setContentType("application/json;charset=utf-8");
			params.setBodyEntity(new StringEntity(jsonString, "utf-8"));
			String url = "http://www.platform.example/jf/app/order/generate_zjzc_order_after?session=" + session;
			LogUtil.d("clc", "json:" + jsonString);
			HttpUtils http = new HttpUtils();
			http.send(HttpRequest.HttpMethod.POST, url, params,
					new RequestCallBack<String>() {

						@Override
						public void onSuccess(ResponseInfo<String> responseInfo) {
							Log.d("clc", responseInfo.result.toString());
							try {
									JSONObject object = new JSONObject(responseInfo.result);
									// Reports true only when code equals "000". A missing code or
									// unuse field makes getString throw, and that is reported as
									// false with an empty string.
									pay.zcAfterPay(object.getString("code").equals("000"),object.getString("unuse"));
							} catch (Exception e) {
								pay.zcAfterPay(false,"");
								e.printStackTrace();
							}
						}
						@Override
						public void onFailure(HttpException error, String msg) {
							pay.zcAfterPay(false,"");
							Log.i("clc", msg);
						}
					});
		} catch (Exception e) {
			pay.zcAfterPay(false,"");
			e.printStackTrace();
		}
	}
}
