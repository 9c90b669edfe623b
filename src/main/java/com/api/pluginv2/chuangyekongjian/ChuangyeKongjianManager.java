/*
 * Builds requests against the remote office table. One method collects the set column values of a
 * model and passes them to CommonManager for an insert, four methods build JSON select queries and
 * post them asynchronously, and one passes a dj_num update to CommonManager. Each query method
 * posts a UTF-8 JSON body with the session in the URL, parses the reply with Gson into
 * ChuangyeKongjianListModel and hands its response list to the ChuangyeKongjianChanged listener. A
 * failure while building, sending or parsing reports null instead. The methods share no state, and
 * each call creates its own HttpUtils and RequestParams.
 */
package com.api.pluginv2.chuangyekongjian;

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
 * getQueryString, getQueryStringWithCascade, getBaseInsertSets and getBaseQueryConditions are
 * called unqualified and are inherited through QueryJsonFormatter; every member here is static, so
 * no instance is needed.
 */
public class ChuangyeKongjianManager extends QueryJsonFormatter {

	// 数据库
	// 存入数据库
	public static void insertChuangyeKongjian(String session, String fromKind,
			ChuangyeKongjianItemModel chuangyeKongjian,
			final CommonCallback.InsertReturn returnCall) {

		// Starts from the inherited base insert set and adds only fields that carry a value, so a
		// model with only name and tel set adds just those two keys.
		List<StringKeyValue> keys = getBaseInsertSets();
		// Collects the names of the long text columns added below, separated by commas, and passes
		// them to CommonManager as a separate argument.
		StringBuffer bigdataFields = new StringBuffer();

		// A string counts as absent when it is null or empty under TextUtils.isEmpty, so blank
		// fields are left out rather than sent as empty values.
		if (!TextUtils.isEmpty(chuangyeKongjian.name))
			keys.add(new StringKeyValue("name", chuangyeKongjian.name));
		// A number is sent only when it is positive, so zero and negative values are omitted; a
		// price of 12.5f is sent as "12.5".
		if (chuangyeKongjian.price > 0)
			keys.add(new StringKeyValue("price",
					String.valueOf(chuangyeKongjian.price)));
		if (!TextUtils.isEmpty(chuangyeKongjian.area_id))
			keys.add(new StringKeyValue("area_id", chuangyeKongjian.area_id));
		if (chuangyeKongjian.size > 0)
			keys.add(new StringKeyValue("size",
					String.valueOf(chuangyeKongjian.size)));
		if (!TextUtils.isEmpty(chuangyeKongjian.pic1))
			keys.add(new StringKeyValue("pic1", chuangyeKongjian.pic1));
		if (!TextUtils.isEmpty(chuangyeKongjian.pic2))
			keys.add(new StringKeyValue("pic2", chuangyeKongjian.pic2));
		if (!TextUtils.isEmpty(chuangyeKongjian.pic3))
			keys.add(new StringKeyValue("pic3", chuangyeKongjian.pic3));

		// From here each text column is also recorded in bigdataFields, so with summary and rytj
		// set the list reads "summary,rytj,".
		if (!TextUtils.isEmpty(chuangyeKongjian.summary)) {
			keys.add(new StringKeyValue("summary", chuangyeKongjian.summary));
			bigdataFields.append("summary" + ",");
		}
		if (!TextUtils.isEmpty(chuangyeKongjian.enterprise)) {
			keys.add(new StringKeyValue("enterprise", chuangyeKongjian.enterprise));
			bigdataFields.append("enterprise" + ",");
		}
		if (!TextUtils.isEmpty(chuangyeKongjian.rytj)) {
			keys.add(new StringKeyValue("rytj", chuangyeKongjian.rytj));
			bigdataFields.append("rytj" + ",");
		}
		if (!TextUtils.isEmpty(chuangyeKongjian.rylc)) {
			keys.add(new StringKeyValue("rylc", chuangyeKongjian.rylc));
			bigdataFields.append("rylc" + ",");
		}
		if (!TextUtils.isEmpty(chuangyeKongjian.sxcl)) {
			keys.add(new StringKeyValue("sxcl", chuangyeKongjian.sxcl));
			bigdataFields.append("sxcl" + ",");
		}
		if (!TextUtils.isEmpty(chuangyeKongjian.service)) {
			keys.add(new StringKeyValue("service", chuangyeKongjian.service));
			bigdataFields.append("service" + ",");
		}
		if (!TextUtils.isEmpty(chuangyeKongjian.zbpt)) {
			keys.add(new StringKeyValue("zbpt", chuangyeKongjian.zbpt));
			bigdataFields.append("zbpt" + ",");
		}

		// tel, user_id, spjg_id and lxr go into keys only, not into bigdataFields.
		if (!TextUtils.isEmpty(chuangyeKongjian.tel))
			keys.add(new StringKeyValue("tel", chuangyeKongjian.tel));
		if (!TextUtils.isEmpty(chuangyeKongjian.content)) {
			keys.add(new StringKeyValue("content", chuangyeKongjian.content));
			bigdataFields.append("content" + ",");
		}
		if (!TextUtils.isEmpty(chuangyeKongjian.user_id))
			keys.add(new StringKeyValue("user_id", chuangyeKongjian.user_id));
		if (chuangyeKongjian.dj_num > 0)
			keys.add(new StringKeyValue("dj_num", String
					.valueOf(chuangyeKongjian.dj_num)));
		if (!TextUtils.isEmpty(chuangyeKongjian.spjg_id))
			keys.add(new StringKeyValue("spjg_id", chuangyeKongjian.spjg_id));
		// zczc is appended without a trailing comma, unlike the columns above.
		if (!TextUtils.isEmpty(chuangyeKongjian.zczc)) {
			keys.add(new StringKeyValue("zczc", chuangyeKongjian.zczc));
			bigdataFields.append("zczc");
		}
		if (!TextUtils.isEmpty(chuangyeKongjian.lxr))
			keys.add(new StringKeyValue("lxr", chuangyeKongjian.lxr));

		// Passes the table office, the collected keys, the long-column list and the column name
		// "name" to CommonManager, and returnCall receives the outcome from there, not from this
		// method.
		CommonManager.insertTableToApproveWithBigdata(session, fromKind, "office",
				keys, bigdataFields.toString(), "name", returnCall);
	}

