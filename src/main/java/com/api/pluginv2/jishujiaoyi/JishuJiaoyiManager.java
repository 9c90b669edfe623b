/*
 * Builds JSON query and insert requests for the jsjy trading table and hands the results to
 * callers through callbacks. Each of the four list methods builds an order list and a condition
 * list, starting from the inherited base conditions. The inherited left-join formatter turns these
 * into a select body, which is POSTed to the platform endpoint with the session appended. Each
 * reply is parsed by Gson into JishuJiaoyiListModel, and its response list goes to the listener.
 * Failures while building, sending or parsing pass null instead. Inserting and bumping the counter
 * are delegated to CommonManager.
 */
package com.api.pluginv2.jishujiaoyi;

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

public class JishuJiaoyiManager extends QueryJsonFormatter {
	
	/**
	 * Copies only the non-empty fields of item into key/value pairs on top of the base insert set,
	 * so a null or empty field is left out rather than sent blank. ids, the timestamps, isvalid
	 * and the joined display fields are never copied. The pairs go to CommonManager under table
	 * key jsjy, together with the field-name string built below and the string title as the last
	 * field argument.
	 */
	public static void insertJishuJiaoyi(String sessionid,String fromKind,JishuJiaoyiItemModel item,final CommonCallback.InsertReturn callback){
		List<StringKeyValue> list= getBaseInsertSets();
		
        // Collects field names, not values, to pass on as the keyword-search argument; only
        // content is ever appended, so the result is either empty or the word content.
        StringBuffer keySearchStrBuff = new StringBuffer();//like 搜索关键词
		
		if (!TextUtils.isEmpty(item.title)) {
			list.add(new StringKeyValue("title",item.title));
		}
		if (!TextUtils.isEmpty(item.hylx_id)) {
			list.add(new StringKeyValue("hylx_id",item.hylx_id));
		}
		if (!TextUtils.isEmpty(item.area_id)) {
			list.add(new StringKeyValue("area_id",item.area_id));
		}
		if (!TextUtils.isEmpty(item.name)) {
			list.add(new StringKeyValue("name",item.name));
		}
		if (!TextUtils.isEmpty(item.tel)) {
			list.add(new StringKeyValue("tel",item.tel));
		}
		if (!TextUtils.isEmpty(item.address)) {
			list.add(new StringKeyValue("address",item.address));
		}
		if (!TextUtils.isEmpty(item.content)) {
			list.add(new StringKeyValue("content",item.content));
			keySearchStrBuff.append("content");
		}
		if (!TextUtils.isEmpty(item.user_id)) {
			list.add(new StringKeyValue("user_id",item.user_id));
		}
		// dj_num is an int, so a count of zero or below is omitted; a count of 3 is sent as the
		// string "3".
		if (item.dj_num > 0) {
			list.add(new StringKeyValue("dj_num",item.dj_num+""));
		}
		if (!TextUtils.isEmpty(item.spjg_id)) {
			list.add(new StringKeyValue("spjg_id",item.spjg_id));
		}
		if (!TextUtils.isEmpty(item.jylx_id)) {
			list.add(new StringKeyValue("jylx_id",item.jylx_id));
		}
		
		CommonManager.insertTableToApproveWithBigdata(sessionid,fromKind,"jsjy", list, keySearchStrBuff.toString(), "title", callback);
	}
	
