/*
 * Static helpers for sending personal, company or institution, and investor authentication data to
 * the server and for reading it back. The two insert methods collect only the non-empty model
 * fields as key/value pairs and pass them to CommonManager.insertTableToApprove with a message
 * kind and a table name. The query methods add a user_id condition and a create_time descending
 * sort, build a JSON body with the inherited getQueryString, POST it to the eos_json endpoint with
 * the session in the URL, and decode the reply with Gson. auth and investorAuth turn a model into
 * a JSON object and POST it to a save endpoint. The HTTP calls are asynchronous: results reach the
 * caller only through the AuthCallback interfaces, and failures arrive as false, null or an empty
 * string.
 */
package com.api.pluginv2.auth;

import android.text.TextUtils;
import android.util.Log;

import com.api.config.AppConstants;
import com.api.core.LogUtil;
import com.api.core.StringKeyValue;
import com.api.core.aidentity.QueryCondition;
import com.api.pluginv2.QueryJsonFormatter;
import com.api.pluginv2.common.CommonCallback;
import com.api.pluginv2.common.CommonManager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.entity.StringEntity;
import org.json.JSONObject;

public class AuthManager extends QueryJsonFormatter{

	/**
	 * 添加个人认证（提交审批）
	 * @param session 令牌
	 * @param data 对应数据
	 */
	public static void insertAuthPro(String session,
			AuthProItemModel data ,String user_id,CommonCallback.InsertReturn insertReturn){
		// Starts from the base insert pairs and appends a field only when it is neither null nor
		// empty, so blank fields are left out of the insert. For example, with tel "" and mail
		// "a@b" only the mail pair is added.
		List<StringKeyValue> params = getBaseInsertSets();
		if(!TextUtils.isEmpty(data.address)){
			params.add(new StringKeyValue("address", data.address));
		}
		if(!TextUtils.isEmpty(data.dept)){
			params.add(new StringKeyValue("dept", data.dept));
		}
		if(!TextUtils.isEmpty(data.mail)){
			params.add(new StringKeyValue("mail", data.mail));
		}
		if(!TextUtils.isEmpty(data.resume)){
			params.add(new StringKeyValue("resume", data.resume));
		}
		if(!TextUtils.isEmpty(data.tel)){
			params.add(new StringKeyValue("tel", data.tel));
		}
		// This user_id goes into the row itself, while the separate user_id parameter is passed on
		// to insertTableToApprove. Nothing here makes the two equal.
		if(!TextUtils.isEmpty(data.user_id)){
			params.add(new StringKeyValue("user_id", data.user_id));
		}
		if(!TextUtils.isEmpty(data.xscg)){
			params.add(new StringKeyValue("xscg", data.xscg));
		}
		if(!TextUtils.isEmpty(data.zjly_id)){
			params.add(new StringKeyValue("zjly_id", data.zjly_id));
		}
		if(!TextUtils.isEmpty(data.zw)){
			params.add(new StringKeyValue("zw", data.zw));
		}
		if(!TextUtils.isEmpty(data.zjly_name)){
			params.add(new StringKeyValue("zjly_name", data.zjly_name));
		}
		// Hands off with message kind ZJRZ and table auth_pro; how the approval step runs and when
		// insertReturn fires is decided inside CommonManager.
		CommonManager.insertTableToApprove(session, AppConstants.MessageKind.ZJRZ,"auth_pro" , params, user_id, insertReturn);
	}

	/**
	 * 添加企业或机构认证(提交审批)
	 * @param session 令牌
	 * @param data 对应数据
	 */
	public static void insertAuthCom(String session,
			AuthComItemModel data ,String user_id,CommonCallback.InsertReturn insertReturn){
		// Applies the same non-empty filter as insertAuthPro, here over the company or institution
		// fields.
		List<StringKeyValue> params = getBaseInsertSets();
		if(!TextUtils.isEmpty(data.address)){
			params.add(new StringKeyValue("address", data.address));
		}
		if(!TextUtils.isEmpty(data.jghm)){
			params.add(new StringKeyValue("jghm", data.jghm));
		}
		if(!TextUtils.isEmpty(data.jgtp)){
			params.add(new StringKeyValue("jgtp", data.jgtp));
		}
		if(!TextUtils.isEmpty(data.mail)){
			params.add(new StringKeyValue("mail", data.mail));
		}
		if(!TextUtils.isEmpty(data.service)){
			params.add(new StringKeyValue("service", data.service));
		}
		if(!TextUtils.isEmpty(data.summary)){
			params.add(new StringKeyValue("summary", data.summary));
		}
		if(!TextUtils.isEmpty(data.address)){
			params.add(new StringKeyValue("address", data.address));
		}
		if(!TextUtils.isEmpty(data.tel)){
			params.add(new StringKeyValue("tel", data.tel));
		}
		if(!TextUtils.isEmpty(data.user_id)){
			params.add(new StringKeyValue("user_id", data.user_id));
		}
		if(!TextUtils.isEmpty(data.www)){
			params.add(new StringKeyValue("www", data.www));
		}
		if(!TextUtils.isEmpty(data.zzhm)){
			params.add(new StringKeyValue("zzhm", data.zzhm));
		}
		if(!TextUtils.isEmpty(data.zztp)){
			params.add(new StringKeyValue("zztp", data.zztp));
		}
		if(!TextUtils.isEmpty(data.company_name)){
			params.add(new StringKeyValue("company_name", data.company_name));
		}
		// Companies and institutions share message kind QYJGRZ and table auth_com, so this one
		// insert serves both identities.
		CommonManager.insertTableToApprove(session, AppConstants.MessageKind.QYJGRZ,"auth_com" , params, user_id, insertReturn);
	}

