/*
 * Loads and updates user records over HTTP. Each read method builds a JSON query, posts it with
 * the caller's session in the URL, parses the reply with Gson and passes it to a callback.
 * Filtered expert searches build condition lists and hand them to getZhuanjiaWithAuth, which adds
 * two left joins to the user table. Other reads use getQueryString from the inherited formatter or
 * call endpoints that need no query body. Updates are delegated to CommonManager. Asynchronous
 * reads pass null to the callback when building the request, the transport or parsing fails. The
 * one blocking read runs its request inside a shared static lock.
 */
package com.api.pluginv2.user;

import android.util.Log;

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

import lombok.Lombok;

import org.apache.http.entity.StringEntity;

public class UserManager extends QueryJsonFormatter {
	//由于是一个静态变量，所有实例都拥有这个变量
	private static Object mLock = new Object();

	/**
	 * Runs a paged select on the user table, left-joined to auth_pro and to xq_fw, using the
	 * caller's conditions and ordering. Callers must table-qualify columns that exist in more than
	 * one joined table, as the shown callers do for isvalid.
	 */
	public static void getZhuanjiaWithAuth(String session,List<QueryCondition> qc,List<StringKeyValue> order,int page,final int pageSize, final UserCallback.UserListChanged changed){
		RequestParams rp=new RequestParams();
		try {
			// Columns that could exist in more than one joined table, such as ids, area_id and the
			// timestamps, carry a table prefix; the rest are left bare.
			String fields = "yf_user.username,alias,phone,icon,usertype_id,yf_user.area_id,hy_id,zw_id," +
					"dept,dz_num,zw,pj_num,zjly_id,zjly_name,score,fw_num,fs_num,isauth,yf_user.update_time," +
					"yf_user.create_time,company,photo,miaoshu,imtoken,balance,yf_xq_fw.jcfw_valid,yf_xq_fw.ids,yf_xq_fw.user_id";

			// After the field list come the joins, each given as a table and two keys: auth_pro on
			// yf_user.ids and yf_auth_pro.user_id, then xq_fw on yf_user.ids and yf_xq_fw.user_id.
			String mJson=getQueryStringWithLeftJoin("user","select",fields,"auth_pro","yf_user.ids","yf_auth_pro.user_id",
					"xq_fw", "yf_user.ids", "yf_xq_fw.user_id",qc, order, page, pageSize);
			rp.setContentType("application/json;charset=utf-8");
			rp.setBodyEntity(new StringEntity(mJson,"utf-8"));
			// The session goes in the URL query, while the JSON query is sent as the POST body.
			String mRequestStringUrl="http://www.platform.example/jf/platform/api/eos_json?session="+session;
			LogUtil.d("clc", "json:" + mJson);
			// 创建一个HttpUtils对象。传入参数就可以了
			new HttpUtils().send(HttpRequest.HttpMethod.POST, mRequestStringUrl, rp,
					new RequestCallBack<String>() {
						@Override
						public void onSuccess(ResponseInfo<String> responseInfo) {
							LogUtil.d("clc", responseInfo.result.toString());
							UserListModel mUserListModel=null;
							try {
								// An empty body makes Gson return null, so reading .response
								// throws and the catch below reports null. Malformed JSON also
								// ends up there.
								mUserListModel=new Gson().fromJson(responseInfo.result.toString(), UserListModel.class);
								changed.onUserListChanged(mUserListModel.response);
							}catch (Exception e) {
								e.printStackTrace();
								changed.onUserListChanged(null);
							}
						}

						@Override
						public void onFailure(HttpException error, String msg) {
							LogUtils.d("onFailure.." + msg);
							// The error detail is only logged, so callers get the same null as for
							// a parse failure and cannot tell the two apart.
							changed.onUserListChanged(null);
						}
					});
		}catch (Exception e){
			// Reached when building the query or the StringEntity throws. No request is sent, but
			// the callback still gets null.
			e.printStackTrace();
			changed.onUserListChanged(null);
		}
	}