	/**
	 * Fetches one page of entries whose spjg_id is 1, newest create_time first, optionally
	 * narrowed to an area; start and counnt go straight to the formatter as the page window.
	 */
	public static void getJishuJiaoyiList(final JishuJiaoyiCallback.JishuJiaoyiChanged dataChanged,String sessionid,String area_id,int start,int counnt){
		// The session id is appended to this URL only after the body has been built, just before
		// sending.
		String urlpath = "http://www.platform-api.example/jf/platform/api/eos_json?session=";
		
		RequestParams params = new RequestParams();
		List<StringKeyValue> order = new ArrayList<StringKeyValue>();
		order.add(new StringKeyValue("yf_jsjy.create_time", "desc"));
		
		// The base conditions for yf_jsjy come from the inherited helper, and the filters below
		// are appended to that same list.
		List<QueryCondition> condition = getBaseQueryConditions("yf_jsjy");
		
		condition.add(new QueryCondition("yf_jsjy.spjg_id", "eq", "1"));
		
		if (!StringUtils.isEmpty(area_id)) {
			// The area match is a prefix match: area_id 3201 becomes like 3201%, which also
			// matches 320101.
			condition.add(new QueryCondition("yf_jsjy.area_id", "like", area_id+"%"));
		}
	
		try {
			// The arguments name two joins, vw_yf_text on yf_jsjy.ids and from_id, and user on
			// yf_jsjy.user_id and yf_user.ids; these supply content_char, alias and icon.
			String json = getQueryStringWithLeftJoin("jsjy","select", "yf_jsjy.ids,yf_jsjy.create_time, yf_jsjy.title, yf_jsjy.hylx_id, yf_jsjy.jylx_id, yf_user.alias, yf_user.icon,vw_yf_text.content_char",
					"vw_yf_text", "yf_jsjy.ids", "from_id",
					"user","yf_jsjy.user_id","yf_user.ids", condition, order, start, counnt);
			params.setContentType("application/json;charset=utf-8");
			// The body is encoded as UTF-8 to match the declared content type; the StringEntity
			// constructor can throw, and the outer catch then reports null.
			params.setBodyEntity(new StringEntity(json,"utf-8"));
			urlpath += sessionid;
			LogUtil.d("clc", "json:" + json);
			// The request is asynchronous: this method returns before the listener is called, and
			// the listener runs from the xUtils callback.
			new HttpUtils().send(HttpRequest.HttpMethod.POST, urlpath, params,
				new RequestCallBack<String>() {

					@Override
					public void onSuccess(ResponseInfo<String> responseInfo) {
						try {
							
					        LogUtil.d("clc",responseInfo.result.toString());
							// A reply with no response array leaves listModel.response null, which
							// is passed on unchanged; a malformed or empty reply throws here and
							// is reported as null.
							JishuJiaoyiListModel listModel = new Gson().fromJson(responseInfo.result.toString(), JishuJiaoyiListModel.class);
							dataChanged.OnJishuJiaoyiListChange(listModel.response);
						} catch (Exception e) {
							dataChanged.OnJishuJiaoyiListChange(null);
							e.printStackTrace();
						}
					}

					@Override
					public void onFailure(HttpException error, String msg) {
						LogUtils.d("onFailure.." + msg);
						dataChanged.OnJishuJiaoyiListChange(null);
					}
				});

		} catch (Exception e1) {
			// Errors while building the request also reach the listener as null, so callers cannot
			// tell them apart from transport or parse failures.
			e1.printStackTrace();
			dataChanged.OnJishuJiaoyiListChange(null);
		}
 
	}
	