	/**
	 * Reports through onAuthInvestorChanged: true with the decoded list only when the reply code
	 * equals SUCCESS_CODE, otherwise false with null.
	 */
	public static void getInvestorAuthByUserId(String user_id , String session,final AuthCallback.AuthInvestorChanged authInvestorChanged){
		RequestParams params = new RequestParams();
		List<QueryCondition> conditions = getBaseQueryConditions();
		conditions.add(new QueryCondition("user_id", "eq", user_id));
		List<StringKeyValue> sorters = new ArrayList<StringKeyValue>();
		sorters.add(new StringKeyValue("create_time", "desc"));
		// The arguments 0, 1 sit where the other queries pass pageIndex, pageSize, so with
		// create_time descending this asks for one row from the first page, the newest record.
		try {
			//生成json
			String sendBody = getQueryString("auth_investor", "select"
					, "ids,name,pic1,pic2,pic3,pic4,fund_begin,fund_end,stage,phone"
					, conditions
					, sorters, 0, 1);
			params.setContentType("application/json;charset=utf-8");
			params.setBodyEntity(new StringEntity(sendBody, "utf-8"));
			// The session token travels as a URL query parameter, not as a header or in the body.
			String url = "http://www.incubator.example/jf/platform/api/eos_json?session=" + session;
			Log.i("clc", sendBody);
			// send returns at once; the callbacks run later, so callers must not expect a result
			// when this method returns.
			new HttpUtils().send(HttpRequest.HttpMethod.POST, url, params,
					new RequestCallBack<String>() {

						@Override
						public void onSuccess(ResponseInfo<String> responseInfo) {
							try {
								LogUtil.d("clc", responseInfo.result.toString());
								JSONObject obj = new JSONObject(responseInfo.result.toString());
								// getString throws when code or response is missing, and that
								// lands in the catch below and is reported as false with null.
								if(obj.getString("code").equals(SUCCESS_CODE)){
									List<AuthInvestorItemModel> lists = new Gson().fromJson(obj.getString("response"), new TypeToken<List<AuthInvestorItemModel>>() {}.getType());
									authInvestorChanged.onAuthInvestorChanged(true, lists);
								}else{
									authInvestorChanged.onAuthInvestorChanged(false, null);
								}
							} catch (Exception e) {
								authInvestorChanged.onAuthInvestorChanged(false, null);
								e.printStackTrace();
							}
						}

						@Override
						public void onFailure(HttpException error, String msg) {
							Log.i("onFailure..", msg);
							authInvestorChanged.onAuthInvestorChanged(false, null);
						}
					});

		} catch (Exception e2) {
			e2.printStackTrace();
			authInvestorChanged.onAuthInvestorChanged(false, null);
		}
	}

	/**
	 * pageSize comes before pageIndex in this signature, but getQueryString takes the index first,
	 * so the two are swapped on the way through.
	 */
	public static void getAuthComByUserId(String user_id, String session,
			int pageSize , int pageIndex,final AuthCallback.AuthComChanged authComChanged){
		RequestParams params = new RequestParams();
		List<QueryCondition> conditions = getBaseQueryConditions("yf_auth_com");
		conditions.add(new QueryCondition("user_id", "eq", user_id));
		List<StringKeyValue> sorters = new ArrayList<StringKeyValue>();
		sorters.add(new StringKeyValue("create_time", "desc"));
		try {
			//生成json
			String sendBody = getQueryString("auth_com", "select"
					, "ids,company_name,zzhm,zztp,jghm,jgtp,www,service,address,tel,mail,summary,user_id"
					, conditions
					, sorters, pageIndex , pageSize);
			params.setContentType("application/json;charset=utf-8");
			params.setBodyEntity(new StringEntity(sendBody, "utf-8"));
			String url = "http://www.incubator.example/jf/platform/api/eos_json?session=" + session;
			Log.i("clc", sendBody);
			new HttpUtils().send(HttpRequest.HttpMethod.POST, url, params,
					new RequestCallBack<String>() {

						@Override
						public void onSuccess(ResponseInfo<String> responseInfo) {
							try {
								Log.i("clc", responseInfo.result.toString());
								LogUtil.d("clc", responseInfo.result.toString());
								// The whole reply body is decoded and data.response is passed on
								// without checking code. A reply that has no response field
								// therefore reaches the callback as null, just like a failure.
								AuthComListModel data = new Gson().fromJson(responseInfo.result.toString(), AuthComListModel.class);
								authComChanged.OnAuthComListChanged(data.response);
							} catch (Exception e) {
								authComChanged.OnAuthComListChanged(null);
								e.printStackTrace();
							}
						}

						@Override
						public void onFailure(HttpException error, String msg) {
							Log.i("onFailure..", msg);
							authComChanged.OnAuthComListChanged(null);
						}
					});

		} catch (Exception e2) {
			e2.printStackTrace();
			authComChanged.OnAuthComListChanged(null);
		}
	}