	/**
	 * Narrows getZhuanjiaWithAuth to valid, authenticated users with a valid auth_pro row and an
	 * xq_fw row that passes the two xq_fw filters. An empty areaCode drops the region filter.
	 * Otherwise area_id must start with it: areaCode 3201 becomes the pattern 3201%.
	 */
	public static void getZhuanjiaWithAuthByField(String session,String fieldName, List<StringKeyValue> order,
												  String areaCode,int page,final int pageSize, final UserCallback.UserListChanged changed){

		List<QueryCondition> qc=new ArrayList<>();
		if(!StringUtils.isEmpty(areaCode))
			qc.add(new QueryCondition("yf_user.area_id","like",areaCode+"%"));
		qc.add(new QueryCondition("yf_user.isvalid","eq","1"));
		qc.add(new QueryCondition("yf_auth_pro.isvalid","eq","1"));
		qc.add(new QueryCondition("yf_user.isauth","eq","1"));
		// The in operator takes its value list as one comma-separated string, here 0 and 1.
		qc.add(new QueryCondition("yf_xq_fw.jcfw_valid","in","0,1"));
		qc.add(new QueryCondition("yf_xq_fw.kind_id","null","true"));
		// Wrapping fieldName in % makes this a substring match inside zjly_id, so a fieldName of 5
		// also matches values containing 15 or 50.
		qc.add(new QueryCondition("yf_auth_pro.zjly_id","like","%"+fieldName+"%"));

		getZhuanjiaWithAuth(session, qc, order, page, pageSize, changed);
	}


	/**
	 * Builds its body with the formatter's getZhuanjiaByZjlyIdJson rather than a condition list,
	 * and posts it to a dedicated experts endpoint instead of the generic query endpoint. The
	 * reply is still parsed as a UserListModel.
	 */
	public static void getZhuanjiaWithAuthByZjlyId(String session,String zjlyId, List<StringKeyValue> order,String areaId,
												   int page,final int pageSize, final UserCallback.UserListChanged changed) {
		RequestParams rp=new RequestParams();
		try {
			// areaId, order and the paging values are passed straight to the formatter, which
			// decides how they are encoded.
			String jsonStr=getZhuanjiaByZjlyIdJson(zjlyId, areaId, order,page, pageSize);
			rp.setContentType("application/json;charset=utf-8");
			rp.setBodyEntity(new StringEntity(jsonStr,"utf-8"));
			String reqUrl="http://www.platform.example/jf/app/yfuserorder/experts?session="+session;
			LogUtil.d("clc", "json:" + jsonStr);
			new HttpUtils().send(HttpRequest.HttpMethod.POST, reqUrl, rp,new RequestCallBack<String>() {
				@Override
				public void onSuccess(ResponseInfo<String> responseInfo) {
					LogUtil.d("clc",responseInfo.result.toString());
					UserListModel mUserListModel=null;
					try {
						mUserListModel=new Gson().fromJson(responseInfo .result.toString(), UserListModel.class);

						changed.onUserListChanged(mUserListModel.response);
					}catch (Exception e) {
						e.printStackTrace();
						changed.onUserListChanged(null);
					}
				}
				@Override
				public void onFailure(HttpException error, String msg) {
					LogUtils.d("onFailure.." + msg);
					changed.onUserListChanged(null);
				}
			});
		}catch (Exception e){
			e.printStackTrace();
			changed.onUserListChanged(null);
		}
	}


	/**
	 * ids is handed whole to the in operator, so it must be a comma-separated list in the same
	 * form as the 0,1 value above. The xq_fw filters of the field search are not added, although
	 * the joins still apply.
	 */
	public static void getZhuanjiaWithAuthInIds(String session,String ids, List<StringKeyValue> order,
												int page,final int pageSize, final UserCallback.UserListChanged changed){

		List<QueryCondition> qc=new ArrayList<>();
		qc.add(new QueryCondition("yf_user.isvalid","eq","1"));
		qc.add(new QueryCondition("yf_auth_pro.isvalid","eq","1"));
		qc.add(new QueryCondition("yf_user.isauth","eq","1"));
		qc.add(new QueryCondition("yf_user.ids","in",ids));

		getZhuanjiaWithAuth(session, qc, order, page, pageSize, changed);
	}