	/**
	 * Follows the same request path as getJishuJiaoyiList, but adds optional equality filters on
	 * jylx_id and hylx_id and lets the caller choose the sort.
	 */
	public static void getJishuJiaoyiConditionList(final JishuJiaoyiCallback.JishuJiaoyiChanged dataChanged,String sessionid,String jylx_id,String hylx_id,int orderby,String area_id,int start,int counnt){
		String urlpath = "http://www.platform-api.example/jf/platform/api/eos_json?session=";
		
		RequestParams params = new RequestParams();
		List<StringKeyValue> order = new ArrayList<StringKeyValue>();
		// An orderby of 1 sorts by dj_num descending and 2 by dj_num ascending. Any other value,
		// such as 0, falls back to newest create_time first.
		if (orderby ==1) {
			order.add(new StringKeyValue("yf_jsjy.dj_num", "desc"));
		}else if (orderby == 2) {
			order.add(new StringKeyValue("yf_jsjy.dj_num", "asc"));
		}else {
			order.add(new StringKeyValue("yf_jsjy.create_time", "desc"));
		}
		
		
		List<QueryCondition> condition = getBaseQueryConditions("yf_jsjy");
		
		condition.add(new QueryCondition("yf_jsjy.spjg_id", "eq", "1"));
		// Each filter is added only when its argument is non-empty. Passing null or empty for all
		// three returns every entry with spjg_id 1 within the page window.
		if (!StringUtils.isEmpty(jylx_id)) {
			condition.add(new QueryCondition("yf_jsjy.jylx_id", "eq", jylx_id));
		}
		if (!StringUtils.isEmpty(hylx_id)) {
			condition.add(new QueryCondition("yf_jsjy.hylx_id", "eq", hylx_id));
		}
		if (!StringUtils.isEmpty(area_id)) {
			condition.add(new QueryCondition("yf_jsjy.area_id", "like", area_id+"%"));
		}
		
		
		try {
			String json = getQueryStringWithLeftJoin("jsjy","select", "yf_jsjy.ids,yf_jsjy.create_time, yf_jsjy.title, yf_jsjy.hylx_id, yf_jsjy.jylx_id, yf_user.alias, yf_user.icon,vw_yf_text.content_char",
					"vw_yf_text", "yf_jsjy.ids", "from_id",
					"user","yf_jsjy.user_id","yf_user.ids", condition, order, start, counnt);
			params.setContentType("application/json;charset=utf-8");
			params.setBodyEntity(new StringEntity(json,"utf-8"));
			urlpath += sessionid;
			LogUtil.d("clc", "json:" + json);
			new HttpUtils().send(HttpRequest.HttpMethod.POST, urlpath, params,
				new RequestCallBack<String>() {

					@Override
					public void onSuccess(ResponseInfo<String> responseInfo) {
						try {
							
							LogUtil.d("clc",responseInfo.result.toString());
							JishuJiaoyiListModel listModel = new Gson().fromJson(responseInfo.result.toString(), JishuJiaoyiListModel.class);
							dataChanged.OnJishuJiaoyiListChange(listModel.response);
						} catch (Exception e) {
							dataChanged.OnJishuJiaoyiListChange(null);
							e.printStackTrace();
						}
					}

					@Override
					public void onFailure(HttpException error, String msg) {
						LogUtils.d("onFailure.." + msg);
						dataChanged.OnJishuJiaoyiListChange(null);
					}
				});

		} catch (Exception e1) {
			e1.printStackTrace();
			dataChanged.OnJishuJiaoyiListChange(null);
		}
 
	}

	/**
	 * Looks up entries by ids with no spjg_id filter and selects the wider column set, including
	 * content, dj_num, user_id and spjg_id. The result is still delivered as a list through the
	 * same listener.
	 */
	public static void getJishuJiaoyiDetailList(final JishuJiaoyiCallback.JishuJiaoyiChanged dataChanged,String sessionid,String ids,int start,int counnt){
		String urlpath = "http://www.platform-api.example/jf/platform/api/eos_json?session=";
		
		RequestParams params = new RequestParams();
		List<StringKeyValue> order = new ArrayList<StringKeyValue>();
		order.add(new StringKeyValue("yf_jsjy.create_time", "desc"));
		
		List<QueryCondition> condition = getBaseQueryConditions("yf_jsjy");
		
		// ids is added without an emptiness check, so whatever value is passed becomes the match
		// value.
		condition.add(new QueryCondition("yf_jsjy.ids", "eq", ids));
	
		try {
			String json = getQueryStringWithLeftJoin("jsjy","select", "yf_jsjy.ids,yf_jsjy.dj_num,yf_jsjy.content, yf_jsjy.hylx_id,yf_jsjy.create_time, yf_jsjy.title, yf_jsjy.hylx_id, yf_jsjy.jylx_id, yf_jsjy.user_id, yf_user.alias, yf_user.icon,vw_yf_text.content_char,spjg_id",
					"vw_yf_text", "yf_jsjy.ids", "from_id",
					"user","yf_jsjy.user_id","yf_user.ids", condition, order, start, counnt);
			params.setContentType("application/json;charset=utf-8");
			params.setBodyEntity(new StringEntity(json,"utf-8"));
			urlpath += sessionid;
			LogUtil.d("clc", "json:" + json);
			new HttpUtils().send(HttpRequest.HttpMethod.POST, urlpath, params,
				new RequestCallBack<String>() {

					@Override
					public void onSuccess(ResponseInfo<String> responseInfo) {
						try {
							
					        LogUtil.d("clc",responseInfo.result.toString());
							JishuJiaoyiListModel listModel = new Gson().fromJson(responseInfo.result.toString(), JishuJiaoyiListModel.class);
							dataChanged.OnJishuJiaoyiListChange(listModel.response);
						} catch (Exception e) {
							dataChanged.OnJishuJiaoyiListChange(null);
							e.printStackTrace();
						}
					}

					@Override
					public void onFailure(HttpException error, String msg) {
						LogUtils.d("onFailure.." + msg);
						dataChanged.OnJishuJiaoyiListChange(null);
					}
				});

		} catch (Exception e1) {
			e1.printStackTrace();
			dataChanged.OnJishuJiaoyiListChange(null);
		}
 
	}
	
