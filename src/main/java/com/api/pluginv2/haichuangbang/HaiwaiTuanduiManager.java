/*
 * Builds JSON query, insert and update requests for the platform's "team" table (yf_team) and
 * sends them over HTTP. The read methods fill condition and sort lists and turn them into one JSON
 * body through the inherited QueryJsonFormatter helpers. That body is POSTed with xUtils
 * HttpUtils, wrapping the caller's listener in HaiwaiTuanduiListRequestCallback. The insert,
 * update and counter methods instead build their value lists and hand them to CommonManager with
 * the caller's CommonCallback. Every method is static and builds fresh lists per call, so calls
 * share no state and need no set order.
 */
package com.api.pluginv2.haichuangbang;

import android.text.TextUtils;

import com.api.core.LogUtil;
import com.api.core.StringKeyValue;
import com.api.core.aidentity.QueryCondition;
import com.api.pluginv2.QueryJsonFormatter;
import com.api.pluginv2.common.CommonCallback;
import com.api.pluginv2.common.CommonManager;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.entity.StringEntity;

public class HaiwaiTuanduiManager extends QueryJsonFormatter {	
	/**
	 * 获取列表
	 * @param callback 返回实体集合
	 * @param session
	 * @param start 
	 * @param length
	 */
	public static void getHaiwaiTuanduiList(final HaiwaiTuanduiCallback.HaiwaiTuanduiChanged callback, String session, int start, int length) {
		// Cascade part of the request: vw_yf_text rows are selected with from_id compared against
		// the literal token "@@ids" and ordered by from_id. The sort and detail methods repeat
		// this same three-part setup.
		List<QueryCondition> where2 = new ArrayList<QueryCondition>();
		where2.add(new QueryCondition("vw_yf_text.from_id", "eq", "@@ids"));
		
		List<StringKeyValue> sort2 = new ArrayList<StringKeyValue>();
		sort2.add(new StringKeyValue("vw_yf_text.from_id", "asc"));
		
		List<StringKeyValue> sorts = new ArrayList<StringKeyValue>();
		// Newest teams first; this is the only sort key sent.
		sorts.add(new StringKeyValue("yf_team.create_time", "desc"));
		
		RequestParams params = new RequestParams();
		try {
			List<QueryCondition> wheres = getBaseQueryConditions("yf_team");
			// On top of the base conditions for yf_team, only teams whose spjg_id equals "1" are
			// listed.
			wheres.add(new QueryCondition("yf_team.spjg_id", "eq", "1"));
			// Serializes the main query (fields, start/length paging, wheres, sorts) and the
			// cascade table with its fields, wheres and sort into one JSON string.
			String json = getQueryStringWithCascade("team", "select", "yf_team.ids, yf_team.name,yf_team.create_time,yf_team.dj_num,yf_team.pic1,yf_team.summary,yf_team.content,yf_team.tdbj,yf_team.tdzyly,yf_team.alias",start, length, wheres, sorts, "vw_yf_text", "from_id,fromfield,content_char", where2, sort2);
			// Cascade queries go to the eos_twotable endpoint, with the session passed as a query
			// parameter.
			String url = "http://www.platform.example/jf/platform/api/eos_twotable?session=" + session; // 要提请求的地址;
			params.setContentType("application/json;charset=utf-8");
			// Building a StringEntity with a named charset can throw UnsupportedEncodingException,
			// which is one reason these steps sit inside the try.
			params.setBodyEntity(new StringEntity(json, "utf-8"));
			LogUtil.d("clc", "json:" + json);
			// HttpUtils.send runs asynchronously, so the result reaches callback through
			// HaiwaiTuanduiListRequestCallback rather than here.
			new HttpUtils().send(HttpRequest.HttpMethod.POST, url, params, new HaiwaiTuanduiListRequestCallback(callback));
			
		} catch (Exception e) {
			e.printStackTrace();
			// Any exception while the request is built or handed to HttpUtils is reported as a
			// null list, so callers must handle null as well as a list.
			callback.OnHaiwaiTuanduiListChange(null);
		}
	}
	