	/**
	 * Sends no query at all: the POST carries a content type but no body, so which users come back
	 * is decided by the server for this session.
	 */
	public static void getZhuanjiaMingjiaGuanList(final String session, final UserCallback.UserListChanged changed){
		RequestParams rp=new RequestParams();
		try {
			rp.setContentType("application/json;charset=utf-8");
			String mRequestStringUrl= "http://www.platform.example/jf/app/yfuserorder/all?session="+ session;
			new HttpUtils().send(HttpRequest.HttpMethod.POST, mRequestStringUrl , rp,
					new RequestCallBack<String>() {
						@Override
						public void onSuccess(ResponseInfo<String> responseInfo) {
							LogUtil.d("clc", responseInfo.result.toString());
							UserListModel mUserListModel=null;
							try {
								mUserListModel=new Gson().fromJson(responseInfo.result.toString(), UserListModel.class);
								changed.onUserListChanged(mUserListModel.response);
							}catch (Exception e) {
								e.printStackTrace();
								changed.onUserListChanged(null);
							}
						}
						@Override
						public void onFailure(HttpException error, String msg) {
							LogUtils.d("onFailure.." + msg);
							changed.onUserListChanged(null);
						}
					});
		}catch (Exception e){
			e.printStackTrace();
			changed.onUserListChanged(null);
		}
	}

	/**
	 * 	根据id获取对应的用户信息
	 * @param ids
	 * @param changed
	 */
	public static void getSimpleUserByIds(String session,String ids, final UserCallback.UserListChanged changed){
		RequestParams rp=new RequestParams();

		// The base conditions must come back as a fresh, mutable list, because an ids condition is
		// appended to it here.
		List<QueryCondition> qc=getBaseQueryConditions();
		List<StringKeyValue> order=new ArrayList<>();
		order.add(new StringKeyValue("ids", "asc"));
		// The eq operator compares ids as one value, so despite the name this looks up a single
		// id. Page 0 with page size 1 asks for one row.
		qc.add(new QueryCondition("ids","eq",ids));

		try {
			// Selects five columns, a subset of the profile list used by getUserByIds. Only ids is
			// table-qualified.
			String mJson=getQueryString("user","select","yf_user.ids,alias,icon,usertype_id,balance",qc, order, 0, 1);
			String mRequestStringUrl="http://www.platform.example/jf/platform/api/eos_json?session="+ session;
			rp.setContentType("application/json;charset=utf-8");
			rp.setBodyEntity(new StringEntity(mJson,"utf-8"));

			LogUtil.d("clc","json:"+mJson);
			new HttpUtils().send(HttpRequest.HttpMethod.POST, mRequestStringUrl, rp,
					new RequestCallBack<String>() {
						@Override
						public void onSuccess(ResponseInfo<String> responseInfo) {
							try{
								Log.i("clc",responseInfo.result.toString());
								UserListModel mUserListModel=null;
								mUserListModel=new Gson().fromJson(responseInfo.result.toString(), UserListModel.class);
								changed.onUserListChanged(mUserListModel.response);
							}catch (Exception e)	{
								changed.onUserListChanged(null);
								e.printStackTrace();
							}
						}
						@Override
						public void onFailure(HttpException error, String msg) {
							LogUtils.d("onFailure.." + msg);
							changed.onUserListChanged(null);
						}
					});
		}catch (Exception e){
			e.printStackTrace();
			changed.onUserListChanged(null);
		}
	}