	/**
	 * 认证用户
	 * @param session 令牌
	 * @param identity 身份 01 个人  02 企业  03 机构
	 */
	public static void auth(String session , String identity ,Object data , final AuthCallback.AuthReturned authReturned){
		String body="";
		if(identity.equals("01")&& data instanceof AuthProItemModel){
			AuthProItemModel pro = (AuthProItemModel) data;
			try {
				JSONObject obj = new JSONObject();
				// With org.json, putting a null value removes the key, so null model fields are
				// left out of the JSON rather than sent as null.
				obj.put("identity", identity);
				obj.put("resume",pro.resume);
				obj.put("dept",pro.dept);
				obj.put("zw",pro.zw);
				obj.put("zjly_id",pro.zjly_id);
				obj.put("address",pro.address);
				obj.put("tel",pro.tel);
				obj.put("mail",pro.mail);
				obj.put("xscg",pro.xscg);
				obj.put("zjly_name",pro.zjly_name);
				body= obj.toString();
			} catch (Exception e) {
				// After this failure body is still empty, so the check below returns and no
				// request is sent.
				authReturned.onAuthReturn(false,"");
				e.printStackTrace();
			}
		}else if((identity.equals("02")||identity.equals("03"))&& data instanceof AuthComItemModel){
			AuthComItemModel com = (AuthComItemModel) data;
			try {
				JSONObject obj = new JSONObject();
				obj.put("identity", identity);
				obj.put("company_name",com.company_name);
				obj.put("zzhm",com.zzhm);
				obj.put("zztp",com.zztp);
				obj.put("jghm",com.jghm);
				obj.put("jgtp",com.jgtp);
				obj.put("www",com.www);
				obj.put("service",com.service);
				obj.put("address",com.address);
				obj.put("tel",com.tel);
				obj.put("mail",com.mail);
				obj.put("summary",com.summary);
				body= obj.toString();
			} catch (Exception e) {
				authReturned.onAuthReturn(false,"");
				e.printStackTrace();
			}
		}
		// This check stops both the unmatched identity case and a failed JSON build; only the
		// second one has already called the callback.
		if(TextUtils.isEmpty(body)){
			return;
		}
		try {
			RequestParams params = new RequestParams();
			params.setContentType("application/json;charset=utf-8");
			params.setBodyEntity(new StringEntity(body, "utf-8"));
			String url = "http://www.incubator.example/jf/app/yfuser/auth/save?session=" + session;
			Log.d("clc", body);
			new HttpUtils().send(HttpRequest.HttpMethod.POST, url, params,
					new RequestCallBack<String>() {

						@Override
						public void onSuccess(ResponseInfo<String> responseInfo) {
							try {
								LogUtil.d("clc", responseInfo.result.toString());
								JSONObject obj = new JSONObject(responseInfo.result.toString());
								// The first argument is whether code equals SUCCESS_CODE, and the
								// second is the server's isauth string. If isauth is missing,
								// getString throws and the catch reports false with "" even when
								// code was a success.
								authReturned.onAuthReturn(obj.getString("code").equals(SUCCESS_CODE),obj.getString("isauth"));
							} catch (Exception e) {
								authReturned.onAuthReturn(false,"");
								e.printStackTrace();
							}
						}

						@Override
						public void onFailure(HttpException error, String msg) {
							authReturned.onAuthReturn(false,"");
							Log.i("onFailure..", msg);
						}
					});

		} catch (Exception e2) {
			e2.printStackTrace();
			authReturned.onAuthReturn(false,"");
		}

	}
	/**
	 * 投资人认证
	 */
	public static void investorAuth(String session , AuthInvestorItemModel itemModel,final AuthCallback.AuthReturned authReturned){
		// Unlike auth, no identity check is made: every investor field is always serialized from
		// itemModel.
		String body="";
		try {
			JSONObject obj = new JSONObject();
			obj.put("name",itemModel.name);
			obj.put("pic1",itemModel.pic1);
			obj.put("pic2",itemModel.pic2);
			obj.put("pic3",itemModel.pic3);
			obj.put("pic4",itemModel.pic4);
			// The fund bounds are sent only when they are positive. For example, fund_begin 0 with
			// fund_end 500 produces a body that has fund_end but no fund_begin key.
			if(itemModel.fund_begin>0){
				obj.put("fund_begin",itemModel.fund_begin);
			}
			if(itemModel.fund_end>0){
				obj.put("fund_end",itemModel.fund_end);
			}
			obj.put("stage",itemModel.stage);
			obj.put("phone",itemModel.phone);
			body= obj.toString();
		} catch (Exception e) {
			e.printStackTrace();
			authReturned.onAuthReturn(false,"");
		}
		// Reached with an empty body only when the JSON build above failed and has already
		// reported false.
		if(TextUtils.isEmpty(body)){
			return;
		}
		try {
			RequestParams params = new RequestParams();
			params.setContentType("application/json;charset=utf-8");
			params.setBodyEntity(new StringEntity(body, "utf-8"));
			String url = "http://www.incubator.example/jf/app/yfauthinvestor/save?session=" + session;
			Log.d("clc", body);
			new HttpUtils().send(HttpRequest.HttpMethod.POST, url, params,
					new RequestCallBack<String>() {

						@Override
						public void onSuccess(ResponseInfo<String> responseInfo) {
							try {
								LogUtil.d("clc", responseInfo.result.toString());
								JSONObject obj = new JSONObject(responseInfo.result.toString());
								// Uses the isinvestor field of the reply as the status string; if
								// it is missing, the catch reports false with "".
								authReturned.onAuthReturn(obj.getString("code").equals(SUCCESS_CODE),obj.getString("isinvestor"));
							} catch (Exception e) {
								authReturned.onAuthReturn(false,"");
								e.printStackTrace();
							}
						}

						@Override
						public void onFailure(HttpException error, String msg) {
							authReturned.onAuthReturn(false,"");
							Log.i("onFailure..", msg);
						}
					});

		} catch (Exception e2) {
			e2.printStackTrace();
			authReturned.onAuthReturn(false,"");
		}

	}