	// 从服务器获取创业空间列表
	public static void getChuangyeKongjianList(
			final ChuangyeKongjianCallback.ChuangyeKongjianChanged call, String session, int pageNo,
			int pageSize) {

		RequestParams params = new RequestParams();
		try {

			List<QueryCondition> queryConditionList = new ArrayList<QueryCondition>();
			// Only rows whose isvalid and spjg_id both equal "1" are returned, newest create_time
			// first.
			queryConditionList.add(new QueryCondition("yf_office.isvalid", "eq", "1"));
			queryConditionList.add(new QueryCondition("yf_office.spjg_id", "eq", "1"));

			List<StringKeyValue> sortList = new ArrayList<StringKeyValue>();
			sortList.add(new StringKeyValue("yf_office.create_time", "desc"));

			// Selects only six summary columns, so the other item fields stay null or zero after
			// parsing; pageNo and pageSize pass unchanged to the query formatter.
			String jsonQuery = getQueryString("office", "select",
					"yf_office.ids,yf_office.pic1,yf_office.name, yf_office.size, yf_office.area_id, yf_office.price",
					queryConditionList, sortList, pageNo, pageSize);

			// The query travels as a UTF-8 JSON request body, and the session token goes in the
			// URL query string.
			params.setContentType("application/json;charset=utf-8");
			params.setBodyEntity(new StringEntity(jsonQuery, "utf-8"));
			String url = "http://www.platform-host.example/jf/platform/api/eos_json?session=" + session;
			LogUtil.d("clc", "json:" + jsonQuery);
			// The send is asynchronous: this method returns at once and the listener is called
			// later from the xUtils callback.
			new HttpUtils().send(HttpRequest.HttpMethod.POST, url, params,
					new RequestCallBack<String>() {
						@Override
						public void onSuccess(
								ResponseInfo<String> responseInfo) {
							try {
								LogUtil.d("clc", responseInfo.result.toString());
								// Gson maps the top-level key response to the item list; a null
								// result or malformed JSON throws and falls to the catch below,
								// while a reply without that key yields a null list without
								// throwing.
								ChuangyeKongjianListModel chuangyeKongjianListModel = new Gson()
										.fromJson(responseInfo.result.toString(),
												ChuangyeKongjianListModel.class);

								call.OnChuangyeKongjianListChange(chuangyeKongjianListModel.response);
							} catch (Exception e) {
								// Callers get null for both a parse failure and a transport
								// failure, so null does not tell them which one happened.
								call.OnChuangyeKongjianListChange(null);
								e.printStackTrace();

							}
						}

						@Override
						public void onFailure(HttpException error, String msg) {
							LogUtils.d("onFailure.." + msg);
							// An HTTP failure also reports null, and neither the error object nor
							// the message reaches the listener.
							call.OnChuangyeKongjianListChange(null);
						}
					});
		} catch (Exception e) {
			e.printStackTrace();
			// Reached only when building the request throws, for example in the StringEntity
			// constructor; the listener is then called with null on the calling thread, before
			// this method returns.
			call.OnChuangyeKongjianListChange(null);
		}

	}
	
