/*
 * Builds requests for rec_talents records and hands them to shared helpers. insertTuijianRencai
 * and updateSeachNum pass their work to CommonManager. The two query methods use the inherited
 * QueryJsonFormatter helpers to assemble a cascade query JSON, then give it to getPublicList.
 * getPublicList posts that JSON on a background HttpUtils call and reports the parsed response
 * list, or null, to TuijianRencaiChanged. All methods are static and keep no state between calls.
 */
package com.api.pluginv2.haichuangbang;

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
 * Extends QueryJsonFormatter to reach its inherited helpers, such as getBaseInsertSets and
 * getQueryStringWithCascade.
 */
public class TuijianRencaiManager extends QueryJsonFormatter{
	/**
	 * 插入表数据
	 * @param session
	 * @param userName
	 * @param tuijianRencaiItem
	 * @param callback
	 */
	public static void insertTuijianRencai(String session, String userName, TuijianRencaiItemModel tuijianRencaiItem, CommonCallback.InsertReturn callback){
		
		// Appends one key per field to the list from getBaseInsertSets. TextUtils.isEmpty is true
		// for both null and "", so a blank field is left out rather than sent empty.
		List<StringKeyValue> keyValues = getBaseInsertSets();
		if(!TextUtils.isEmpty(tuijianRencaiItem.name)){
			keyValues.add(new StringKeyValue("name", tuijianRencaiItem.name));
		}
		if(!TextUtils.isEmpty(tuijianRencaiItem.user_id)){
			keyValues.add(new StringKeyValue("user_id", tuijianRencaiItem.user_id));
		}
		if(!TextUtils.isEmpty(tuijianRencaiItem.rec_name)){
			keyValues.add(new StringKeyValue("rec_name", tuijianRencaiItem.rec_name));
		}
		if(!TextUtils.isEmpty(tuijianRencaiItem.education)){
			keyValues.add(new StringKeyValue("education", tuijianRencaiItem.education));
		}
		if(!TextUtils.isEmpty(tuijianRencaiItem.colleage)){
			keyValues.add(new StringKeyValue("colleage", tuijianRencaiItem.colleage));
		}
		if(!TextUtils.isEmpty(tuijianRencaiItem.graduation_time)){
			keyValues.add(new StringKeyValue("graduation_time", tuijianRencaiItem.graduation_time));
		}
		if(!TextUtils.isEmpty(tuijianRencaiItem.evaluate)){
			keyValues.add(new StringKeyValue("evaluate", tuijianRencaiItem.evaluate));
		}
		if(!TextUtils.isEmpty(tuijianRencaiItem.icon)){
			keyValues.add(new StringKeyValue("icon", tuijianRencaiItem.icon));
		}

		// resume is not put in keyValues; it goes to insertTableReferrerdata as its own argument,
		// alongside userName.
		CommonManager.insertTableReferrerdata(session,keyValues,tuijianRencaiItem.resume,userName,callback);
	}

	/**
	 * Passes the rec_talents table, the given ids, the dj_num column and the number 1 to
	 * CommonManager.updateNumberValue; getTuijianRencaiList can sort by this same column.
	 */
	public static void updateSeachNum(String session, String ids, CommonCallback.InsertReturn callback){
		CommonManager.updateNumberValue(session, "rec_talents", ids, "dj_num", 1, callback);
	}