	/**
	 * 搜寻个人认证列表
	 * @param user_id 用户id 
	 * @param session 令牌
	 * @param pageSize 条数
	 * @param pageIndex 页码
	 */
	public static void getAuthProByUserId(String user_id,String session,
			int pageSize , int pageIndex,final AuthCallback.AuthProChanged authProChanged){
		// Same flow as getAuthComByUserId, run against auth_pro; create_time and spjg_id are among
		// the selected columns.
		RequestParams params = new RequestParams();
		List<QueryCondition> conditions = getBaseQueryConditions("yf_auth_pro");
		conditions.add(new QueryCondition("user_id", "eq", user_id));
		List<StringKeyValue> sorters = new ArrayList<StringKeyValue>();
		sorters.add(new StringKeyValue("create_time", "desc"));
		try {
			//生成json
			String sendBody = getQueryString("auth_pro", "select"
					, "ids,resume,dept,zw,zjly_id,address,tel,mail,xscg,create_time,spjg_id,user_id,zjly_name"
					, conditions
					, sorters, pageIndex , pageSize);
			params.setContentType("application/json;charset=utf-8");
			params.setBodyEntity(new StringEntity(sendBody, "utf-8"));
			String url = "http://www.incubator.example/jf/platform/api/eos_json?session=" + session;
			Log.i("clc", sendBody);
			new HttpUtils().send(HttpRequest.HttpMethod.POST, url, params,
					new RequestCallBack<String>() {

						@Override
						public void onSuccess(ResponseInfo<String> responseInfo) {
							try {
								Log.i("clc", responseInfo.result.toString());
								LogUtil.d("clc", responseInfo.result.toString());
								// The callback receives data.response as decoded, with no code
								// check, so null means either a failure or a reply without a
								// response field.
								AuthProListModel data = new Gson().fromJson(responseInfo.result.toString(), AuthProListModel.class);
								authProChanged.onAuthProListChanged(data.response);
							} catch (Exception e) {
								authProChanged.onAuthProListChanged(null);
								e.printStackTrace();
							}
						}

						@Override
						public void onFailure(HttpException error, String msg) {
							Log.i("onFailure..", msg);
							authProChanged.onAuthProListChanged(null);
						}
					});

		} catch (Exception e2) {
			e2.printStackTrace();
			authProChanged.onAuthProListChanged(null);
		}
	}

}
