/*
 * Records and looks up marks that one user places on another user. Inserts go through
 * CommonManager.insertTable with the base insert sets plus three columns. Reads build a select
 * body, POST it with xUtils to the JSON endpoint that carries the session ID, and parse the reply
 * with Gson. Results arrive asynchronously through callbacks, and any failure is reported as null.
 * getImmark is a fixed query built on getImmarksList.
 */
package com.api.pluginv2.immarks;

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

public class ImmarksManager extends QueryJsonFormatter{
	/**
	 * Fixed mark type codes kept as interface constants, which Java makes public static final.
	 */
	public interface MarksType{
		public final String FW = "fw";
		public final String JCFW = "jcfw";
		public final String JSJY = "jsjy";
		public final String TJRC = "tjrc";
	}
	
	public static void insertImmarks(String sessionID,ImmarksItemModel immarksInfoModel,final CommonCallback.InsertReturn ir){
		// Only user_id, target_user_id and marks are added to the base sets, so the ids and
		// create_time fields of the model are never sent.
		List<StringKeyValue> sets = getBaseInsertSets();
		sets.add(new StringKeyValue("user_id", immarksInfoModel.user_id));
		sets.add(new StringKeyValue("target_user_id", immarksInfoModel.target_user_id));
		sets.add(new StringKeyValue("marks", immarksInfoModel.marks));
		CommonManager.insertTable(sessionID, "immarks", sets, ir);
	}
	
	/**
	 * Takes page before page size, the opposite of ImgroupManager.getImgroupList, and passes them
	 * to getQueryString in that same order.
	 */
	public static void getImmarksList(String sessionID, List<QueryCondition> queryConditions, List<StringKeyValue> sortPairs,
			int page, int pagesize, final ImmarksCallback.ImmarksListChanged listChanged){
		RequestParams params = new RequestParams();
		try{
			String json = getQueryString("immarks", "select", "ids,user_id,target_user_id,marks,create_time", queryConditions, sortPairs, page, pagesize);
			params.setContentType("application/json;charset=utf-8");
			params.setBodyEntity(new StringEntity(json,"utf-8"));
			String url = "http://api.example/jf/platform/api/eos_json?session=" + sessionID;
			LogUtil.d("clc", "json:"+json);
			new HttpUtils().send(HttpRequest.HttpMethod.POST, url, params,new RequestCallBack<String>() {

				@Override
				public void onSuccess(ResponseInfo<String> responseInfo) {
					try {
						LogUtil.d("clc", responseInfo.result.toString());
						// An empty body makes fromJson return null, so the dereference below
						// throws and the catch reports null.
						ImmarksListModel listModel= new Gson().fromJson(responseInfo.result.toString(), ImmarksListModel.class);
						listChanged.onImmarksListChanged(listModel.response);
					}  catch (Exception e) {
						listChanged.onImmarksListChanged(null);
						e.printStackTrace();
					}
				}

				@Override
				public void onFailure(HttpException error, String errMsg) {
					LogUtils.d("onFailure.." + errMsg);
					listChanged.onImmarksListChanged(null);
					
				}
			});
		} catch (Exception e) {
			listChanged.onImmarksListChanged(null);
			e.printStackTrace();
		}
	}
	//直接查询是否有某条信息
	public static void getImmark(String sessionID,String user_id,String target_user_id,final ImmarksCallback.ImmarksListChanged ilc){
		// The base conditions are combined with matches on both user_id and target_user_id, so
		// only marks from this user on this target are selected.
		List<QueryCondition> queryConditions = getBaseQueryConditions();
		queryConditions.add(new QueryCondition("user_id", "eq", user_id));
		queryConditions.add(new QueryCondition("target_user_id", "eq", target_user_id));
		List<StringKeyValue> sortPairs = new ArrayList<StringKeyValue>();
		sortPairs.add(new StringKeyValue("create_time","desc"));
		// Asks for page 0 with size 1, newest first, so only the latest matching mark is
		// requested. An empty list means no such mark exists, while null means the request or the
		// parsing failed.
		getImmarksList(sessionID, queryConditions, sortPairs, 0, 1, ilc);
	}
}
