/*
 * Static helpers send account requests as JSON POSTs to fixed service endpoints and report the
 * outcome through LoginCallback.onLogin. The requests cover password login, password change,
 * registration and sign-in through an external account. Each method builds a JSONObject and sets
 * it both as the raw UTF-8 body and as a "json" form parameter. It then hands the request to a new
 * HttpUtils, so calls share no state. The first onLogin argument carries a session id or a status
 * string, and the model is null on every non-success path.
 */
package com.api.pluginv2.user;

import com.api.core.LogUtil;
import com.api.core.ServiceBase;
import com.api.pluginv2.QueryJsonFormatter;
import com.google.gson.Gson;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

import org.apache.http.entity.StringEntity;
import org.json.JSONObject;

public class LoginManager extends ServiceBase {
	
	/**
	 * Passes the session id and parsed UserModel on success, LoginResult.DATAERROR when the reply
	 * cannot be read, and LoginResult.CONNECTERROR when the request fails or cannot be built.
	 */
	public static void Login(String username,String passwd,final LoginCallback callback){
		RequestParams params = new RequestParams();
		JSONObject json = new JSONObject();
		
		try {
			json.put("username", username);
			json.put("passwd", passwd);
			params.setContentType("application/json;charset=utf-8");
			params.setBodyEntity(new StringEntity(json.toString(),"utf-8"));
			params.addBodyParameter("json", json.toString());
			// the password is left out of the log
			LogUtil.d("clc", "json:"+new JSONObject(json, new String[]{"username"}).toString());
			new HttpUtils().send(HttpRequest.HttpMethod.POST, "http://www.service.example/jf/platform/api/eos_login", params,new RequestCallBack<String> () {

				@Override
				public void onSuccess(ResponseInfo<String> info) {
					try {
						JSONObject reply = new JSONObject(info.result.toString());
						// Each "\/" in the response text becomes "/" before Gson maps it; for
						// example "img\/a.png" becomes "img/a.png".
						String response = reply.getString("response").replace("\\/", "/").toString();
						String sessionid = reply.getString("sessionid").toString();
						Gson gson = new Gson();
						UserModel model  = null;
						model = gson.fromJson(response.toString(), UserModel.class);
						LogUtil.d("clc", reply.toString()); 
						callback.onLogin(sessionid, model);
					} catch (Exception e) {
						// Any JSON or Gson failure lands here; only the exception's cause is
						// logged, which prints "null" when there is none.
						callback.onLogin(LoginResult.DATAERROR, null);
						LogUtil.d("clc", "Exception:"+String.valueOf(e.getCause()));
					}
					
				}

				@Override
				public void onFailure(HttpException error,
						String msg) {
					LogUtil.d("clc", "loginonFailure:"+msg);
					callback.onLogin(LoginResult.CONNECTERROR, null);
				}
			
			});
		} catch (Exception e) {
			// Errors while building the request call the callback synchronously, before Login
			// returns, unlike the reply paths.
			e.printStackTrace();
			callback.onLogin(LoginResult.CONNECTERROR, null);
		}
	}
	
	
	/**
	 * Posts username, passwd and phone to the change-password endpoint; the callback gets
	 * "success", LoginResult.DATAERROR or LoginResult.CONNECTERROR as its first argument and
	 * always a null model.
	 */
	public static void resetPwd(String username,String passwd,String phone,final LoginCallback callback){
		RequestParams params = new RequestParams();
		JSONObject json = new JSONObject();
		
		try {
			json.put("username", username);
			json.put("passwd", passwd);
			json.put("phone", phone);
			params.setContentType("application/json;charset=utf-8");
			params.setBodyEntity(new StringEntity(json.toString(),"utf-8"));
			params.addBodyParameter("json", json.toString());
			// the password is left out of the log
			LogUtil.d("clc", "json:"+new JSONObject(json, new String[]{"username", "phone"}).toString());
			new HttpUtils().send(HttpRequest.HttpMethod.POST, "http://www.service.example/jf/platform/api/eos_changepasswd", params,new RequestCallBack<String> () {

				@Override
				public void onSuccess(ResponseInfo<String> info) {
					LogUtil.d("clc", info.result.toString());
					try {
						JSONObject reply = new JSONObject(info.result.toString());
						// Only a code equal to QueryJsonFormatter.SUCCESS_CODE counts as success;
						// any other code, or a missing one through the exception, gives DATAERROR.
						String status = reply.getString("code").equals(QueryJsonFormatter.SUCCESS_CODE)?"success":LoginResult.DATAERROR;
						callback.onLogin(status, null);
					} catch (Exception e) {
						callback.onLogin(LoginResult.DATAERROR, null);
						LogUtil.d("clc", "Exception:"+String.valueOf(e.getCause()));
					}
					
				}

				@Override
				public void onFailure(HttpException error,
						String msg) {
					LogUtil.d("clc", "loginonFailure:"+msg);
					callback.onLogin(LoginResult.CONNECTERROR, null);
				}
			
			});
		} catch (Exception e) {
			e.printStackTrace();
			callback.onLogin(LoginResult.CONNECTERROR, null);
		}
		
		
	}
	
	
	
	
	/**
	 * @param username 用户名
	 * @param passwd 密码
	 * @param phone 手机号
	 * @param alias 昵称
	 * @param usertypeId 用户类型
	 * @param hyId 所属行业
	 * @param zwId 职位
	 */
	public static void Register(String username,String passwd,String phone,String alias,String usertypeId,String hyId,String zwId,final LoginCallback callback){
		// Register reports status differently from Login: a session id and model on code "000",
		// RegCode.OVER_LIMIT on code "500", and an empty string for every other code and every
		// failure, network ones included.
		RequestParams params = new RequestParams();
		JSONObject json = new JSONObject();
		
		try {
			json.put("username", username);
			json.put("passwd", passwd);
			json.put("alias", alias);
			json.put("phone", phone);
			json.put("usertype_id", usertypeId);
			json.put("hy_id", hyId);
			json.put("zw_id", zwId);
			// isvalid is always sent as "1"; callers have no way to set it.
			json.put("isvalid", "1");
			params.setContentType("application/json;charset=utf-8");
			params.setBodyEntity(new StringEntity(json.toString(),"utf-8"));
			params.addBodyParameter("json", json.toString());
			// the password is left out of the log
			LogUtil.d("clc", "json:"+new JSONObject(json, new String[]{"username", "alias", "phone", "usertype_id", "hy_id", "zw_id", "isvalid"}).toString().replace("\"", "'"));
			new HttpUtils().send(HttpRequest.HttpMethod.POST, "http://www.service.example/jf/platform/api/eos_createuser", params,new RequestCallBack<String> () {

				@Override
				public void onSuccess(ResponseInfo<String> info) {
					LogUtil.d("clc", "reg result:"+info.result.toString());
					try {
						JSONObject reply = new JSONObject(info.result.toString());
						// sessionid is read before the code is checked, so a reply without it ends
						// in the empty-string result even when its code is "500".
						String sessionid = reply.getString("sessionid").toString();
						String code = reply.getString("code").toString();
						if(code.equals(RegCode.OVER_LIMIT)){
							callback.onLogin(RegCode.OVER_LIMIT, null);//注册数量超限
						}else if(code.equals(RegCode.REG_SUCCESS)){
							String response = reply.getString("response").toString();
							Gson gson = new Gson();
							UserModel model  = null;
							model = gson.fromJson(response, UserModel.class);
							callback.onLogin(sessionid, model);
						}else{
							callback.onLogin("", null);
						}
						
						
					} catch (Exception e) {
						callback.onLogin("", null);
						LogUtil.d("clc", "Exception:"+String.valueOf(e.getCause()));
					}
					
				}

				@Override
				public void onFailure(HttpException error,
						String msg) {
					LogUtil.d("clc", "loginonFailure:"+msg);
					callback.onLogin("", null);
				}
			
			});
		} catch (Exception e) {
			e.printStackTrace();
			callback.onLogin("", null);
		}
		
	}
	
