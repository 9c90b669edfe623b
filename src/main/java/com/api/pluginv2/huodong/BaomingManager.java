/*
 * Sends the activity sign-up requests. insertBaoming goes through CommonManager, passing the
 * act_bm row together with the activity table's join_num column. getBaomingByUserId posts a
 * cascade query and returns HuodongItemModel lists. baomingSubmit and baomingAfterPay post
 * hand-built JSON to the save and afterpay endpoints and read the code field themselves. In the
 * three methods that call HttpUtils directly, every failure path ends in the callback with empty,
 * null or false values rather than an exception.
 */
package com.api.pluginv2.huodong;

import android.text.TextUtils;

import com.api.core.LogUtil;
import com.api.core.StringKeyValue;
import com.api.core.StringUtils;
import com.api.core.aidentity.QueryCondition;
import com.api.pluginv2.QueryJsonFormatter;
import com.api.pluginv2.common.CommonCallback;
import com.api.pluginv2.common.CommonManager;
import com.google.gson.Gson;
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

public class BaomingManager extends QueryJsonFormatter{
	
	/**
	 * 插入表数据
	 * @param session
	 * @param baomingItem
	 * @param callback
	 */
	public static void insertBaoming(String session, BaomingItemModel baomingItem, CommonCallback.InsertReturn callback){
		
		// Only non-empty fields are appended to the base set, so both null and "" are left out of
		// the act_bm row.
		List<StringKeyValue> keyValues = getBaseInsertSets();
		
		if(!TextUtils.isEmpty(baomingItem.activity_id)){
			keyValues.add(new StringKeyValue("activity_id", baomingItem.activity_id));
		}
		if(!TextUtils.isEmpty(baomingItem.user_id)){
			keyValues.add(new StringKeyValue("user_id", baomingItem.user_id));
		}			
		if(!TextUtils.isEmpty(baomingItem.name)){
			keyValues.add(new StringKeyValue("name", baomingItem.name));
		}		
		if(!TextUtils.isEmpty(baomingItem.tel)){
			keyValues.add(new StringKeyValue("tel", baomingItem.tel));
		}
		if(!TextUtils.isEmpty(baomingItem.mail)){
			keyValues.add(new StringKeyValue("mail", baomingItem.mail));
		}
		if(!TextUtils.isEmpty(baomingItem.company)){
			keyValues.add(new StringKeyValue("company", baomingItem.company));
		}
		if(!TextUtils.isEmpty(baomingItem.zw)){
			keyValues.add(new StringKeyValue("zw", baomingItem.zw));
		}

		// The row goes to act_bm, with the activity table, join_num, the number 1 and activity_id
		// passed along for the joined activity; the callback gets CommonManager's result.
		CommonManager.insertTableWithUpdate(session,"act_bm",keyValues,
				"activity", "join_num", 1,baomingItem.activity_id,callback);
	}
	