	/**
	 * 	根据id获取对应的用户信息
	 * @param ids
	 * @param changed
	 */
	public static void getUserByIds(String session,String ids,final UserCallback.UserListChanged changed){
		RequestParams rp=new RequestParams();

		List<QueryCondition> qc=getBaseQueryConditions();
		List<StringKeyValue> order=new ArrayList<>();
		order.add(new StringKeyValue("ids", "asc"));
		qc.add(new QueryCondition("ids","eq",ids));

		try {
			// Same single-id lookup as getSimpleUserByIds, but with the full profile column list
			// that getUserList also uses.
			String mJson=getQueryString("user","select","ids,username,alias,phone,usertype_id,area_id,hy_id,zw_id,icon,dz_num,pj_num,fw_num,fs_num,score,level,isauth,update_time,create_time,company,photo,miaoshu,imtoken,balance",qc, order, 0, 1);
			String mRequestStringUrl="http://www.platform.example/jf/platform/api/eos_json?session="+ session;
			rp.setContentType("application/json;charset=utf-8");
			rp.setBodyEntity(new StringEntity(mJson,"utf-8"));

			LogUtil.d("clc", "json:" + mJson);
			new HttpUtils().send(HttpRequest.HttpMethod.POST, mRequestStringUrl, rp,
					new RequestCallBack<String>() {
						@Override
						public void onSuccess(ResponseInfo<String> responseInfo) {
							try{
								Log.i("clc",responseInfo.result.toString());
								UserListModel mUserListModel=null;
								mUserListModel=new Gson().fromJson(responseInfo.result.toString(), UserListModel.class);
								changed.onUserListChanged(mUserListModel.response);
							}catch (Exception e)	{
								changed.onUserListChanged(null);
								e.printStackTrace();
							}
						}
						@Override
						public void onFailure(HttpException error, String msg) {
							LogUtils.d("onFailure.." + msg);
							changed.onUserListChanged(null);

						}
					});
		}catch (Exception e){
			e.printStackTrace();
			changed.onUserListChanged(null);
		}
	}

	/**
	 * Blocking form of getSimpleUserByIds that returns the raw response text instead of parsed
	 * users. Because sendSync does network I/O on the calling thread, Android rejects calls from
	 * the main thread.
	 */
	public static String getSimpleUserByIdsSync(String session,String userid){
		// Returned unchanged when the request or the read fails, so ordinary errors yield an empty
		// string rather than null or an exception.
		String rtn="";
		try{
			RequestParams rp=new RequestParams();
			List<QueryCondition> qc=getBaseQueryConditions();
			List<StringKeyValue> order=new ArrayList<>();
			order.add(new StringKeyValue("ids", "asc"));
			qc.add(new QueryCondition("ids", "eq", userid));

			HttpUtils http = new HttpUtils();
			rp.setContentType("application/json;charset=utf-8");
			try {
				String mJson = getQueryString("user", "select", "yf_user.ids,alias,icon,usertype_id,balance", qc,order, 0, 1);
				String reqUrl = "http://www.platform.example/jf/platform/api/eos_json?session=" + session;

				rp.setBodyEntity(new StringEntity(mJson, "utf-8"));
				LogUtil.d("clc", "json:" + mJson);
				// Holding the lock covers readString as well, so a slow response delays every
				// other caller waiting on mLock.
				synchronized (mLock){
					rtn = http.sendSync(HttpRequest.HttpMethod.POST, reqUrl, rp).readString();
				}
			}catch(Exception e)	{
				e.printStackTrace();
				// Only the cause is logged, which is null for exceptions created without one.
				LogUtil.d("clc","Exception:"+e.getCause());
			}
		}catch(Throwable e){
			// Throwables that escape the inner catch, such as Errors, are rethrown unchanged and
			// undeclared. sneakyThrow throws by itself; the throw keyword only satisfies the
			// compiler.
			throw Lombok.sneakyThrow(e);
		}
		return rtn;
	}