	/**
	 * 第三方登录注册
	 * @param alias 昵称
	 * @param usertypeId 用户类型
	 * @param hyId 所属行业
	 * @param zwId 职位
	 */
	public static void RegisterBySNS(String type,String openid,String image,String alias,String usertypeId,String hyId,String zwId,final LoginCallback callback){
		// Sends the external account type, openid and image with the profile fields; there is no
		// password, so the full JSON is logged.
		RequestParams params = new RequestParams();
		JSONObject json = new JSONObject();
		try {
			json.put("type", type);
			json.put("openid", openid);
			json.put("alias", alias);
			json.put("image", image);
			json.put("usertype_id", usertypeId);
			json.put("hy_id", hyId);
			json.put("zw_id", zwId);
			
			params.setContentType("application/json;charset=utf-8");
			params.setBodyEntity(new StringEntity(json.toString(),"utf-8"));
			params.addBodyParameter("json", json.toString());
			LogUtil.d("clc", "json:"+json.toString().replace("\"", "'"));
			new HttpUtils().send(HttpRequest.HttpMethod.POST, "http://www.service.example/jf/platform/api/eos_loginbysns", params,new RequestCallBack<String> () {

				@Override
				public void onSuccess(ResponseInfo<String> info) {
					try {
						JSONObject reply = new JSONObject(info.result.toString());
						LogUtil.d("clc", info.result.toString()); 
						// The reply's code is not checked; any reply holding sessionid and
						// response is passed on as a successful sign-in.
						String sessionid = reply.getString("sessionid").toString();
						Gson gson = new Gson();
						UserModel model  = null;
						String user = reply.getString("response").toString();
						model = gson.fromJson(user, UserModel.class);
						callback.onLogin(sessionid, model);
					} catch (Exception e) {
						callback.onLogin("", null);
						LogUtil.d("clc", "Exception:"+String.valueOf(e.getCause()));
					}
					
				}

				@Override
				public void onFailure(HttpException error,
						String msg) {
					LogUtil.d("clc", "loginonFailure:"+msg);
					callback.onLogin("", null);
				}
			
			});
		} catch (Exception e) {
			e.printStackTrace();
			callback.onLogin("", null);
		}
	}
	/**
	 * Matched with equals against the register reply's code field; OVER_LIMIT is also forwarded to
	 * the callback as the status.
	 */
	public interface RegCode{
		//注册返回码
		String OVER_LIMIT = "500";				//注册数量超过限额
		public static String REG_SUCCESS = "000";	//注册成功
	}
	/**
	 * Sent in place of a session id, so callers must compare onLogin's first argument with these
	 * before using it.
	 */
	public interface LoginResult{
		String CONNECTERROR = "connectError"; 
		String DATAERROR = "dataError";
	}
}