	/**
	 * Same query and filter as getHaiwaiTuanduiList, but the single sort key is chosen from the
	 * two flags.
	 */
	public static void getHaiwaiTuanduiSortList(final HaiwaiTuanduiCallback.HaiwaiTuanduiChanged callback, String session, int orderCreateTime, int djNumOrder, int start, int length){
		List<QueryCondition> where2 = new ArrayList<QueryCondition>();
		where2.add(new QueryCondition("vw_yf_text.from_id", "eq", "@@ids"));
		
		List<StringKeyValue> sort2 = new ArrayList<StringKeyValue>();
		sort2.add(new StringKeyValue("vw_yf_text.from_id", "asc"));
		
		List<StringKeyValue> sorts = new ArrayList<StringKeyValue>();
		//排序
		if(orderCreateTime == 1){
			sorts.add(new StringKeyValue("yf_team.create_time", "asc")); //升序
		} else if (orderCreateTime == 2){
			sorts.add(new StringKeyValue("yf_team.create_time", "desc")); //降序
		} else if (djNumOrder == 1){
			sorts.add(new StringKeyValue("yf_team.dj_num", "desc")); //浏览量降序
		} else if (djNumOrder == 2){
			sorts.add(new StringKeyValue("yf_team.dj_num", "asc")); //浏览量升序
		} else {
			sorts.add(new StringKeyValue("yf_team.create_time", "desc")); //默认降序 
		}
		
		RequestParams params = new RequestParams();
		try {
			List<QueryCondition> wheres = getBaseQueryConditions("yf_team");
			wheres.add(new QueryCondition("yf_team.spjg_id", "eq", "1"));
			String json = getQueryStringWithCascade("team", "select", "yf_team.ids, yf_team.name,yf_team.create_time,yf_team.dj_num,yf_team.pic1,yf_team.summary,yf_team.content,yf_team.tdbj,yf_team.tdzyly,yf_team.alias",start, length, wheres, sorts, "vw_yf_text", 
					"from_id,fromfield,content_char", where2, sort2);
			String url = "http://www.platform.example/jf/platform/api/eos_twotable?session=" + session; // 要提请求的地址;
			params.setContentType("application/json;charset=utf-8");
			params.setBodyEntity(new StringEntity(json, "utf-8"));
			LogUtil.d("clc", "json:" + json);
			new HttpUtils().send(HttpRequest.HttpMethod.POST, url, params, new HaiwaiTuanduiListRequestCallback(callback));
			
		} catch (Exception e) {
			e.printStackTrace();
			callback.OnHaiwaiTuanduiListChange(null);
		}
		
	}
	
	
	
	/**
	 * 团队详情
	 * 
	 * @param callback
	 * @param id 团队ids
	 * @param session
	 * @param cascadeStartIndex
	 * @param cascadeLength
	 */
	public static void getHaiwaiTuanduiDetailList(final HaiwaiTuanduiCallback.HaiwaiTuanduiChanged callback, String id, String session, int cascadeStartIndex, int cascadeLength) {
		// Fetches the team whose ids equals id, together with its vw_yf_text rows.
		// cascadeStartIndex and cascadeLength fill the paging slots of the query, and the
		// ascending sort on ids only fixes the row order.
		List<QueryCondition> where2 = new ArrayList<QueryCondition>();
		where2.add(new QueryCondition("vw_yf_text.from_id", "eq", "@@ids"));
		
		List<StringKeyValue> sort2 = new ArrayList<StringKeyValue>();
		sort2.add(new StringKeyValue("vw_yf_text.from_id", "asc"));
		
		List<StringKeyValue> sorts = new ArrayList<StringKeyValue>();
		sorts.add(new StringKeyValue("yf_team.ids", "asc"));
		
		RequestParams params = new RequestParams();
		try {
			List<QueryCondition> wheres = getBaseQueryConditions("yf_team");
			wheres.add(new QueryCondition("yf_team.ids", "eq", id));
			// Unlike the list queries, this selects member, user_id and spjg_id, and it does not
			// require spjg_id to be "1".
			String json = getQueryStringWithCascade("team", "select", "yf_team.ids, yf_team.summary, yf_team.tdzyly,yf_team.tdbj,yf_team.member,yf_team.content,yf_team.pic1,yf_team.user_id,yf_team.pic1, yf_team.name,yf_team.create_time, yf_team.spjg_id",cascadeStartIndex, cascadeLength, wheres, sorts, "vw_yf_text", 
					"from_id,fromfield,content_char", where2, sort2);
			String url = "http://www.platform.example/jf/platform/api/eos_twotable?session=" + session; // 要提请求的地址;
			params.setContentType("application/json;charset=utf-8");
			params.setBodyEntity(new StringEntity(json, "utf-8"));
			LogUtil.d("clc", "json:" + json);
			new HttpUtils().send(HttpRequest.HttpMethod.POST, url, params, new HaiwaiTuanduiListRequestCallback(callback));
			
		} catch (Exception e) {
			e.printStackTrace();
			callback.OnHaiwaiTuanduiListChange(null);
		}
	}
	