	/**
	 * json must already be a complete query string. The callback gets the response list of the
	 * parsed TuijianRencaiListModel, or null on any failure.
	 */
	public static void getPublicList(
			final TuijianRencaiCallback.TuijianRencaiChanged changed, 
			String session, 
			String json,
			final int pageIndex, 
			final int pageSize){
		
		RequestParams params = new RequestParams();
		try {			
			String parmUrl = "http://www.service.example/jf/platform/api/eos_twotable?session="+session;
			params.setContentType("application/json;charset=utf-8");		
			// Building a StringEntity with a named charset can throw; that lands in the outer
			// catch and yields a null callback.
			params.setBodyEntity(new StringEntity(json, "utf-8"));
			LogUtil.d("clc", "json:"+json);			
			
			// send returns at once and the result arrives later in onSuccess or onFailure, so this
			// method returns before the callback runs.
			new HttpUtils().send(HttpRequest.HttpMethod.POST, parmUrl, params, new RequestCallBack<String>() {
				@Override
				public void onSuccess(ResponseInfo<String> responseInfo) {
					try{
						LogUtil.d("clc", responseInfo.result.toString());
						// A body that is not valid JSON, or a null result, throws into the catch
						// and becomes null. A body without a response field also gives null,
						// because Gson leaves that field unset.
						TuijianRencaiListModel listModel = new Gson().fromJson(responseInfo.result.toString(), TuijianRencaiListModel.class);
						changed.OnTuijianRencaiListChange(listModel.response);
					}catch(Exception e){
						changed.OnTuijianRencaiListChange(null);
						e.printStackTrace();
					}
				}

				@Override
				public void onFailure(HttpException error,
						String msg) {
					LogUtils.d("onFailure.." + msg);
					changed.OnTuijianRencaiListChange(null);
				}
			});
		} catch(Exception ex){
			ex.printStackTrace();
			changed.OnTuijianRencaiListChange(null);
		}
	}
	
	
	/**
	 * 获取推荐人才列表
	 * @param changed
	 * @param session
	 * @param createTimeSort 按创建时间排序1:升序2:降序
	 * @param djNumSort 按dj_num排序1:升序2:降序
	 * @param education 学历
	 * @param pageIndex
	 * @param pageSize
	 */
	public static void getTuijianRencaiList(
			final TuijianRencaiCallback.TuijianRencaiChanged changed, 
			String session,
			int createTimeSort,
			int djNumSort,
			String education,
			final int pageIndex, 
			final int pageSize){	
		
		// The vw_yf_text part compares from_id with the literal marker @@ids rather than a value
		// known here, and orders by from_id ascending.
		List<QueryCondition> textConditions = new ArrayList<QueryCondition>();
		textConditions.add(new QueryCondition("vw_yf_text.from_id", "eq", "@@ids"));
		List<StringKeyValue> textOrders = new ArrayList<StringKeyValue>();
		textOrders.add(new StringKeyValue("vw_yf_text.from_id", "asc"));
		
		List<StringKeyValue> orderList = new ArrayList<StringKeyValue>();
		// Exactly one sort key is added, and createTimeSort wins. Sort 1 gives create_time asc
		// whatever djNumSort is. The pair 0 and 2 gives dj_num desc. Any other pair, such as 0 and
		// 0, falls back to create_time desc.
		if(createTimeSort == 1){
			orderList.add(new StringKeyValue(
					"yf_rec_talents.create_time", "asc"));
		}else if(createTimeSort == 2){
			orderList.add(new StringKeyValue(
					"yf_rec_talents.create_time","desc"));
		}else if(djNumSort == 1){
			orderList.add(new StringKeyValue(
					"yf_rec_talents.dj_num", "asc"));
		}else if(djNumSort == 2){
			orderList.add(new StringKeyValue(
					"yf_rec_talents.dj_num", "desc"));
		}else{
			orderList.add(new StringKeyValue(
					"yf_rec_talents.create_time","desc"));
		}

		// Starts from the inherited base conditions for yf_rec_talents, then narrows to spjg_id 1,
		// and to an exact education match when education is not empty.
		List<QueryCondition> conditions = getBaseQueryConditions("yf_rec_talents");

		conditions.add(new QueryCondition("yf_rec_talents.spjg_id", "eq", "1"));
		if(!StringUtils.isEmpty(education)){
			conditions.add(new QueryCondition("yf_rec_talents.education", "eq", education));
		}
		
		getPublicList(changed,
				session,
				getQueryStringWithCascade(
						"rec_talents",
						"select", 
						"yf_rec_talents.ids,"+
						"yf_rec_talents.name,"+
						"yf_rec_talents.rec_name,"+
						"yf_rec_talents.icon,"+
						"yf_rec_talents.resume,"+
						"yf_rec_talents.education,"+
						"yf_rec_talents.colleage,"+
						"yf_rec_talents.resume,"+
						"yf_rec_talents.user_id,"+
						"yf_rec_talents.evaluate",
						pageIndex, 
						pageSize,
						conditions,
						orderList,
						"vw_yf_text", 
						"from_id,fromfield,content_char", 
						textConditions,
						textOrders
				),
				pageIndex, 
				pageSize
		);
	}

	/**
	 * Uses the same query shape as getTuijianRencaiList, but filters on ids instead of spjg_id and
	 * education, with a fixed create_time desc order.
	 */
	public static void getTuijianRencaiByIds(
			final TuijianRencaiCallback.TuijianRencaiChanged changed,
			String ids,
			String session,
			final int pageIndex,
			final int pageSize){

		List<QueryCondition> textConditions = new ArrayList<QueryCondition>();
		textConditions.add(new QueryCondition("vw_yf_text.from_id", "eq", "@@ids"));
		List<StringKeyValue> textOrders = new ArrayList<StringKeyValue>();
		textOrders.add(new StringKeyValue("vw_yf_text.from_id", "asc"));

		List<StringKeyValue> orderList = new ArrayList<StringKeyValue>();
		orderList.add(new StringKeyValue(
				"yf_rec_talents.create_time","desc"));

		List<QueryCondition> conditions = getBaseQueryConditions("yf_rec_talents");

		conditions.add(new QueryCondition("yf_rec_talents.ids", "eq", ids));

		getPublicList(changed,
				session,
				getQueryStringWithCascade(
						"rec_talents",
						"select",
						"yf_rec_talents.ids,"+
						"yf_rec_talents.name,"+
						"yf_rec_talents.rec_name,"+
						"yf_rec_talents.icon,"+
						"yf_rec_talents.resume,"+
						"yf_rec_talents.education,"+
						"yf_rec_talents.colleage,"+
						"yf_rec_talents.resume,"+
						"yf_rec_talents.user_id,"+
						"yf_rec_talents.evaluate",
						pageIndex,
						pageSize,
						conditions,
						orderList,
						"vw_yf_text",
						"from_id,fromfield,content_char",
						textConditions,
						textOrders
				),
				pageIndex,
				pageSize
		);
	}


}