	/**
	 * General paged user query. The caller supplies every condition, including any validity
	 * checks, because no base conditions are added here. pageNum and pageSize go to the formatter
	 * unchanged.
	 */
	public static void getUserList(String session, List<QueryCondition> qc, List<StringKeyValue> order, int pageNum, final int pageSize, final UserCallback.UserListChanged changed){
		RequestParams rp=new RequestParams();
		try{
			String mJson=getQueryString("user","select","ids,username,alias,phone,usertype_id,area_id,hy_id,zw_id,icon,dz_num,pj_num,fw_num,fs_num,score,level,isauth,update_time,create_time,company,photo,miaoshu,imtoken,balance",qc, order, pageNum, pageSize);
			String mRequestStringUrl="http://www.platform.example/jf/platform/api/eos_json?session="+session;
			rp.setContentType("application/json;charset=utf-8");
			rp.setBodyEntity(new StringEntity(mJson,"utf-8"));
			LogUtil.d("clc", "json:" + mJson);
			new HttpUtils().send(HttpRequest.HttpMethod.POST, mRequestStringUrl, rp,
					new RequestCallBack<String>() {

						@Override
						public void onSuccess(ResponseInfo<String> responseInfo) {
							try{
								LogUtil.d("clc",responseInfo.result.toString());
								Log.i("ming", responseInfo.result.toString());
								UserListModel mUserListModel=null;
								mUserListModel=new Gson().fromJson(responseInfo .result.toString(), UserListModel.class);
								changed.onUserListChanged(mUserListModel.response);
							}catch (Exception e)	{
								changed.onUserListChanged(null);
								e.printStackTrace();
							}
						}

						@Override
						public void onFailure(HttpException error, String msg) {
							LogUtils.d("onFailure.." + msg);
							changed.onUserListChanged(null);
						}
					});
		}catch (Exception e){
			e.printStackTrace();
			changed.onUserListChanged(null);
		}
	}


	/**
	 * Reads user_id and orderid from user_order, highest orderid first, as page 0 of size 1000
	 * with no conditions. The callback gets these id pairs, not user profiles.
	 */
	public static void getRecommendUserList(String session,final UserCallback.UserOrderListchanged changed){
		List<StringKeyValue> order=new ArrayList<>();
		order.add(new StringKeyValue("orderid", "desc"));

		RequestParams rp=new RequestParams();
		try {
			// null is passed where the other queries pass a condition list; how the formatter
			// encodes that is up to getQueryString.
			String mJson=getQueryString("user_order","select","user_id,orderid",null,order, 0, 1000);
			String mRequestStringUrl="http://www.platform.example/jf/platform/api/eos_json?session="+session;
			rp.setContentType("application/json;charset=utf-8");
			rp.setBodyEntity(new StringEntity(mJson,"utf-8"));
			LogUtil.d("clc", "json:" + mJson);

			new HttpUtils().send(HttpRequest.HttpMethod.POST, mRequestStringUrl, rp,
					new RequestCallBack<String>() {
						@Override
						public void onSuccess(ResponseInfo<String> responseInfo) {
							try{
								LogUtil.d("clc", responseInfo.result.toString());
								UserOrderListModel mUserListModel=null;
								mUserListModel=new Gson().fromJson(responseInfo.result.toString(), UserOrderListModel.class);
								changed.onUserOrderListChanged(mUserListModel.response);
							}catch (Exception e)	{
								changed.onUserOrderListChanged(null);
								e.printStackTrace();
							}
						}
						@Override
						public void onFailure(HttpException error, String msg) {
							LogUtils.d("onFailure.." + msg);
							changed.onUserOrderListChanged(null);
						}
					});
		}catch (Exception e){
			e.printStackTrace();
			changed.onUserOrderListChanged(null);
		}
	}

	public static void updateUserFwNum(String session,String userId,final CommonCallback.InsertReturn callback){
		// Passes a fixed 1 for fw_num, while updateUserDZnum passes the caller's dzNum. Whether
		// CommonManager adds this number or assigns it is decided there.
		CommonManager.updateNumberValue(session, "user",userId,"fw_num",1,callback);
	}

	public static void updateUserDZnum(String session,String userid,int dzNum, final CommonCallback.InsertReturn callback){
		CommonManager.updateNumberValue(session, "user",userid,"dz_num",dzNum,callback);
	}

	public static void updateUserIcon(String session,String userid,String value,String fieldName, final CommonCallback.InsertReturn callback){
		// Writes whichever single column fieldName names, setting it to value for the user with id
		// userid. The method name does not limit it to the icon.
		CommonManager.updateZhiDuanValue(session,"user", userid, fieldName, value, callback);
	}