	/**
	 * 根据用户ID获取活动及报名信息
	 * @param userId 用户ID
	 * @param session
	 * @param changed
	 */
	public static void getBaomingByUserId(
			String userId, 
			String session,
			final HuodongCallback.HuodongListChanged changed){	
		
		// The inherited baseQueryCondition goes into both lists, so the activity part and the
		// act_bm part carry the same base filter.
		List<QueryCondition> queryConditions = new ArrayList<QueryCondition>();
		queryConditions.add(baseQueryCondition);
		queryConditions.add(new QueryCondition("user_id", "eq", userId));		
		
		List<QueryCondition> selectIn = new ArrayList<QueryCondition>();
		selectIn.add(baseQueryCondition);
		// act_bm rows are linked through activity_id against the literal marker @@ids rather than
		// a concrete id.
		selectIn.add(new QueryCondition("activity_id", "eq", "@@ids"));
		
		List<StringKeyValue> orderList = new ArrayList<StringKeyValue>();
		orderList.add(new StringKeyValue("ids", "desc"));
		
		RequestParams params = new RequestParams();
		try {	
			
			// This ten-argument overload takes a single order list, ids desc, after the act_bm
			// conditions; 0 and 1 are passed as the paging values.
			String queryJson = getQueryStringWithCascade(
					"activity",
					"select", 
					"ids,user_id,activity_id", 
					0, 
					1,
					queryConditions,
					"act_bm", 
					"ids,user_id,activity_id", 
					selectIn,
					orderList
					);			
			params.setContentType("application/json;charset=utf-8");		
			params.setBodyEntity(new StringEntity(queryJson, "utf-8"));
			
			String url = "http://www.service.example/jf/platform/api/eos_twotable?session="+session;
			
			LogUtil.d("clc", "json:"+queryJson);

			new HttpUtils().send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<String>() {
				@Override
				public void onSuccess(ResponseInfo<String> responseInfo) {
					try{
						LogUtil.d("clc", responseInfo.result.toString());
						HuodongListModel jqListModel = new Gson().fromJson(responseInfo.result.toString(), HuodongListModel.class);						
						// system_time comes from the inherited BaseModel field; on any failure the
						// callback gets null and an empty string instead.
						changed.onHuodongListChanged(jqListModel.response,jqListModel.system_time);						
					}catch(Exception e){
						changed.onHuodongListChanged(null,"");
						e.printStackTrace();
					}
				}

				@Override
				public void onFailure(HttpException error,
						String msg) {
					LogUtils.d("onFailure.." + msg);
					changed.onHuodongListChanged(null,"");
				}
			});
		} catch(Exception ex){
			changed.onHuodongListChanged(null,"");
			ex.printStackTrace();
		}

	}
	
	/**
	 * 报名提交
	 * @param activityid
	 * @param userid
	 * @param name
	 * @param tel
	 * @param mail
	 * @param company
	 * @param zw
	 * @param session
	 * @param callback
	 */
	public static void baomingSubmit(
			String activityid,
			String userid,
			String name,
			String tel,
			String mail,
			String company,
			String zw,
			String session, 
			final HuodongCallback.BaomingReturn callback){
		// Adds only the arguments that StringUtils.isEmpty rejects as empty; parseKeyValueObject
		// then turns the pairs into a JSON string.
		List<StringKeyValue> list = new ArrayList<StringKeyValue>();
		if(!StringUtils.isEmpty(activityid)){
			list.add(new StringKeyValue("activity_id", activityid));
		}
		if(!StringUtils.isEmpty(userid)){
			list.add(new StringKeyValue("user_id", userid));
		}
		if(!StringUtils.isEmpty(name)){
			list.add(new StringKeyValue("name", name));
		}
		if(!StringUtils.isEmpty(tel)){
			list.add(new StringKeyValue("tel", tel));
		}
		if(!StringUtils.isEmpty(mail)){
			list.add(new StringKeyValue("mail", mail));
		}
		if(!StringUtils.isEmpty(company)){
			list.add(new StringKeyValue("company", company));
		}
		if(!StringUtils.isEmpty(zw)){
			list.add(new StringKeyValue("zw", zw));
		}
		
		String json = parseKeyValueObject(list);	
		
		RequestParams params = new RequestParams();
		try {
			
			params.setContentType("application/json;charset=utf-8");		
			// The same JSON string is set as the request body and is also added as a body
			// parameter named json.
			params.setBodyEntity(new StringEntity(json, "utf-8"));
			params.addBodyParameter("json", json);
			LogUtil.d("clc", "json:"+json);
			
			String url = "http://www.service.example/jf/app/bm/save?session="+session;
			
			HttpUtils http = new HttpUtils();
			http.send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<String>() {
				@Override
				public void onSuccess(ResponseInfo<String> responseInfo) {
					try{						
						// Reads code and msg as top-level strings and maps the nested response
						// object with Gson. A missing key throws, which the catch turns into empty
						// code and msg with a null item.
						JSONObject jsonTmp = new JSONObject(responseInfo.result.toString());
						LogUtil.d("clc", "jsonTmp:"+jsonTmp.toString());
						Gson gson = new Gson();
						BaomingResponseItem returnItem = gson.fromJson(jsonTmp.get("response").toString(), BaomingResponseItem.class);						
						callback.onBaomingReturn(
								jsonTmp.getString("code"),
								jsonTmp.getString("msg"),
								returnItem
						);
					}catch(Exception e){
						callback.onBaomingReturn("","",null);
						LogUtil.d("clc", "Exception:"+(e.getCause() != null ? e.getCause().toString() : e.toString()));
					}
				}

				@Override
				public void onFailure(HttpException error, String msg) {					
					callback.onBaomingReturn("","",null);
					LogUtil.d("clc", "bm request failure:"+msg);
				}
			});
		} catch(Exception ex){
			ex.printStackTrace();
			callback.onBaomingReturn("","",null);
		}		
	}

	/**
	 * 报名付款后
	 * @param activityid
	 * @param userid
	 * @param paid
	 * @param orderid
	 * @param session
	 * @param callback
	 */
	public static void baomingAfterPay(
			String activityid,
			String userid,
			int paid,
			String orderid,
			String session,
			final CommonCallback.InsertReturn callback){
		// Built with a Gson JsonObject rather than parseKeyValueObject; paid is sent as a string,
		// so a paid of 1 becomes "1".
		JsonObject json = new JsonObject();
		json.addProperty("activity_id",activityid);
		json.addProperty("user_id", userid);
		json.addProperty("paid", String.valueOf(paid));
		json.addProperty("orderid", orderid);
		String json_str = json.toString();

		RequestParams params = new RequestParams();
		try {

			params.setContentType("application/json;charset=utf-8");
			params.setBodyEntity(new StringEntity(json_str, "utf-8"));
			params.addBodyParameter("json", json_str);
			LogUtil.d("clc", "json:"+json_str);

			String url = "http://www.service.example/jf/app/bm/afterpay?session="+session;

			HttpUtils http = new HttpUtils();
			http.send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<String>() {
				@Override
				public void onSuccess(ResponseInfo<String> responseInfo) {
					try{
						JSONObject jsonTmp = new JSONObject(responseInfo.result.toString());
						LogUtil.d("clc", "jsonTmp:"+jsonTmp.toString());
						String code = jsonTmp.getString("code");
						// Only the exact code "000" counts as success. Any other code, such as
						// "001", or a reply without code, reports false.
						callback.onInsertReturn(code.equals("000"));
					}catch(Exception e){
						callback.onInsertReturn(false);
						LogUtil.d("clc", "Exception:"+(e.getCause() != null ? e.getCause().toString() : e.toString()));
					}
				}

				@Override
				public void onFailure(HttpException error, String msg) {
					callback.onInsertReturn(false);
					LogUtil.d("clc", "bm request failure:"+msg);
				}
			});
		} catch(Exception ex){
			ex.printStackTrace();
			callback.onInsertReturn(false);
		}
	}

	
}