	// 服务器获取
	public static void getChuangyeKongjianDetailList(
			final ChuangyeKongjianCallback.ChuangyeKongjianChanged call, String session, String detailIds,
			int pageNo, int pageSize) {

		// The condition for the child table vw_yf_text compares from_id with the literal token
		// "@@ids", which passes unchanged to the cascade formatter and is not replaced here.
		List<QueryCondition> queryConditionList1 = new ArrayList<QueryCondition>();
		queryConditionList1.add(new QueryCondition("vw_yf_text.from_id", "eq",
				"@@ids"));

		// Child rows are sorted by from_id and parent rows by ids, both ascending.
		List<StringKeyValue> sortList1 = new ArrayList<StringKeyValue>();
		sortList1.add(new StringKeyValue("vw_yf_text.from_id", "asc"));

		List<StringKeyValue> sortList2 = new ArrayList<StringKeyValue>();
		sortList2.add(new StringKeyValue("yf_office.ids", "asc"));

		RequestParams params = new RequestParams();
		try {
			// Parent conditions start from the inherited base conditions for yf_office, not from
			// the isvalid and spjg_id filters of the list queries, and then restrict ids to
			// detailIds.
			List<QueryCondition> condition1 = getBaseQueryConditions("yf_office");
			condition1.add(new QueryCondition("yf_office.ids", "eq", detailIds));

			// The argument order differs from getQueryString: page number and size come before the
			// parent conditions and sorts, followed by the child table, its columns, conditions
			// and sorts. The child columns fromfield and content_char match the fields of
			// ChuangyeKongjianField, which Gson reads into vw_yf_text when the reply nests them
			// under that key.
			String jsonQuery = getQueryStringWithCascade(
					"office",
					"select",
					"yf_office.ids, yf_office.name, yf_office.price, yf_office.area_id, "
							+ "yf_office.size, yf_office.pic1, yf_office.summary, yf_office.enterprise, "
							+ "yf_office.rytj, yf_office.rylc, yf_office.sxcl, yf_office.service,"
							+ "yf_office.zbpt, yf_office.tel, yf_office.content, "
							+ "yf_office.create_time, yf_office.update_time, yf_office.user_id, "
							+ "yf_office.dj_num, yf_office.spjg_id, yf_office.lxr, yf_office.zczc",
					pageNo, pageSize, condition1, sortList2,
					"vw_yf_text",
					"from_id,fromfield,content_char",
					queryConditionList1, sortList1);
			// Two-table queries post to eos_twotable instead of eos_json, and the reply is parsed
			// the same way.
			String url = "http://www.platform-host.example/jf/platform/api/eos_twotable?session="
					+ session;
			params.setContentType("application/json;charset=utf-8");
			params.setBodyEntity(new StringEntity(jsonQuery, "utf-8"));
			LogUtil.d("clc", "json:" + jsonQuery);
			new HttpUtils().send(HttpRequest.HttpMethod.POST, url, params,
					new RequestCallBack<String>() {

						@Override
						public void onSuccess(
								ResponseInfo<String> responseInfo) {
							try {
								LogUtil.d("clc", responseInfo.result.toString());
								ChuangyeKongjianListModel chuangyeKongjianListModel = new Gson()
										.fromJson(responseInfo.result.toString(),
												ChuangyeKongjianListModel.class);

								call.OnChuangyeKongjianListChange(chuangyeKongjianListModel.response);
							} catch (Exception e) {
								call.OnChuangyeKongjianListChange(null);
								e.printStackTrace();
							}
						}

						@Override
						public void onFailure(HttpException error, String msg) {
							LogUtils.d("onFailure.." + msg);
							call.OnChuangyeKongjianListChange(null);
						}
					});

		} catch (Exception e) {
			e.printStackTrace();
			call.OnChuangyeKongjianListChange(null);
		}

	}
	
	
	
