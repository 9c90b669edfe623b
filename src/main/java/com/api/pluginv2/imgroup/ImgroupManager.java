/*
 * Queries a server JSON endpoint for chat group rows and for the users in a group, and delivers
 * the results asynchronously through callbacks. Each query builds a JSON body with the inherited
 * query helpers, POSTs it with xUtils to a URL that carries the session ID, and parses the reply
 * with Gson into a list model. Each failure path in the code reports null to the callback instead
 * of throwing: an exception while building the request, an HTTP failure, or a reply that cannot be
 * parsed. getImgroupById is built on getImgroupList and narrows its list to one item.
 */
package com.api.pluginv2.imgroup;

import com.api.core.LogUtil;
import com.api.core.StringKeyValue;
import com.api.core.aidentity.QueryCondition;
import com.api.pluginv2.QueryJsonFormatter;
import com.api.pluginv2.user.UserCallback;
import com.api.pluginv2.user.UserListModel;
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

public class ImgroupManager extends QueryJsonFormatter{

	
	/**
	 * Takes page size before page number, but getQueryString receives them as page then page size,
	 * so swapping them at a call site quietly changes the paging.
	 */
	public static void getImgroupList(String sessionID, List<QueryCondition> queryConditions, 
			int pagesize, int page, List<StringKeyValue> sortPairs,final ImgroupCallback.GroupListChanged groupListChangedCallback){
		RequestParams params = new RequestParams();
		try{
			String json = getQueryString("imgroup", "select", "ids,group_name,kind_id,from_id,user_id,create_time", queryConditions, sortPairs, page, pagesize);
			LogUtil.d("clc", "json:"+json);
			String url = "http://api.example/jf/platform/api/eos_json?session=" + sessionID;
			params.setContentType("application/json;charset=utf-8");
			params.setBodyEntity(new StringEntity(json,"utf-8"));
			LogUtil.d("clc", "json:"+json);
			// The request runs asynchronously, so this method returns before the callback fires.
			new HttpUtils().send(HttpRequest.HttpMethod.POST, url, params,new RequestCallBack<String>() {

				@Override
				public void onSuccess(ResponseInfo<String> responseInfo) {
					try {
						LogUtil.d("clc", responseInfo.result.toString());
						// If the body is empty, fromJson returns null, the dereference below
						// throws, and the catch reports null. If the JSON has no response field,
						// the list itself arrives as null.
						ImgroupListModel listModel= new Gson().fromJson(responseInfo.result.toString(), ImgroupListModel.class);
						groupListChangedCallback.onGroupListChanged(listModel.response);
					}  catch (Exception e) {
						groupListChangedCallback.onGroupListChanged(null);
						e.printStackTrace();
					}
				}

				@Override
				public void onFailure(HttpException error, String errMsg) {
					LogUtils.d("onFailure.." + errMsg);
					groupListChangedCallback.onGroupListChanged(null);
					
				}
			});
		} catch (Exception e) {
			// Catches failures while building the request, such as an encoding error from
			// StringEntity, so the caller still gets a null result instead of an exception.
			e.printStackTrace();
			groupListChangedCallback.onGroupListChanged(null);
		}
	}
	
	/**
	 * Looks up one group by its ids value and reports the first row of the result, or null.
	 */
	public static void getImgroupById(String sessionID,String group_id,final ImgroupCallback.GroupReturn gr){
		List<QueryCondition> queryConditions = getBaseQueryConditions();
		queryConditions.add(new QueryCondition("ids", "eq", group_id));
		List<StringKeyValue> sortPairs = new ArrayList<StringKeyValue>();
		sortPairs.add(new StringKeyValue("create_time", "desc"));
		// Asks for page 0 with size 1, newest create_time first. Because this method's argument
		// order is pagesize then page, the values 1 and 0 appear here in that order.
		com.api.pluginv2.imgroup.ImgroupManager.getImgroupList(sessionID, queryConditions, 1, 0, sortPairs, new ImgroupCallback.GroupListChanged() {
			@Override
			public void onGroupListChanged(List<ImgroupItemModel> imgroupItemModels) {
				// A null list means the query failed, and an empty list means no group matched.
				// Both reach the caller as null, so the caller cannot tell them apart.
				if(imgroupItemModels==null||imgroupItemModels.isEmpty()){
					gr.onGroupReturn(null);
				}else{					
					gr.onGroupReturn(imgroupItemModels.get(0));
				}
			}
		});
	}
	
	public static void getUsersByGroupId(String sessionID,String group_id,final UserCallback.UserListChanged userListChanged){
		// The base conditions are built for the yf_imgroup_emp membership table, and rows are
		// matched on its group_id column.
		List<QueryCondition> queryConditions = getBaseQueryConditions("yf_imgroup_emp");
		queryConditions.add(new QueryCondition("group_id", "eq", group_id));
		List<StringKeyValue> sortPairs = new ArrayList<StringKeyValue>();
		// The column is qualified with its table because the query joins two tables. Members come
		// back oldest membership first.
		sortPairs.add(new StringKeyValue("yf_imgroup_emp"+".create_time", "asc"));
		RequestParams params = new RequestParams();
		try{
			// Left-joins user rows on yf_imgroup_emp.user_id equal to yf_user.ids and selects only
			// user columns. It passes fixed paging values 0 and 1000 instead of values supplied by
			// the caller.
			String json = getQueryStringWithLeftJoin("imgroup_emp", "select", "yf_user.ids,alias,icon,usertype_id,balance", "user","yf_imgroup_emp"+".user_id","yf_user.ids", queryConditions, sortPairs, 0, 1000);
			LogUtil.d("clc", "json:"+json);
			String url = "http://api.example/jf/platform/api/eos_json?session=" + sessionID;
			params.setContentType("application/json;charset=utf-8");
			params.setBodyEntity(new StringEntity(json,"utf-8"));
			LogUtil.d("clc", "json:"+json);
			new HttpUtils().send(HttpRequest.HttpMethod.POST, url, params,new RequestCallBack<String>() {

				@Override
				public void onSuccess(ResponseInfo<String> responseInfo) {
					try {
						LogUtil.d("clc", responseInfo.result.toString());
						// The reply is parsed as the user module's list model, so the callback
						// receives user rows rather than membership rows.
						UserListModel listModel= new Gson().fromJson(responseInfo.result.toString(), UserListModel.class);
						userListChanged.onUserListChanged(listModel.response);
					}  catch (Exception e) {
						userListChanged.onUserListChanged(null);
						e.printStackTrace();
					}
				}

				@Override
				public void onFailure(HttpException error, String errMsg) {
					LogUtils.d("onFailure.." + errMsg);
					userListChanged.onUserListChanged(null);
					
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
			userListChanged.onUserListChanged(null);
		}
	}
	
}
