/*
 * Reads, adds and invalidates rows of the dz table for a session. getDianzanList builds a select
 * query through the inherited getQueryString, posts it as a UTF-8 JSON body with xUtils HttpUtils,
 * and parses the reply with Gson into DianzanListModel before calling the listener. insertLike and
 * removeLike only assemble field and condition lists and hand them to CommonManager. Along with
 * them they pass the target table, its count field, an amount of 1 or -1, and fromId.
 */
package com.api.pluginv2.dianzan;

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

public class DianzanManager extends QueryJsonFormatter {

	/**
	 * 查询点赞
	 * @param pageSize  多少
	 * @param pageIndex  第几页
	 * @param qclist 条件
	 * */
     public static void getDianzanList(String session, int pageSize, int pageIndex,  List<QueryCondition> qclist,final DianzanCallback.DianzanListChanged listener){
    	RequestParams params = new RequestParams();     	 
 		// Query building sits inside this try, so an exception from getQueryString or from
 		// creating the UTF-8 entity lands in the outer catch. The listener is then called with
 		// (false, null) before this method returns.
 		try {
 			String actionName="select";
 			String fields="ids,from_id,user_id,create_time,isvalid,from_kind";
 			String tableName="dz";
 			String json = getQueryString(tableName, actionName, fields, qclist, pageIndex, pageSize);
 			params.setContentType("application/json;charset=utf-8");
			params.setBodyEntity(new StringEntity(json,"utf-8"));
 			// The session travels in the query string, not in the JSON body.
 			String uri="http://www.platform.example/jf/platform/api/eos_json?session="+session;
 			LogUtil.d("clc", "json:"+json);
			new HttpUtils().send(HttpRequest.HttpMethod.POST, uri, params,new RequestCallBack<String>() {
				
				@Override
				public void onSuccess(ResponseInfo<String> responseInfo) {
					try {
						LogUtil.d("clc", responseInfo.result.toString());
						DianzanListModel lm = new Gson().fromJson(responseInfo.result.toString(), DianzanListModel.class);
						// A reply that parses to null, or that has no response array, counts as
						// failure. Listeners therefore only see true together with a non-null
						// list.
						if (lm == null || lm.response == null) {
							listener.onDianzanListChanged(false, null);
							return;
						}
						listener.onDianzanListChanged(true, lm.response);
					} catch (Exception e) {
						// Malformed JSON or a null result body ends here, and the listener again
						// gets (false, null).
						listener.onDianzanListChanged(false, null);
						e.printStackTrace();

					}
				}
				@Override
				public void onFailure(HttpException error, String msg) {
					// An HTTP failure reports the same (false, null) pair, so listeners cannot
					// tell it from a parse failure.
					listener.onDianzanListChanged(false, null);
					LogUtils.d("onFailure.."+msg);
				}
			});
		} catch (Exception e) {
			listener.onDianzanListChanged(false, null);
			e.printStackTrace();
		}
 		
 	
    	 
    	 
     }
     public static void insertLike(String session,String userId,String fromId,String table,String countField,final CommonCallback.InsertReturn listener){
		 List<StringKeyValue> skvlist=new ArrayList<StringKeyValue>();
		 // from_id and user_id are the only columns sent; isvalid is not set on insert.
		 skvlist.add(new StringKeyValue("from_id",fromId));
		 skvlist.add(new StringKeyValue("user_id",userId));
		 CommonManager.insertTableWithUpdate(session,"dz", skvlist, table, countField, 1,fromId ,listener);
	 }

	public static void removeLike(String session,String userId,String fromId,String table,String countField,final CommonCallback.InsertReturn listener){
		List<StringKeyValue> skvlist=new ArrayList<StringKeyValue>();
		// No row is deleted: the update sets isvalid to "0" on rows matching both from_id and
		// user_id.
		skvlist.add(new StringKeyValue("isvalid","0"));
		List<QueryCondition> qlist=new ArrayList<QueryCondition>();
		qlist.add(new QueryCondition("from_id", "eq", fromId));
		qlist.add(new QueryCondition("user_id", "eq", userId));
		// The -1 here mirrors the 1 in insertLike; the other arguments passed to CommonManager are
		// the same.
		CommonManager.updateTableWithUpdate(session,"dz", skvlist, qlist, table, countField, -1,fromId, listener);
	}
	
}
