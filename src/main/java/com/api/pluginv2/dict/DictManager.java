/*
 * Builds JSON select requests for the dict and dict_kind tables, posts them asynchronously with
 * xUtils HttpUtils, and hands the Gson-parsed lists to DictCallback listeners. Each listener-based
 * method follows the same path: assemble conditions, serialize them through the inherited query
 * builders, set a UTF-8 JSON body and send a POST. In the callback the reply is parsed into
 * DictListModel or DictKindListModel. Entity errors, HTTP failures and parse errors all reach the
 * listener as null. getChnCityList layers fixed area conditions onto the second getDictList
 * overload, and sortOut and sortOutToMap turn a flat result list into parent-child structures by
 * linking pid to code.
 */
package com.api.pluginv2.dict;

import android.text.TextUtils;

import com.api.config.AppConstants;
import com.api.core.LogUtil;
import com.api.core.StringKeyValue;
import com.api.core.aidentity.QueryCondition;
import com.api.pluginv2.QueryJsonFormatter;
import com.google.gson.Gson;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.entity.StringEntity;

public class DictManager extends QueryJsonFormatter{

	/**
	 * 查询字典
	 * condition 条件
	 * pageIndex 第几页
	 * pageSize 多少
	 * */
	public static void getDictList(List<QueryCondition> condition, final DictCallback.DictChanged listener,int pageIndex,int pageSize){
		RequestParams params = new RequestParams();
		List<QueryCondition> qcl=new ArrayList<QueryCondition>();
		// A null or empty condition list falls back to isvalid = 1. A supplied list replaces that
		// default entirely, so callers who want only valid rows add that condition themselves.
		if(condition!=null && !condition.isEmpty()){
			qcl=condition;
		}else{
			qcl.add(new QueryCondition("isvalid","eq","1"));
		}
		String columnlist="ids,code,pid,name,orderid,kind_id,remarks";
		String actionName="select";
		// The query is built before the try block. An exception from getQueryString therefore
		// propagates to the caller instead of reaching the listener.
		String json=getQueryString("dict",actionName,columnlist,qcl,
				pageIndex,pageSize);
		try {
			params.setContentType("application/json;charset=utf-8");
			params.setBodyEntity(new StringEntity(json,"utf-8"));
			LogUtil.d("clc", json);
			// This endpoint takes no session parameter, unlike the dz request and
			// getByKindIdDictList.
			new HttpUtils().send(HttpRequest.HttpMethod.POST, "http://www.platform.example/jf/platform/api/eos_publicjson", params, new RequestCallBack<String>() {
				@Override
				public void onSuccess(ResponseInfo<String> responseInfo) {
					try {
						DictListModel lm = new Gson().fromJson(responseInfo.result.toString(), DictListModel.class);
						// A reply without a response field reaches the listener as null, the same
						// value used for failure. A null parse result throws here and is turned
						// into null by the catch below.
						listener.onDictListChanged(lm.response);
					} catch (Exception e) {
						listener.onDictListChanged(null);
						LogUtil.d("clc", "Exception:"+String.valueOf(e.getCause()));
					}
				}
				@Override
				public void onFailure(HttpException error, String msg) {
					listener.onDictListChanged(null);
					LogUtil.d("clc", "Failure:"+msg);
				}
			});
		} catch (Exception e) {
			listener.onDictListChanged(null);
			LogUtil.d("clc", "Exception:"+String.valueOf(e.getCause()));
			e.printStackTrace();
		}
	}

     /**
      * Same flow as the overload above, but it also forwards keyValue to getQueryString;
      * getChnCityList uses it to pass a sort order as field/direction pairs. The listener is the
      * last argument here rather than the second.
      */
     public static void getDictList(List<QueryCondition> condition,List<StringKeyValue> keyValue, int pageIndex,int pageSize,final DictCallback.DictChanged listener){
    	RequestParams params = new RequestParams();
    	List<QueryCondition> qcl=new ArrayList<QueryCondition>();
    	if(condition!=null && !condition.isEmpty()){
  		  qcl=condition;
  	    }else{
		qcl.add(new QueryCondition("isvalid","eq","1"));
  	     }
 		String columnlist="ids,code,pid,name,orderid,kind_id,remarks";
		String actionName="select";
		// As in the first overload, this call sits outside the try, so builder exceptions are not
		// reported through the listener.
		String json=getQueryString("dict",actionName,columnlist,qcl,keyValue,
				pageIndex,pageSize);
	    try {
	    	params.setContentType("application/json;charset=utf-8");
			params.setBodyEntity(new StringEntity(json,"utf-8"));
			LogUtil.d("clc", json);
			new HttpUtils().send(HttpRequest.HttpMethod.POST, "http://www.platform.example/jf/platform/api/eos_publicjson", params, new RequestCallBack<String>() {
				@Override
				public void onSuccess(ResponseInfo<String> responseInfo) {
						try {

							DictListModel lm = new Gson().fromJson(responseInfo.result.toString(), DictListModel.class);
							listener.onDictListChanged(lm.response);
						} catch (Exception e) {
							listener.onDictListChanged(null);
							LogUtil.d("clc", "Exception:"+String.valueOf(e.getCause()));
						}
				}
				@Override
				public void onFailure(HttpException error, String msg) {
					listener.onDictListChanged(null);
					LogUtil.d("clc", "Failure:"+msg);
				}
			});
		} catch (Exception e) {
	    	listener.onDictListChanged(null);
	    	LogUtil.d("clc", "Exception:"+String.valueOf(e.getCause()));
			e.printStackTrace();
		}
     }
   
