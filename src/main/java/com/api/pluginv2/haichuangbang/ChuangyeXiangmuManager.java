/*
 * Builds JSON queries for project records and posts them. Each list method chooses sorts and
 * where-conditions. Most lists go through getCascadeList, which joins vw_yf_text rows by from_id
 * and posts to eos_twotable. The per-user list left-joins the user table and posts to eos_json.
 * Both routes end in getPublicList, which decodes ChuangyeXiangmuListModel and hands its response
 * list to the callback, or null on any failure. Inserts and view counts are delegated to
 * CommonManager.
 */
package com.api.pluginv2.haichuangbang;

import android.text.TextUtils;

import com.api.core.LogUtil;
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

public class ChuangyeXiangmuManager extends QueryJsonFormatter {

	/**
	 * Shared column list; the detail and per-user queries append their own extra columns to it, so
	 * it must not end with a comma.
	 */
	private static final String LIST_FIELDS = "yf_project.ids,yf_project.name,yf_project.kind_id,yf_project.pic1,"
			+ "yf_project.user_id,yf_project.create_time,yf_project.dj_num";

	/**
	 * 发送查询，url: eos_twotable (级联 vw_yf_text) 或 eos_json
	 */
	private static void getPublicList(final ChuangyeXiangmuCallback.ChuangyeXiangmuChanged changed, String url, String json) {
		RequestParams params = new RequestParams();
		try {
			params.setContentType("application/json;charset=utf-8");
			params.setBodyEntity(new StringEntity(json, "utf-8"));
			LogUtil.d("clc", "json:" + json);
			new HttpUtils().send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<String>() {
				@Override
				public void onSuccess(ResponseInfo<String> responseInfo) {
					try {
						LogUtil.d("clc", responseInfo.result.toString());
						ChuangyeXiangmuListModel listModel = new Gson().fromJson(responseInfo.result.toString(), ChuangyeXiangmuListModel.class);
						// A reply without a response field passes null, the same value every
						// failure passes, so callers cannot tell an empty answer from an error.
						changed.OnChuangyeXiangmuListChange(listModel.response);
					} catch (Exception e) {
						// A reply body of "null" makes listModel null, and the resulting exception
						// also ends here.
						changed.OnChuangyeXiangmuListChange(null);
						e.printStackTrace();
					}
				}

				@Override
				public void onFailure(HttpException error, String msg) {
					LogUtils.d("onFailure.." + msg);
					changed.OnChuangyeXiangmuListChange(null);
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
			changed.OnChuangyeXiangmuListChange(null);
		}
	}

	private static void getCascadeList(ChuangyeXiangmuCallback.ChuangyeXiangmuChanged changed, String session, String fields,
			List<QueryCondition> wheres, List<StringKeyValue> sorts, int pageIndex, int pageSize) {
		List<QueryCondition> where2 = new ArrayList<QueryCondition>();
		// Child rows are matched by comparing vw_yf_text.from_id with the literal "@@ids".
		where2.add(new QueryCondition("vw_yf_text.from_id", "eq", "@@ids"));
		List<StringKeyValue> sort2 = new ArrayList<StringKeyValue>();
		// Child text rows are ordered by from_id ascending and carry from_id, fromfield and
		// content_char.
		sort2.add(new StringKeyValue("vw_yf_text.from_id", "asc"));
		String json = getQueryStringWithCascade("project", "select", fields, pageIndex, pageSize, wheres, sorts,
				"vw_yf_text", "from_id,fromfield,content_char", where2, sort2);
		getPublicList(changed, "http://www.platform.example/jf/platform/api/eos_twotable?session=" + session, json);
	}

	/**
	 * 获取创业项目列表（按创建时间降序）
	 */
	public static void getChuangyeXiangmuList(ChuangyeXiangmuCallback.ChuangyeXiangmuChanged changed, String session, int pageIndex, int pageSize) {
		// With kindId null and both orders 0, the sort falls to create_time descending and no kind
		// filter is added.
		getChuangyeXiangmuConditionList(changed, session, null, 0, 0, pageIndex, pageSize);
	}

	/**
	 * 按项目类型筛选、排序
	 * @param kindId 项目类型，空为全部
	 * @param orderCreateTime 1:创建时间升序 2:降序
	 * @param djNumOrder 1:浏览量降序 2:升序
	 */
	public static void getChuangyeXiangmuConditionList(ChuangyeXiangmuCallback.ChuangyeXiangmuChanged changed, String session,
			String kindId, int orderCreateTime, int djNumOrder, int pageIndex, int pageSize) {
		List<StringKeyValue> sorts = new ArrayList<StringKeyValue>();
		// Only one sort key is ever used, and orderCreateTime wins over djNumOrder. Example: (2,
		// 1) sorts by create_time descending only, while (0, 1) sorts by dj_num descending.
		if (orderCreateTime == 1) {
			sorts.add(new StringKeyValue("yf_project.create_time", "asc"));
		} else if (orderCreateTime == 2) {
			sorts.add(new StringKeyValue("yf_project.create_time", "desc"));
		} else if (djNumOrder == 1) {
			sorts.add(new StringKeyValue("yf_project.dj_num", "desc"));
		} else if (djNumOrder == 2) {
			sorts.add(new StringKeyValue("yf_project.dj_num", "asc"));
		} else {
			sorts.add(new StringKeyValue("yf_project.create_time", "desc"));
		}
		List<QueryCondition> wheres = getBaseQueryConditions("yf_project");
		// Only the public list filters on spjg_id "1"; the detail and per-user queries leave this
		// column unfiltered.
		wheres.add(new QueryCondition("yf_project.spjg_id", "eq", "1"));
		// Both null and "" skip the kind filter, so every kind is listed.
		if (!TextUtils.isEmpty(kindId)) {
			wheres.add(new QueryCondition("yf_project.kind_id", "eq", kindId));
		}
		getCascadeList(changed, session, LIST_FIELDS, wheres, sorts, pageIndex, pageSize);
	}

	/**
	 * 项目详情
	 */
	public static void getChuangyeXiangmuDetailList(ChuangyeXiangmuCallback.ChuangyeXiangmuChanged changed, String ids, String session,
			int pageIndex, int pageSize) {
		List<StringKeyValue> sorts = new ArrayList<StringKeyValue>();
		sorts.add(new StringKeyValue("yf_project.ids", "asc"));
		// No spjg_id filter is applied, so a project is returned whatever its spjg_id; spjg_id is
		// also selected so the caller can read it.
		List<QueryCondition> wheres = getBaseQueryConditions("yf_project");
		wheres.add(new QueryCondition("yf_project.ids", "eq", ids));
		getCascadeList(changed, session, LIST_FIELDS + ",yf_project.summary,yf_project.service,yf_project.member,"
				+ "yf_project.scfx,yf_project.lcb,yf_project.rzxq,yf_project.spjg_id", wheres, sorts, pageIndex, pageSize);
	}

	/**
	 * 某用户发布的项目（含审核中的）
	 */
	public static void getChuangyeXiangmuByUserIdList(ChuangyeXiangmuCallback.ChuangyeXiangmuChanged changed, String userId, String session,
			int pageIndex, int pageSize) {
		List<StringKeyValue> sorts = new ArrayList<StringKeyValue>();
		sorts.add(new StringKeyValue("yf_project.create_time", "desc"));
		List<QueryCondition> wheres = getBaseQueryConditions("yf_project");
		wheres.add(new QueryCondition("yf_project.user_id", "eq", userId));
		// Joins yf_user on yf_user.ids = user_id to add the publisher's icon, alias and
		// usertype_id; this query has no vw_yf_text child rows.
		String json = getQueryStringWithLeftJoin("project", "select", LIST_FIELDS
				+ ",yf_project.summary,yf_project.spjg_id,yf_user.icon,yf_user.alias,yf_user.usertype_id",
				"user", "yf_user.ids", "user_id", wheres, sorts, pageIndex, pageSize);
		getPublicList(changed, "http://www.platform.example/jf/platform/api/eos_json?session=" + session, json);
	}

	public static void insertChuangyeXiangmu(String session, String fromKind, ChuangyeXiangmuItemModel item,
			CommonCallback.InsertReturn callback) {
		List<StringKeyValue> sets = getBaseInsertSets();
		StringBuffer bigdataField = new StringBuffer();
		// Empty or null fields are left out of the insert entirely instead of being sent as empty
		// values.
		if (!TextUtils.isEmpty(item.name)) {
			sets.add(new StringKeyValue("name", item.name));
		}
		if (!TextUtils.isEmpty(item.kind_id)) {
			sets.add(new StringKeyValue("kind_id", item.kind_id));
		}
		if (!TextUtils.isEmpty(item.user_id)) {
			sets.add(new StringKeyValue("user_id", item.user_id));
		}
		if (!TextUtils.isEmpty(item.pic1)) {
			sets.add(new StringKeyValue("pic1", item.pic1));
		}
		String[][] texts = {{"summary", item.summary}, {"service", item.service}, {"member", item.member},
				{"scfx", item.scfx}, {"lcb", item.lcb}, {"rzxq", item.rzxq}};
		// Each non-empty text field is both set and listed in bigdataField. Example: only summary
		// and lcb filled gives bigdataField "summary,lcb".
		for (String[] text : texts) {
			if (!TextUtils.isEmpty(text[1])) {
				sets.add(new StringKeyValue(text[0], text[1]));
				bigdataField.append(bigdataField.length() > 0 ? "," : "").append(text[0]);
			}
		}
		// The sets, the comma-separated text field names, the literal "name" and fromKind are
		// handed to CommonManager unchanged.
		CommonManager.insertTableToApproveWithBigdata(session, fromKind, "project", sets,
				bigdataField.toString(), "name", callback);
	}

	public static void updateSeachNum(String session, String ids, CommonCallback.InsertReturn callback) {
		// Changes the project's dj_num, the column the list sorts on for djNumOrder, with the
		// value 1.
		CommonManager.updateNumberValue(session, "project", ids, "dj_num", 1, callback);
	}
}