	// 服务器获取
	public static void getChuangyeKongjianListByUserId(
			final ChuangyeKongjianCallback.ChuangyeKongjianChanged call, String session, String userId,
			String spjgId, int sortType, int pageNo, int pageSize) {
		
		RequestParams params = new RequestParams();
		try {
			List<QueryCondition> queryConditionList = new ArrayList<QueryCondition>();
			// Filters on isvalid and the given user id, and on spjg_id only when spjgId is
			// non-empty, so a null or "" spjgId returns records with any spjg_id value.
			queryConditionList.add(new QueryCondition("yf_office.isvalid", "eq", "1"));
			queryConditionList.add(new QueryCondition("yf_office.user_id", "eq", userId));
						
			if (!StringUtils.isEmpty(spjgId)) {
				queryConditionList.add(new QueryCondition("yf_office.spjg_id", "eq", spjgId));
			}
			
			List<StringKeyValue> sortList = new ArrayList<StringKeyValue>();
			// A sortType of 1 gives oldest first; 2 or any other value, such as 0, gives newest
			// first.
			if (sortType == 1) // 从旧到新
				sortList.add(new StringKeyValue("yf_office.create_time", "asc"));
			else if (sortType == 2) // 从新到旧
				sortList.add(new StringKeyValue("yf_office.create_time", "desc"));
			else
				sortList.add(new StringKeyValue("yf_office.create_time", "desc"));

			// Selects the same full column list as the detail query but without the cascade, so
			// vw_yf_text stays null in each item.
			String jsonQuery = getQueryString("office", "select",
					"yf_office.ids, yf_office.name, yf_office.price, yf_office.area_id, "
					+ "yf_office.size, yf_office.pic1, yf_office.summary, yf_office.enterprise, "
					+ "yf_office.rytj, yf_office.rylc, yf_office.sxcl, yf_office.service,"
					+ "yf_office.zbpt, yf_office.tel, yf_office.content, "
					+ "yf_office.create_time, yf_office.update_time, yf_office.user_id, "
					+ "yf_office.dj_num, yf_office.spjg_id, yf_office.lxr, yf_office.zczc",
					queryConditionList, sortList, pageNo, pageSize);
			params.setContentType("application/json;charset=utf-8");
			params.setBodyEntity(new StringEntity(jsonQuery, "utf-8"));
			String url = "http://www.platform-host.example/jf/platform/api/eos_json?session=" + session;
			LogUtil.d("clc", "json:" + jsonQuery);
			new HttpUtils().send(HttpRequest.HttpMethod.POST, url, params,
					new RequestCallBack<String>() {
						@Override
						public void onSuccess(ResponseInfo<String> responseInfo) {
							try {
								LogUtil.d("clc", responseInfo.result.toString());
								ChuangyeKongjianListModel chuangyeKongjianListModel = new Gson()
										.fromJson(responseInfo.result.toString(),
												ChuangyeKongjianListModel.class);
								call.OnChuangyeKongjianListChange(chuangyeKongjianListModel.response);
							} catch (Exception e) {
								call.OnChuangyeKongjianListChange(null);
								e.printStackTrace();
							}
						}

						@Override
						public void onFailure(HttpException error, String msg) {
							LogUtils.d("onFailure.." + msg);
							call.OnChuangyeKongjianListChange(null);
						}
					});
		} catch (Exception e) {
			e.printStackTrace();
			call.OnChuangyeKongjianListChange(null);
		}
	}
	