	/**
	 * Both ids go out in one updateTable request, matched on the user's ids plus the base
	 * conditions.
	 */
	public static void updateUserHYnZW(String session,String userid,String hyId,String zwId, final CommonCallback.InsertReturn callback){
		List<StringKeyValue> updates=new ArrayList<>();
		updates.add(new StringKeyValue("hy_id",hyId));
		updates.add(new StringKeyValue("zw_id",zwId));

		List<QueryCondition> conditions=getBaseQueryConditions();
		conditions.add(new QueryCondition("ids","eq",userid));
		CommonManager.updateTable(session,"user",updates,conditions,callback);
	}

	/**
	 * Same pattern as updateUserHYnZW, with usertype_id added to the same request.
	 */
	public static void updateUserForSNS(String session,String userid,String usertypeId,String hyId,String zwId, final CommonCallback.InsertReturn callback){
		List<StringKeyValue> updates=new ArrayList<>();
		updates.add(new StringKeyValue("usertype_id",usertypeId));
		updates.add(new StringKeyValue("hy_id",hyId));
		updates.add(new StringKeyValue("zw_id",zwId));

		List<QueryCondition> conditions=getBaseQueryConditions();
		conditions.add(new QueryCondition("ids","eq",userid));
		CommonManager.updateTable(session,"user",updates,conditions,callback);
	}
	/**
	 * Takes the new balance as an int, while UserModel holds balance as a float.
	 */
	public static void updateBalance(String session,String userid,int newBalance, final CommonCallback.InsertReturn callback){
		CommonManager.updateNumberValue(session,"user",userid,"balance",newBalance,callback);
	}

	/**
	 * Unlike the other updates, this one qualifies both the phone column and the ids condition
	 * with yf_user.
	 */
	public static void updateUserPhone(String session,String userId,String newPhone, final CommonCallback.InsertReturn callback){
		List<QueryCondition> conditions = getBaseQueryConditions();
		List<StringKeyValue> updates=new ArrayList<>();
		updates.add(new StringKeyValue("yf_user.phone",newPhone));
		conditions.add(new QueryCondition("yf_user.ids", "eq", userId));
		CommonManager.updateTable(session,"user",updates, conditions,callback);
	}

	/**
	 * Posts with no body to its own endpoint and parses the reply as a RedPointsItem instead of a
	 * user list.
	 */
	public static void getUserRedPoint(final String session,final UserCallback.RedPointReturned callback){
		RequestParams rp=new RequestParams();
		try {
			rp.setContentType("application/json;charset=utf-8");
			String mRequestStringUrl="http://www.platform.example/jf/app/initmsg?session="+session;
			new HttpUtils().send(HttpRequest.HttpMethod.POST, mRequestStringUrl, rp,
					new RequestCallBack<String>() {
						@Override
						public void onSuccess(ResponseInfo<String> responseInfo) {
							LogUtil.d("qr","getUserRedPoint result:"+responseInfo.result.toString());
							RedPointsItem rpi=null;
							try {
								rpi=new Gson().fromJson(responseInfo.result.toString(), RedPointsItem.class);
							}catch (Exception e) {
								e.printStackTrace();
							}
							// Called whether or not parsing worked, so a successful response with
							// bad JSON still delivers exactly one callback, with rpi left null.
							callback.onRedPointReturned(rpi);
						}
						@Override
						public void onFailure(HttpException error, String msg) {
							LogUtil.d("qr","getUserRedPoint Failure:"+msg);
							callback.onRedPointReturned(null);
						}
					});
		}catch (Exception e){
			e.printStackTrace();
			callback.onRedPointReturned(null);
		}
	}

	/**
	 * Sets clientid for the user matched by ids together with the base conditions. UserModel has a
	 * field of the same name.
	 */
	public static void updateClientId(String session, String userId, String clientId, final CommonCallback.InsertReturn callback){
		List<StringKeyValue> updates=new ArrayList<>();
		updates.add(new StringKeyValue("clientid",clientId));

		List<QueryCondition> conditions=getBaseQueryConditions();
		conditions.add(new QueryCondition("ids","eq",userId));
		CommonManager.updateTable(session,"user",updates,conditions,callback);
	}

}// class UserManager