	/**
	 * Lists one user's entries with the wide column set. spjg_id is an optional filter here, so an
	 * empty value returns that user's entries whatever their spjg_id.
	 */
	public static void getJishuJiaoyiListByUserId(final JishuJiaoyiCallback.JishuJiaoyiChanged dataChanged,String sessionid,String user_id,
			String spjg_id,int orderbyType,int start,int counnt){
		String urlpath = "http://www.platform-api.example/jf/platform/api/eos_json?session=";
		
		RequestParams params = new RequestParams();
		List<StringKeyValue> order = new ArrayList<StringKeyValue>();
		// An orderbyType of 1 gives oldest create_time first; 2 and every other value give newest
		// first.
		if (orderbyType== 1) {
			order.add(new StringKeyValue("yf_jsjy.create_time", "asc"));
		}else if (orderbyType== 2) {
			order.add(new StringKeyValue("yf_jsjy.create_time", "desc"));
		}else {
			order.add(new StringKeyValue("yf_jsjy.create_time", "desc"));
		}
		
		List<QueryCondition> condition = getBaseQueryConditions("yf_jsjy");
		// user_id is always added as an equality condition, unlike the optional spjg_id below.
		condition.add(new QueryCondition("yf_jsjy.user_id", "eq", user_id));
		if (!StringUtils.isEmpty(spjg_id)) {
			condition.add(new QueryCondition("yf_jsjy.spjg_id", "eq", spjg_id));
		}
		
		try {
			String json = getQueryStringWithLeftJoin("jsjy","select", "yf_jsjy.ids,yf_jsjy.dj_num,yf_jsjy.content, yf_jsjy.hylx_id,yf_jsjy.create_time, yf_jsjy.title, yf_jsjy.hylx_id, yf_jsjy.jylx_id, yf_jsjy.user_id, yf_user.alias, yf_user.icon,vw_yf_text.content_char,spjg_id",
					"vw_yf_text", "yf_jsjy.ids", "from_id",
					"user","yf_jsjy.user_id","yf_user.ids", condition, order, start, counnt);
			params.setContentType("application/json;charset=utf-8");
			params.setBodyEntity(new StringEntity(json,"utf-8"));
			urlpath += sessionid;
			LogUtil.d("clc", "json:" + json);
			// The reply handling is the same as in the other list methods: the parsed response
			// list on success, null on any exception or transport failure.
			new HttpUtils().send(HttpRequest.HttpMethod.POST, urlpath, params,
				new RequestCallBack<String>() {

					@Override
					public void onSuccess(ResponseInfo<String> responseInfo) {
						try {
							
					        LogUtil.d("clc",responseInfo.result.toString());
							JishuJiaoyiListModel listModel = new Gson().fromJson(responseInfo.result.toString(), JishuJiaoyiListModel.class);
							dataChanged.OnJishuJiaoyiListChange(listModel.response);
						} catch (Exception e) {
							dataChanged.OnJishuJiaoyiListChange(null);
							e.printStackTrace();
						}
					}

					@Override
					public void onFailure(HttpException error, String msg) {
						LogUtils.d("onFailure.." + msg);
						dataChanged.OnJishuJiaoyiListChange(null);
					}
				});

		} catch (Exception e1) {
			e1.printStackTrace();
			dataChanged.OnJishuJiaoyiListChange(null);
		}
 
	}
	
	///更新搜索次数
	public static void updateSeachNum(String session,String ids,final CommonCallback.InsertReturn callback){
		// Delegates to CommonManager to change the dj_num column of the jsjy row with these ids by
		// a step of 1. This is the same column that getJishuJiaoyiConditionList sorts on when
		// orderby is 1 or 2.
		CommonManager.updateNumberValue(session, "jsjy", ids, "dj_num", 1, callback);
	}
}