	// 服务器获取
	public static void getChuangyeKongjianPaiXuList(
			final ChuangyeKongjianCallback.ChuangyeKongjianChanged call, String session, String areaId,
			int priceSort, int sizeSort, int clickSort, int pageNo, int pageSize) {

		RequestParams params = new RequestParams();

		// Sorts are added in the order price, size, dj_num, which sets their priority. A value of
		// 1 means descending, 2 means ascending and any other value skips that key, so priceSort 2
		// with clickSort 1 orders by price ascending, then dj_num descending.
		List<StringKeyValue> sortList = new ArrayList<StringKeyValue>();
		if (priceSort == 1)
			sortList.add(new StringKeyValue("price", "desc"));
		else if (priceSort == 2)
			sortList.add(new StringKeyValue("price", "asc"));
		
		if (sizeSort == 1)
			sortList.add(new StringKeyValue("size", "desc"));
		else if (sizeSort == 2)
			sortList.add(new StringKeyValue("size", "asc"));
		
		if (clickSort == 1)
			sortList.add(new StringKeyValue("dj_num", "desc"));
		else if (clickSort == 2)
			sortList.add(new StringKeyValue("dj_num", "asc"));
		
		// Falls back to newest first only when none of the three keys was chosen.
		if (sortList.size() < 1)
			sortList.add(new StringKeyValue("yf_office.create_time", "desc"));

		try {
			List<QueryCondition> queryConditionList = new ArrayList<QueryCondition>();
			queryConditionList.add(new QueryCondition("yf_office.isvalid", "eq", "1"));
			queryConditionList.add(new QueryCondition("yf_office.spjg_id", "eq", "1"));
			
			// areaId is matched as a prefix: "01" becomes the pattern "01%", which matches any
			// area_id that starts with those characters.
			if (!StringUtils.isEmpty(areaId)) {
				queryConditionList.add(new QueryCondition("yf_office.area_id",
						"like", areaId + "%"));
			}

			// Selects the same six summary columns as getChuangyeKongjianList, under the same
			// isvalid and spjg_id filters.
			String jsonQuery = getQueryString("office", "select",
					"yf_office.ids,yf_office.pic1,yf_office.name, yf_office.size, yf_office.area_id, yf_office.price",
					queryConditionList, sortList, pageNo, pageSize);
			params.setContentType("application/json;charset=utf-8");
			params.setBodyEntity(new StringEntity(jsonQuery, "utf-8"));
			String url = "http://www.platform-host.example/jf/platform/api/eos_json?session=" + session;
			LogUtil.d("clc", "json:" + jsonQuery);
			new HttpUtils().send(HttpRequest.HttpMethod.POST, url, params,
					new RequestCallBack<String>() {

						@Override
						public void onSuccess(
								ResponseInfo<String> responseInfo) {
							try {
								LogUtil.d("clc", responseInfo.result.toString());
								ChuangyeKongjianListModel chuangyeKongjianListModel = new Gson()
										.fromJson(responseInfo.result.toString(),
												ChuangyeKongjianListModel.class);
								call.OnChuangyeKongjianListChange(chuangyeKongjianListModel.response);
							} catch (Exception e) {
								call.OnChuangyeKongjianListChange(null);
								e.printStackTrace();
							}
						}

						@Override
						public void onFailure(HttpException error, String msg) {
							LogUtils.d("onFailure.." + msg);
							call.OnChuangyeKongjianListChange(null);
						}
					});
		} catch (Exception e) {
			e.printStackTrace();
			call.OnChuangyeKongjianListChange(null);
		}

	}
	
	
	/**
	 * Passes the office table, the record id infoId, the column dj_num and the value 1 to
	 * CommonManager.updateNumberValue, and ir receives the result; dj_num is the column the click
	 * sort above orders by.
	 */
	public static void updateSeachNum(String session, String infoId,
			CommonCallback.InsertReturn ir) {
		CommonManager.updateNumberValue(session, "office", infoId, "dj_num", 1,
				ir);
	}
}