	/**
	 * 根据user_id 获取表详情
	 * @param callback 返回实体集合
	 * @param session
	 */
	public static void getHaiwaiTuanduiDetailListByUid(final  HaiwaiTuanduiCallback.HaiwaiTuanduiChanged callback, String user_id, String session){
		// Fetches teams owned by user_id, newest first. The user table is joined through
		// yf_user.ids and user_id to add the owner's icon, usertype_id, alias and level. Paging is
		// fixed at start 0 and length 10.
		RequestParams params = new RequestParams();
		List<StringKeyValue> sorts = new ArrayList<StringKeyValue>();
		sorts.add(new StringKeyValue("yf_team.create_time", "desc")); //降序
		try {
			List<QueryCondition> wheres = getBaseQueryConditions("yf_team");
			wheres.add(new QueryCondition("yf_team.user_id", "eq", user_id));
			String json = getQueryStringWithLeftJoin("team", "select", "yf_team.ids, yf_team.summary, yf_team.tdzyly,yf_team.tdbj,yf_team.member,yf_team.content,yf_team.pic1,yf_team.user_id, yf_team.name,yf_team.create_time, yf_team.spjg_id, yf_user.icon, yf_user.usertype_id,yf_user.alias,yf_user.level,yf_user.usertype_id", 
					"user", "yf_user.ids" , "user_id", wheres, sorts, 0, 10);
			params.setContentType("application/json;charset=utf-8"); 
			params.setBodyEntity(new StringEntity(json, "utf-8"));
			// Join queries are posted to eos_json rather than to the eos_twotable endpoint that
			// the cascade queries use.
			String url = "http://www.platform.example/jf/platform/api/eos_json?session=" + session; // 要提请求的地址;
			LogUtil.d("clc", "json:" + json);
			new HttpUtils().send(HttpRequest.HttpMethod.POST, url, params, new HaiwaiTuanduiListRequestCallback(callback));
			
		} catch (Exception e) {
			e.printStackTrace();
			callback.OnHaiwaiTuanduiListChange(null);
		}
	}
	
	
	/**
	 * Same request as getHaiwaiTuanduiDetailListByUid, except that start and length come from the
	 * caller instead of 0 and 10.
	 */
	public static void getHaiwaiTuanduiDetailListByUserId(final  HaiwaiTuanduiCallback.HaiwaiTuanduiChanged callback, String user_id, String session, int start, int length){
		RequestParams params = new RequestParams();
		List<StringKeyValue> sorts = new ArrayList<StringKeyValue>();
		sorts.add(new StringKeyValue("yf_team.create_time", "desc")); //降序
		try {
			List<QueryCondition> wheres = getBaseQueryConditions("yf_team");
			wheres.add(new QueryCondition("yf_team.user_id", "eq", user_id));
			String json = getQueryStringWithLeftJoin("team", "select", "yf_team.ids, yf_team.summary, yf_team.tdzyly,yf_team.tdbj,yf_team.member,yf_team.content,yf_team.pic1,yf_team.user_id, yf_team.name,yf_team.create_time, yf_team.spjg_id, yf_user.icon, yf_user.usertype_id,yf_user.alias,yf_user.level,yf_user.usertype_id", 
					"user", "yf_user.ids" , "user_id", wheres, sorts, start, length);
			params.setContentType("application/json;charset=utf-8"); 
			params.setBodyEntity(new StringEntity(json, "utf-8"));
			String url = "http://www.platform.example/jf/platform/api/eos_json?session=" + session; // 要提请求的地址;
			LogUtil.d("clc", "json:" + json);
			new HttpUtils().send(HttpRequest.HttpMethod.POST, url, params, new HaiwaiTuanduiListRequestCallback(callback));
			
		} catch (Exception e) {
			e.printStackTrace();
			callback.OnHaiwaiTuanduiListChange(null);
		}
	}
	
	
	public static void insertHaiwaiTuandui(
			String session,
			String fromKind, 
			HaiwaiTuanduiItemModel team,
			CommonCallback.InsertReturn callback){
		// TextUtils.isEmpty treats null and "" alike, so only fields with text are added to the
		// base insert sets, and blank fields are left out of the insert.
		List<StringKeyValue> sets = getBaseInsertSets();
		// Collects the names of the long-text columns that were set. For example, summary and
		// content set and the rest empty gives "summary,content,", while only tdbj set gives
		// "tdbj".
		StringBuffer bigdataField = new StringBuffer();
		if(!TextUtils.isEmpty(team.name)){
			sets.add(new StringKeyValue("name", team.name));
		}
		if(!TextUtils.isEmpty(team.summary)){
			sets.add(new StringKeyValue("summary", team.summary));
			bigdataField.append("summary,");
		}
		if(!TextUtils.isEmpty(team.area_id)){
			sets.add(new StringKeyValue("area_id", team.area_id));
		}
		if(!TextUtils.isEmpty(team.user_id)){
			sets.add(new StringKeyValue("user_id", team.user_id));
		}
		if(!TextUtils.isEmpty(team.tel)){
			sets.add(new StringKeyValue("tel", team.tel));
		}
		if(!TextUtils.isEmpty(team.content)){
			sets.add(new StringKeyValue("content", team.content));
			bigdataField.append("content,");
		}
		if(!TextUtils.isEmpty(team.member)){
			sets.add(new StringKeyValue("member", team.member));
			bigdataField.append("member,");
		}
		if(!TextUtils.isEmpty(team.tdzyly)){
			sets.add(new StringKeyValue("tdzyly", team.tdzyly));
			bigdataField.append("tdzyly,");
		}
		if(!TextUtils.isEmpty(team.tdbj)){
			sets.add(new StringKeyValue("tdbj", team.tdbj));
			bigdataField.append("tdbj");
		}
		if(!TextUtils.isEmpty(team.pic1)){
			sets.add(new StringKeyValue("pic1", team.pic1));
		}
		// Passes the sets and the long-text column list, with fromKind and "name", to
		// CommonManager's approval insert for the team table; the outcome arrives on callback.
		CommonManager.insertTableToApproveWithBigdata (
				session, 
				fromKind, 
				"team", 
				sets, 
				bigdataField.toString(),
				"name",
				callback);
	}
	
	public static void updateHaiwaiTuandui(
			String session,
			String userId, 
			CommonCallback.InsertReturn callback){
		// Writes isvalid "0" on every yf_team row whose user_id matches, not on a single team.
		List<StringKeyValue> sets = new ArrayList<StringKeyValue>();
		sets.add(new StringKeyValue("yf_team.isvalid", "0"));
		// Uses the no-argument base conditions, whereas the queries pass "yf_team".
		List<QueryCondition> wheres = getBaseQueryConditions();
		wheres.add(new QueryCondition("yf_team.user_id", "eq", userId));
		CommonManager.updateTable (
				session, 
				"team", 
				sets, 
				wheres, 
				callback);
	}
	
	public static void updateSeachNum (String session, String ids, CommonCallback.InsertReturn callback){
		// Passes the row ids, the dj_num column and the amount 1 to CommonManager; dj_num is the
		// column the sort list orders by as view count.
		CommonManager.updateNumberValue(session , "team" , ids , "dj_num" , 1 , callback);
	}
	
}