     /**
      * Loads AREA-kind dict entries as one page of up to 1000, sorted by remarks ascending, with
      * optional narrowing by name.
      */
     public static void getChnCityList(String keyword,final DictCallback.DictChanged listener){ 
    	// Conditions are appended to whatever list getBaseQueryConditions returns, after its own
    	// entries.
    	List<QueryCondition> qclist =getBaseQueryConditions();
    	qclist.add(new QueryCondition("kind_id","eq",AppConstants.DictKind.AREA));
    	qclist.add(new QueryCondition("remarks","null","false"));
    	qclist.add(new QueryCondition("remarks","ne","foreign"));
    	// A null or empty keyword adds no name filter; a keyword of abc becomes the pattern %abc%.
    	if(!TextUtils.isEmpty(keyword)){
    		qclist.add(new QueryCondition("name","like","%"+keyword+"%"));
    	}
		List<StringKeyValue> list=new ArrayList<StringKeyValue>();
		list.add(new StringKeyValue("remarks","asc"));
    	// The list always holds at least three conditions here, so getDictList uses it as-is and
    	// adds no isvalid default.
    	getDictList(qclist, list, 0, 1000, listener); 	 
     }
	  /**
	   * 查询字典类型
	   * listener 值改变事件
	   * */
     public static void getDictKindList(final DictCallback.DictKindChanged listener){
    	RequestParams params = new RequestParams();
  		List<QueryCondition> qcl=new ArrayList<QueryCondition>();
  	    // Kinds are filtered only by isvalid = 1 and fetched as page 0 with size 10000, up to that
  	    // many in a single call.
  	    qcl.add(new QueryCondition("isvalid","eq","1"));
 		String columnlist="ids,code,name";
		String actionName="select";
		// Built outside the try, so builder exceptions reach the caller rather than the listener.
		String json=getQueryString("dict_kind",actionName,columnlist,qcl,
				0,10000);
	    try {
	    	params.setContentType("application/json;charset=utf-8");
			params.setBodyEntity(new StringEntity(json,"utf-8"));
			LogUtil.d("clc", json);
			new HttpUtils().send(HttpRequest.HttpMethod.POST, "http://www.platform.example/jf/platform/api/eos_publicjson", params, new RequestCallBack<String>() {
				@Override
				public void onSuccess(ResponseInfo<String> responseInfo) {
					try {
						DictKindListModel lm = new Gson().fromJson(responseInfo.result.toString(), DictKindListModel.class);
						// As with dict items, a missing response field and a failure both surface
						// as null.
						listener.onDictKindListChanged(lm.response);
					} catch (Exception e) {
						listener.onDictKindListChanged(null);
						LogUtil.d("clc", "Exception:"+String.valueOf(e.getCause()));
					}
				}
				@Override
				public void onFailure(HttpException error, String msg) {
					listener.onDictKindListChanged(null);
					LogUtil.d("clc", "loginonFailure:"+msg);
				}
			});
		} catch (Exception e) {
			listener.onDictKindListChanged(null);
			e.printStackTrace();
		}
     }
     
     
	  /**
	   * 测试联动
	   * */
     public static void getJLtest(String session){
    	// Sends a two-table cascade query and only logs the reply. No listener is invoked and
    	// nothing is returned, so the outcome is visible only in the log.
    	RequestParams params = new RequestParams();
    	//条件1的1个条件
		List<QueryCondition> qcl=new ArrayList<QueryCondition>();
  	    qcl.add(new QueryCondition("isvalid","eq","1"));
  	    //条件1的2个条件
	    qcl.add(new QueryCondition("code","eq","01"));
	    //联动条件
		List<QueryCondition> jdqcl=new ArrayList<QueryCondition>();
    	// The detail condition compares kind_id with the string "@@code", which is passed
    	// unchanged to getQueryStringWithCascade.
    	jdqcl.add(new QueryCondition("kind_id","eq","@@code"));
 		String columnlist="code,name";
 		//主表排序条件
 		List<StringKeyValue> skvlist=new ArrayList<StringKeyValue>();
		skvlist.add(new StringKeyValue("code","asc"));
	    //从表排序条件
	    List<StringKeyValue> jdskv=new ArrayList<StringKeyValue>();
		jdskv.add(new StringKeyValue("kind_id","asc"));
 		String json = "";
		try {
			// The master side is dict_kind (columns code,name, filtered by isvalid = 1 and code =
			// 01, sorted by code) and the detail side is dict (columns kind_id,name, sorted by
			// kind_id), both on page 0 with size 100. Unlike the other builders, this call is
			// inside the try, so its exceptions are only printed.
			json = getQueryStringWithCascade("dict_kind","select",columnlist,0,100,
					qcl,skvlist,"dict","kind_id,name",jdqcl,jdskv);
	    	params.setContentType("application/json;charset=utf-8");
			params.setBodyEntity(new StringEntity(json,"utf-8"));
 			// eos_twotable is called with the session in the query string, unlike the
 			// eos_publicjson requests.
 			String uri="http://www.platform.example/jf/platform/api/eos_twotable?session="+session;
			 LogUtil.d("clc", "json:"+json);
 			new HttpUtils().send(HttpRequest.HttpMethod.POST, uri, params,new RequestCallBack<String>() {
				@Override
				public void onSuccess(ResponseInfo<String> responseInfo) {
					LogUtil.d("clc", responseInfo.result.toString());
				}
				@Override
				public void onFailure(HttpException error, String msg) {
					LogUtil.d("clc", "loginonFailure:"+msg);
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
		}
     }


		/**
		 * 字典排序成Map
		 * @param list 已排序好的字典
		 * */
	 public static Map<String,DictItemModel> sortOutToMap(List<DictItemModel> list){
		 // The map is keyed by code and holds every input item, children included. Example: A(code
		 // 01, no pid) and B(code 0101, pid 01) give {01: A with childrens [B], 0101: B}. A null
		 // list throws NullPointerException.
		 Map<String,DictItemModel> dictByCode = new HashMap<String,DictItemModel>();
		 for(DictItemModel k : list){
			 // When two items share a code, the later one replaces the earlier in the map and
			 // receives the children.
			 dictByCode.put(k.code, k);
		 }
		 // Each mapped item scans the whole list for items whose pid equals its code, so the cost
		 // grows with the square of the list size. Children are appended to the existing childrens
		 // lists, so running this twice on the same objects duplicates them.
		 for(String key: dictByCode.keySet()){
			 for(DictItemModel k : list){
				 if(!TextUtils.isEmpty(k.pid) && k.pid.equals(key)){
					 dictByCode.get(key).childrens.add(k);
				 }
			 }
		 }
		 return dictByCode;
	 }
	 	/**
		 * 字典排序
		 * @param list 未排序好的字典
		 * */
	 public static List<DictItemModel> sortOut(List<DictItemModel> list){
		 // Roots are items whose pid is null or empty, kept in input order.
		 List<DictItemModel> rootList = new ArrayList<DictItemModel>();
		 for(DictItemModel k : list){
			 if(TextUtils.isEmpty(k.pid) ){
				 rootList.add(k);
			 }
		 }
		 
		 // Only one level is linked: roots receive their direct children, but grandchildren are
		 // not attached to those children, and items whose pid matches no root are left out.
		 // Example: A(code 01), B(pid 01, code 0101) and C(pid 0101) return [A] with A.childrens =
		 // [B], and C appears nowhere.
		 for(DictItemModel d : rootList){
			 for(DictItemModel k : list){
				 if(!TextUtils.isEmpty(k.pid) && k.pid.equals(d.code)){
					 d.childrens.add(k);
				 }
			 }
		 }
		 
		 // The returned roots are the same objects as in the input, now with childrens filled; a
		 // null input list throws NullPointerException in the first loop.
		 return rootList;
	 }

  public static void getByKindIdDictList(final DictCallback.DictChanged listener,String kindId,String session){
	  RequestParams params = new RequestParams();
	  String json;
	  // getDictListJson runs before the try, so its exceptions reach the caller instead of the
	  // listener.
	  json =getDictListJson(kindId);
	  try {
		  params.setContentType("application/json;charset=utf-8");
		  params.setBodyEntity(new StringEntity(json,"utf-8"));
		  // This request goes to eos_initparam with the session in the query string, unlike the
		  // public dict endpoint.
		  String uri="http://www.platform.example/jf/platform/api/eos_initparam?session="+session;
		  LogUtil.d("clc", json);
		  new HttpUtils().send(HttpRequest.HttpMethod.POST, uri, params, new RequestCallBack<String>() {
			  @Override
			  public void onSuccess(ResponseInfo<String> responseInfo) {
				  try {

					  DictListModel lm = new Gson().fromJson(responseInfo.result.toString(), DictListModel.class);
					  // Same outcome rules as getDictList: a missing response field, a parse error
					  // and an HTTP failure all reach the listener as null.
					  listener.onDictListChanged(lm.response);
				  } catch (Exception e) {
					  listener.onDictListChanged(null);
					  LogUtil.d("clc", "Exception:"+String.valueOf(e.getCause()));
				  }
			  }
			  @Override
			  public void onFailure(HttpException error, String msg) {
				  listener.onDictListChanged(null);
				  LogUtil.d("clc", "Failure:"+msg);
			  }
		  });
	  } catch (Exception e) {
		  listener.onDictListChanged(null);
		  LogUtil.d("clc", "Exception:"+String.valueOf(e.getCause()));
		  e.printStackTrace();
	  }


  }
}
