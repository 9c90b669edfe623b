/*
 * Static helpers that turn table names, key/value lists and query conditions into JSON request
 * bodies, POST them to the platform's HTTP API, and report the outcome through the CommonCallback
 * interfaces. Each method asks a formatter inherited from QueryJsonFormatter for the body and sets
 * it as a UTF-8 JSON entity. It then appends the session token to the endpoint URL and sends the
 * request asynchronously with a fresh HttpUtils instance, so calls share no state. Most write
 * methods reduce the reply to a boolean by comparing its "code" field with SUCCESS_CODE, while
 * query methods hand the parsed value, or null, to their listener. Exceptions raised while a
 * request is prepared or handed to HttpUtils are caught and reported as failure before the method
 * returns; server replies and network errors arrive later through the request callback.
 */
package com.api.pluginv2.common;

import android.text.TextUtils;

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

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.entity.StringEntity;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Extending QueryJsonFormatter lets these static methods call its static body builders, such as
 * getInsertString, and read SUCCESS_CODE without qualification. The class declares no fields of
 * its own.
 */
public class CommonManager extends QueryJsonFormatter{

	/**
	 * 公用的插入数据的方法
	 * @param session
	 * @param table 插入的表名
	 * @param insertKeys 插入的键集合
	 * @param insertReturn 成功或失败返回
	 */
	public static void insertTable(String session,String table,List<StringKeyValue> insertKeys,final CommonCallback.InsertReturn insertReturn){
		
		// A new RequestParams per call carries only the content type and the JSON body, so nothing
		// is reused between requests.
		RequestParams params = new RequestParams();
		
		try {
			// The formatter turns the table name and key/value pairs into the insert body. If it
			// throws, no request is sent and the outer catch reports false.
			String insertString = getInsertString(table, insertKeys);
		
			params.setContentType("application/json;charset=utf-8");
			// StringEntity encodes the body as UTF-8 to match the declared charset. Its checked
			// encoding exception is one of the errors the outer catch turns into false.
			params.setBodyEntity(new StringEntity(insertString, "utf-8"));

			// The session is concatenated as it is, without URL encoding, so callers must pass a
			// value that is already URL-safe.
			String url = "http://www.platform.example/jf/platform/api/eos_json"
					+ "?session=" + session;
			// The full request body is logged at debug level under the "clc" tag before the
			// request goes out.
			LogUtil.d("clc", insertString);
			// send returns at once and the callback fires later, so insertReturn is normally
			// called after insertTable has already returned.
			new HttpUtils().send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<String>() {

				@Override
				public void onSuccess(ResponseInfo<String> responseInfo) {
					LogUtil.d("clc", "insert result:" + responseInfo.result.toString());
					try {
						// The reply must be a JSON object with a "code" field. A non-JSON body or
						// a missing field throws and is reported as false.
						JSONObject jsonobj = new JSONObject(responseInfo.result.toString());
						String code = jsonobj.getString("code").toString();

						// Success requires an exact string match with SUCCESS_CODE. Any other
						// code, even in a well-formed reply, yields false.
						boolean result = code.equals(SUCCESS_CODE);
						insertReturn.onInsertReturn(result);
						
					} catch (Exception e) {
						// A malformed reply is reported the same way as one the server rejected,
						// so the caller cannot tell these cases apart.
						insertReturn.onInsertReturn(false);
						e.printStackTrace();
					}
				}

				@Override
				public void onFailure(HttpException error, String msg) {
					LogUtil.d("clc", "insertFailure:"+ msg);
					// This path covers network and HTTP-level errors from HttpUtils. msg is only
					// logged; the caller sees just false.
					insertReturn.onInsertReturn(false);
				}
			});
			
		} catch (Exception e) {
			e.printStackTrace();
			// This path runs synchronously, before insertTable returns, when building the body or
			// starting the request fails.
			insertReturn.onInsertReturn(false);
		}
	}
	
	
	/**
	 * 公用的插入数据的方法
	 * @param session
	 * @param table 插入的表名
	 * @param insertKeys 插入的键集合
	 * @param key 插入json后的表明
	 * @param insertReturn 成功或失败返回
	 */
	public static void insertTable(String session,String table,List<StringKeyValue> insertKeys,String key,final CommonCallback.InsertReturn insertReturn){
		
		RequestParams params = new RequestParams();
		
		try {
			// The only difference from the first overload is that key is forwarded to the
			// three-argument getInsertString. How key shapes the body is decided there.
			String insertString = getInsertString(table, insertKeys,key);
		
			params.setContentType("application/json;charset=utf-8");
			params.setBodyEntity(new StringEntity(insertString, "utf-8"));

			// This overload uses the same eos_json endpoint as the plain insert; only the body
			// differs.
			String url = "http://www.platform.example/jf/platform/api/eos_json"
					+ "?session=" + session;
			LogUtil.d("clc", insertString);
			new HttpUtils().send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<String>() {

				@Override
				public void onSuccess(ResponseInfo<String> responseInfo) {
					LogUtil.d("clc", "insert result:" + responseInfo.result.toString());
					try {
						JSONObject jsonobj = new JSONObject(responseInfo.result.toString());
						String code = jsonobj.getString("code").toString();

						boolean result = code.equals(SUCCESS_CODE);
						// True is reported only when the reply's code equals SUCCESS_CODE.
						insertReturn.onInsertReturn(result);
						
					} catch (Exception e) {
						insertReturn.onInsertReturn(false);
						e.printStackTrace();
					}
				}

				@Override
				public void onFailure(HttpException error, String msg) {
					LogUtil.d("clc", "insertFailure:"+ msg);
					insertReturn.onInsertReturn(false);
				}
			});
			
		} catch (Exception e) {
			e.printStackTrace();
			// This is reached synchronously when the body cannot be built or the entity cannot be
			// created.
			insertReturn.onInsertReturn(false);
		}
	}
	
	
	/**
	 * 公用的插入数据的方法（用于插入数据到approve）
	 * @param session
	 * @param fromKind 插入的类型vc
	 * @param table 插入的表名
	 * @param insertKeys 插入的键集合
	 * @param title
	 * @param insertReturn 成功或失败返回
	 */
	public static void insertTableToApprove(String session,String fromKind,String table,List<StringKeyValue> insertKeys,String title,final CommonCallback.InsertReturn insertReturn){
		
		RequestParams params = new RequestParams();
		
		try {
			//加入固定字段 
			List<StringKeyValue> approveSets = CommonManager.getBaseInsertSets();
			// The string "@@ids" is sent as given; nothing in this method replaces it with an id.
			approveSets.add(new StringKeyValue("from_id", "@@ids"));
			approveSets.add(new StringKeyValue("from_kind", fromKind));
			// Here the title is stored as the plain text passed in. The big-data variant instead
			// sends an "@@"-prefixed field name.
			approveSets.add(new StringKeyValue("title", title));
			
			// The records from insertKeys go to table, and approveSets are passed together with
			// the literal "sp". The two-table formatter merges both into one body.
			String insertString = CommonManager.getTwoTableInsertString(table, insertKeys,"sp", approveSets);
			
			params.setContentType("application/json;charset=utf-8");
			params.setBodyEntity(new StringEntity(insertString, "utf-8"));

			// Two-table writes are posted to eos_twotable_insert instead of eos_json.
			String url = "http://www.platform.example/jf/platform/api/eos_twotable_insert"
					+ "?session=" + session;
			LogUtil.d("clc", insertString);
			new HttpUtils().send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<String>() {

				@Override
				public void onSuccess(ResponseInfo<String> responseInfo) {
					LogUtil.d("clc", "insert result:" + responseInfo.result.toString());
					try {
						JSONObject jsonobj = new JSONObject(responseInfo.result.toString());
						String code = jsonobj.getString("code").toString();

						boolean result = code.equals(SUCCESS_CODE);
						// As in the single-table inserts, one boolean derived from the reply's
						// code is delivered.
						insertReturn.onInsertReturn(result);
						
					} catch (Exception e) {
						insertReturn.onInsertReturn(false);
						e.printStackTrace();
					}
				}

				@Override
				public void onFailure(HttpException error, String msg) {
					LogUtil.d("clc", "insertFailure:"+ msg);
					insertReturn.onInsertReturn(false);
				}
			});
			
		} catch (Exception e) {
			e.printStackTrace();
			// Failures while building the combined body, for example from the list additions
			// above, end here.
			insertReturn.onInsertReturn(false);
		}
	}
	
	
	/**
	 * 公用的插入数据的方法（用于插入数据到approve）
	 * @param session
	 * @param fromKind 插入的类型vc
	 * @param table 插入的表名
	 * @param insertKeys 插入的键集合
	 * @param bigdataField 大数据字段 英文
	 * @param titleField 
	 * @param insertReturn 成功或失败返回
	 */
	public static void insertTableToApproveWithBigdata(String session,String fromKind,String table,List<StringKeyValue> insertKeys,String bigdataField,String titleField ,final CommonCallback.InsertReturn insertReturn){
		
		RequestParams params = new RequestParams();
		
		try {
			//加入固定字段 
			List<StringKeyValue> approveSets = CommonManager.getBaseInsertSets();
			approveSets.add(new StringKeyValue("from_id", "@@ids"));
			approveSets.add(new StringKeyValue("from_kind", fromKind));
			// For example, titleField "subject" produces the value "@@subject". The prefix is
			// added here, so callers pass the bare field name.
			approveSets.add(new StringKeyValue("title", "@@"+titleField));
			
			// bigdataField is forwarded to the big-data variant of the two-table formatter. The
			// rest matches insertTableToApprove.
			String insertString = CommonManager.getTwoTableInsertStringWithBigdata(table, insertKeys,bigdataField,"sp", approveSets);
			
			params.setContentType("application/json;charset=utf-8");
			params.setBodyEntity(new StringEntity(insertString, "utf-8"));

			// This method uses the same two-table endpoint as insertTableToApprove.
			String url = "http://www.platform.example/jf/platform/api/eos_twotable_insert"
					+ "?session=" + session;
			LogUtil.d("clc", insertString);
			new HttpUtils().send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<String>() {

				@Override
				public void onSuccess(ResponseInfo<String> responseInfo) {
					LogUtil.d("clc", "insert result:" + responseInfo.result.toString());
					try {
						JSONObject jsonobj = new JSONObject(responseInfo.result.toString());
						String code = jsonobj.getString("code").toString();

						boolean result = code.equals(SUCCESS_CODE);
						// The callback reports whether code matched SUCCESS_CODE.
						insertReturn.onInsertReturn(result);
						
					} catch (Exception e) {
						insertReturn.onInsertReturn(false);
						e.printStackTrace();
					}
				}

				@Override
				public void onFailure(HttpException error, String msg) {
					LogUtil.d("clc", "insertFailure:"+ msg);
					insertReturn.onInsertReturn(false);
				}
			});
			
		} catch (Exception e) {
			e.printStackTrace();
			// This path reports a synchronous failure of body construction or request setup.
			insertReturn.onInsertReturn(false);
		}
	}
	
	
	
	/**
	 * 更新数据
	 * @param session
	 * @param table
	 * @param upDataKeys
	 * @param qcs
	 * @param updateReturn
	 */
	public static void updateTable(String session,String table,List<StringKeyValue> upDataKeys,List<QueryCondition> qcs ,final CommonCallback.InsertReturn updateReturn){
		
		RequestParams params = new RequestParams();
		
		try {
			// qcs holds the QueryCondition filters that are handed to the formatter together with
			// the new values in upDataKeys.
			String updateString = getUpdateString(table, upDataKeys, qcs);
		
			params.setContentType("application/json;charset=utf-8");
			params.setBodyEntity(new StringEntity(updateString, "utf-8"));

			// Updates share the eos_json endpoint with single-table inserts.
			String url = "http://www.platform.example/jf/platform/api/eos_json"
					+ "?session=" + session;
			LogUtil.d("clc", updateString);
			new HttpUtils().send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<String>() {

				@Override
				public void onSuccess(ResponseInfo<String> responseInfo) {
					LogUtil.d("clc", "update result:" + responseInfo.result.toString());
					try {
						JSONObject jsonobj = new JSONObject(responseInfo.result.toString());
						String code = jsonobj.getString("code").toString();

						boolean result = code.equals(SUCCESS_CODE);
						// Updates reuse the InsertReturn callback type. True means the reply's
						// code equalled SUCCESS_CODE.
						updateReturn.onInsertReturn(result);
						
					} catch (Exception e) {
						updateReturn.onInsertReturn(false);
						e.printStackTrace();
					}
				}

				@Override
				public void onFailure(HttpException error, String msg) {
					LogUtil.d("clc", "update Failure:"+ msg);
					// Network or HTTP errors are only logged; the caller sees false.
					updateReturn.onInsertReturn(false);
				}
			});
			
		} catch (Exception e) {
			e.printStackTrace();
			// This path is reached synchronously if building the update body or starting the
			// request throws.
			updateReturn.onInsertReturn(false);
		}
	}
	
	/**
	 * 查询日程安排的数据
	 * @param session
	 * @param table
	 * @param selectKeys
	 * @param calendarListChangeListener
	 */
	public static void getCalendarByCode(String session,String table,List<StringKeyValue> selectKeys ,final CommonCallback.CalendarListChanged calendarListChangeListener){
		
		RequestParams params = new RequestParams();
		
		try {
			// getCodeQueryString builds this body, which goes to eos_code_json rather than
			// eos_json.
			String queryString = getCodeQueryString(table, selectKeys);
		
			params.setContentType("application/json;charset=utf-8");
			params.setBodyEntity(new StringEntity(queryString, "utf-8"));

			// Only baseUrl is logged below, so the session token stays out of the log.
			String baseUrl = "http://www.platform.example/jf/platform/api/eos_code_json";
			String url = baseUrl
					+ "?session=" + session;
			LogUtil.d("clc", queryString);
			LogUtil.d("clc", baseUrl);
			new HttpUtils().send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<String>() {

				@Override
				public void onSuccess(ResponseInfo<String> responseInfo) {
					// The model starts as null, so a parse failure falls through to the listener
					// call below with null.
					CalendarListModel calendarListModel = null;
					try {
						// Gson maps the whole reply onto CalendarListModel, but only its response
						// member is passed on. A reply that does not fit the model throws here and
						// leaves the model null.
						calendarListModel = new Gson().fromJson(responseInfo.result.toString(),
																			  CalendarListModel.class);
						// The raw reply is logged only after a successful parse.
						LogUtil.d("clc", responseInfo.result.toString());
					} catch (Exception e) {
						e.printStackTrace();
					}
					// The listener receives null both when parsing failed and when the parsed
					// model had no response value, so callers cannot tell these cases apart.
					calendarListChangeListener.onCalendarListChanged(calendarListModel == null ? null : calendarListModel.response);
				}

				@Override
				public void onFailure(HttpException error, String msg) {
					LogUtil.d("clc", msg);
					// A network failure also delivers null. The listener is the only channel for
					// both data and errors.
					calendarListChangeListener.onCalendarListChanged(null);
				}
			});
			
		} catch (Exception e) {
			e.printStackTrace();
			// A synchronous setup failure also reaches the listener as null.
			calendarListChangeListener.onCalendarListChanged(null);
		}
	}
	
	
	/**
	 * 查询分享数据的url
	 * @param session
	 * @param table
	 * @param code
	 * @param ids
	 * @param valueReturn
	 */
	public static void getShareUrlByCode(String session,String table,String code,String ids ,final CommonCallback.VwYfTextReturn valueReturn){
		
		RequestParams params = new RequestParams();
		
		try {
			// For example, table "t", code "c" and ids "1" give the body
			// {'table':'t','code':'c','ids':'1'}. The values are inserted as they are, with single
			// quotes as delimiters.
			String shareString = String.format("{'table':'%s','code':'%s','ids':'%s'}", table,code,ids);
			params.setContentType("application/json;charset=utf-8");
			params.setBodyEntity(new StringEntity(shareString, "utf-8"));

			// Share lookups use their own eos_share endpoint.
			String url = "http://www.platform.example/jf/platform/api/eos_share"
					+ "?session=" + session;
			LogUtil.d("clc", shareString);
			new HttpUtils().send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<String>() {

				@Override
				public void onSuccess(ResponseInfo<String> responseInfo) {
					LogUtil.d("clc", responseInfo.result.toString());
					try{
						JSONObject jsonObject = new JSONObject(responseInfo.result.toString());
						String url = jsonObject.getString("response").replace("\\/", "/").toString();
						// On success the cleaned URL is passed on with true.
						valueReturn.onValueReturn(true,url );
					}catch(Exception e){
						// A reply that is not JSON or has no "response" field yields (false,
						// null).
						valueReturn.onValueReturn(false, null);
						e.printStackTrace();
					}
				}

				@Override
				public void onFailure(HttpException error, String msg) {
					LogUtil.d("clc", msg);
					valueReturn.onValueReturn(false, null);
				}
			});
			
		} catch (Exception e) {
			// Errors raised before the request is sent are reported synchronously as (false,
			// null).
			valueReturn.onValueReturn(false, null);
			e.printStackTrace();
		}
	}

	
	/**
	 * 增加或减少值
	 * @param session
	 * @param table
	 * @param ids id集合
	 * @param field 字段
	 * @param value 值
	 * @param insertReturn 增加或减少值返回
	 */
	public static void updateNumberValue(String session,String table,String ids,String field,int value ,final CommonCallback.InsertReturn insertReturn){
		
		RequestParams params = new RequestParams();
		
		try {
			// updateNumByIds builds the body from table, ids, field and value. value is passed as
			// an int, unlike updateZhiDuanValue, which takes a string.
			String numString = updateNumByIds(table, ids, field, value);
		
			params.setContentType("application/json;charset=utf-8");
			params.setBodyEntity(new StringEntity(numString, "utf-8"));

			// This numeric update is posted to eos_json like the other single-table writes.
			String url = "http://www.platform.example/jf/platform/api/eos_json"
					+ "?session=" + session;
			LogUtil.d("clc", numString);
			new HttpUtils().send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<String>() {

				@Override
				public void onSuccess(ResponseInfo<String> responseInfo) {
					LogUtil.d("clc", "insert result:" + responseInfo.result.toString());
					try {
						JSONObject jsonobj = new JSONObject(responseInfo.result.toString());
						String code = jsonobj.getString("code").toString();

						boolean result = code.equals(SUCCESS_CODE);
						// The outcome is reduced to whether code matched SUCCESS_CODE.
						insertReturn.onInsertReturn(result);
						
					} catch (Exception e) {
						insertReturn.onInsertReturn(false);
						e.printStackTrace();
					}
				}

				@Override
				public void onFailure(HttpException error, String msg) {
					LogUtil.d("clc", "insertFailure:"+ msg);
					insertReturn.onInsertReturn(false);
				}
			});
			
		} catch (Exception e) {
			e.printStackTrace();
			// This path reports a failure to build the body or entity before anything is sent.
			insertReturn.onInsertReturn(false);
		}
	}
	
	/**
	 * 更新字段的值
	 * @param session
	 * @param table
	 * @param ids id集合
	 * @param field 字段
	 * @param value 值
	 * @param insertReturn 成功或失败返回
	 */
	public static void updateZhiDuanValue(String session,String table,String ids,String field,String value ,final CommonCallback.InsertReturn insertReturn){
		
		RequestParams params = new RequestParams();
		
		try {
			// updateZhiduanByIds receives value as text, so any formatting of numbers or dates has
			// to happen in the caller.
			String zhiduanString = updateZhiduanByIds(table, ids, field, value);
		
			params.setContentType("application/json;charset=utf-8");
			params.setBodyEntity(new StringEntity(zhiduanString, "utf-8"));

			// This method uses the same eos_json endpoint as updateNumberValue; only the formatter
			// differs.
			String url = "http://www.platform.example/jf/platform/api/eos_json"
					+ "?session=" + session;
			LogUtil.d("clc", zhiduanString);
			new HttpUtils().send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<String>() {

				@Override
				public void onSuccess(ResponseInfo<String> responseInfo) {
					LogUtil.d("clc", "insert result:" + responseInfo.result.toString());
					try {
						JSONObject jsonobj = new JSONObject(responseInfo.result.toString());
						String code = jsonobj.getString("code").toString();
	
						boolean result = code.equals(SUCCESS_CODE);
						// True is reported only for an exact SUCCESS_CODE match.
						insertReturn.onInsertReturn(result);
						
					} catch (Exception e) {
						insertReturn.onInsertReturn(false);
						e.printStackTrace();
					}
				}
	
				@Override
				public void onFailure(HttpException error, String msg) {
					LogUtil.d("clc", "insertFailure:"+ msg);
					insertReturn.onInsertReturn(false);
				}
			});
			
		} catch (Exception e) {
			e.printStackTrace();
			// This is reached synchronously when setup throws.
			insertReturn.onInsertReturn(false);
		}
	}
	
	/**
	 * 公用的插入数据的方法（用于插入数据到两个表），同时更新另一个表中字段的数值
	 * @param session
	 * @param table 插入的表名
	 * @param insertKeys 插入的键集合
	 * @param table2 第二个表的表名
	 * @param updateField 需要更新的字段
	 * @param value 更新的数值
	 * @param idstring
	 * @param insertReturn 成功或失败返回
	 */
	public static void insertTableWithUpdate(String session,String table,List<StringKeyValue> insertKeys
			,String table2,String updateField,int value,String idstring ,final CommonCallback.InsertReturn insertReturn){
		
		RequestParams params = new RequestParams();
		
		try {
			// One body carries both the insert into table and the updateField, value and idstring
			// meant for table2, so both changes travel in a single request.
			String insertString = getInsertWithUpdateString(table, insertKeys,table2,updateField,value,idstring);
		
			params.setContentType("application/json;charset=utf-8");
			params.setBodyEntity(new StringEntity(insertString, "utf-8"));

			// The combined insert-and-update body is posted to eos_twotable_insert.
			String url = "http://www.platform.example/jf/platform/api/eos_twotable_insert"
					+ "?session=" + session;
			LogUtil.d("clc", insertString);
			new HttpUtils().send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<String>() {

				@Override
				public void onSuccess(ResponseInfo<String> responseInfo) {
					LogUtil.d("clc", "insert result:" + responseInfo.result.toString());
					try {
						JSONObject jsonobj = new JSONObject(responseInfo.result.toString());
						String code = jsonobj.getString("code").toString();

						boolean result = code.equals(SUCCESS_CODE);
						insertReturn.onInsertReturn(result);
						
					} catch (JSONException e) {
						e.printStackTrace();
						insertReturn.onInsertReturn(false);
					}
				}

				@Override
				public void onFailure(HttpException error, String msg) {
					LogUtil.d("clc", "insertFailure:"+ msg);
					insertReturn.onInsertReturn(false);
				}
			});
			
		} catch (Exception e) {
			e.printStackTrace();
			// Exceptions from body construction, including those from the two-table formatter, end
			// here as false.
			insertReturn.onInsertReturn(false);
		}
	}
	
	/**
	 * 公用的插入数据的方法（用于插入数据到两个表）
	 * @param session
	 * @param table 插入的表名
	 * @param insertKeys 插入的键集合
	 * @param table2 第二个表的表名
	 * @param upDataKeys 修改的键集合
	 * @param idString
	 * @param insertReturn 成功或失败返回
	 */
	public static void insertTableWithUpdate(String session,String table,List<StringKeyValue> insertKeys,String table2,List<StringKeyValue> upDataKeys,String idString ,final CommonCallback.InsertReturn insertReturn){
		
		RequestParams params = new RequestParams();
		
		try {
			// Overload resolution picks the getInsertWithUpdateString variant that takes a
			// key/value list. table2 therefore receives the values in upDataKeys rather than one
			// numeric change.
			String insertString = getInsertWithUpdateString(table, insertKeys, table2, upDataKeys,idString);
		
			params.setContentType("application/json;charset=utf-8");
			params.setBodyEntity(new StringEntity(insertString, "utf-8"));

			String url = "http://www.platform.example/jf/platform/api/eos_twotable_insert"
					+ "?session=" + session;
			LogUtil.d("clc", insertString);
			new HttpUtils().send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<String>() {

				@Override
				public void onSuccess(ResponseInfo<String> responseInfo) {
					LogUtil.d("clc", "insert result:" + responseInfo.result.toString());
					try {
						JSONObject jsonobj = new JSONObject(responseInfo.result.toString());
						String code = jsonobj.getString("code").toString();

						boolean result = code.equals(SUCCESS_CODE);
						// True only when the reply's code equals SUCCESS_CODE.
						insertReturn.onInsertReturn(result);
						
					} catch (JSONException e) {
						e.printStackTrace();
						insertReturn.onInsertReturn(false);
					}
				}

				@Override
				public void onFailure(HttpException error, String msg) {
					LogUtil.d("clc", "insertFailure:"+ msg);
					insertReturn.onInsertReturn(false);
				}
			});
			
		} catch (Exception e) {
			e.printStackTrace();
			// This path reports a synchronous setup failure.
			insertReturn.onInsertReturn(false);
		}
	}
	
	
	/**
	 * 插入数据到两个表，请求内容由getInsertWithUpdateString2生成
	 */
	public static void insertTableWithUpdate2(String session,String table,List<StringKeyValue> insertKeys,String table2,List<StringKeyValue> upDataKeys,String idString ,final CommonCallback.InsertReturn insertReturn){
		
		RequestParams params = new RequestParams();
		
		try {
			// This method is identical to the list-based insertTableWithUpdate except that the
			// body comes from getInsertWithUpdateString2. Any difference in the request lies in
			// that formatter.
			String insertString = getInsertWithUpdateString2(table, insertKeys, table2, upDataKeys,idString);
		
			params.setContentType("application/json;charset=utf-8");
			params.setBodyEntity(new StringEntity(insertString, "utf-8"));

			String url = "http://www.platform.example/jf/platform/api/eos_twotable_insert"
					+ "?session=" + session;
			LogUtil.d("clc", insertString);
			new HttpUtils().send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<String>() {

				@Override
				public void onSuccess(ResponseInfo<String> responseInfo) {
					LogUtil.d("clc", "insert result:" + responseInfo.result.toString());
					try {
						JSONObject jsonobj = new JSONObject(responseInfo.result.toString());
						String code = jsonobj.getString("code").toString();

						boolean result = code.equals(SUCCESS_CODE);
						// The reply is judged by its code field exactly as in the other two-table
						// writes.
						insertReturn.onInsertReturn(result);
						
					} catch (JSONException e) {
						e.printStackTrace();
						insertReturn.onInsertReturn(false);
					}
				}

				@Override
				public void onFailure(HttpException error, String msg) {
					LogUtil.d("clc", "insertFailure:"+ msg);
					insertReturn.onInsertReturn(false);
				}
			});
			
		} catch (Exception e) {
			// This is reached synchronously when the body or entity cannot be built.
			e.printStackTrace();
			insertReturn.onInsertReturn(false);
		}
	}
	
	
	/**
	 * 更新两个表中的一个
	 * @param session
	 * @param table
	 * @param upDataKeys
	 * @param qcs
	 * @param table2 第二个表的表名
	 * @param upDataField
	 * @param updateNumber
	 * @param idstring
	 * @param insertReturn
	 */
	public static void updateTableWithUpdate(String session,String table,List<StringKeyValue> upDataKeys,List<QueryCondition> qcs,String table2,String upDataField,int updateNumber,String idstring ,final CommonCallback.InsertReturn insertReturn){
		
		RequestParams params = new RequestParams();
		
		try {
			// The update of table with upDataKeys under qcs and the upDataField, updateNumber and
			// idstring values for table2 all go into one body.
			String updateString = getUpdateTwoTableString(table, upDataKeys, qcs, table2, upDataField,updateNumber,idstring);
		
			params.setContentType("application/json;charset=utf-8");
			params.setBodyEntity(new StringEntity(updateString, "utf-8"));

			// Although this is an update, it posts to eos_twotable_insert like the two-table
			// inserts.
			String url = "http://www.platform.example/jf/platform/api/eos_twotable_insert"
					+ "?session=" + session;
			LogUtil.d("clc", updateString);
			new HttpUtils().send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<String>() {

				@Override
				public void onSuccess(ResponseInfo<String> responseInfo) {
					LogUtil.d("clc", "update result:" + responseInfo.result.toString());
					try {
						JSONObject jsonobj = new JSONObject(responseInfo.result.toString());
						String code = jsonobj.getString("code").toString();

						boolean result = code.equals(SUCCESS_CODE);
						// The InsertReturn callback here reports the result of an update.
						insertReturn.onInsertReturn(result);
						
					} catch (JSONException e) {
						e.printStackTrace();
						insertReturn.onInsertReturn(false);
					}
				}

				@Override
				public void onFailure(HttpException error, String msg) {
					LogUtil.d("clc", "updateFailure:"+ msg);
					insertReturn.onInsertReturn(false);
				}
			});
			
		} catch (Exception e) {
			e.printStackTrace();
			// Setup failures are reported before the method returns.
			insertReturn.onInsertReturn(false);
		}
	}
	
	
	/**
	 * 更新两个数据表
	 * @param session
	 * @param table
	 * @param upDataKeys
	 * @param qcs
	 * @param table2 第二个表的表名
	 * @param upDataQueryKeys
	 * @param idString
	 * @param insertReturn
	 */
	public static void updateTwoTable(String session,String table,List<StringKeyValue> upDataKeys,List<QueryCondition> qcs,String table2,List<StringKeyValue> upDataQueryKeys,String idString ,final CommonCallback.InsertReturn insertReturn){
		
		RequestParams params = new RequestParams();
		
		try {
			// The getUpdateTwoTableString overload chosen here takes a key/value list for table2
			// instead of a single field and number.
			String updateString = getUpdateTwoTableString(table, upDataKeys, qcs, table2, upDataQueryKeys, idString);
		
			params.setContentType("application/json;charset=utf-8");
			params.setBodyEntity(new StringEntity(updateString, "utf-8"));

			// Two-table updates with value lists use the same endpoint as the numeric variant.
			String url = "http://www.platform.example/jf/platform/api/eos_twotable_insert"
					+ "?session=" + session;
			LogUtil.d("clc", updateString);
			new HttpUtils().send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<String>() {

				@Override
				public void onSuccess(ResponseInfo<String> responseInfo) {
					LogUtil.d("clc", "update result:" + responseInfo.result.toString());
					try {
						JSONObject jsonobj = new JSONObject(responseInfo.result.toString());
						String code = jsonobj.getString("code").toString();

						boolean result = code.equals(SUCCESS_CODE);
						// True only for an exact match with SUCCESS_CODE.
						insertReturn.onInsertReturn(result);
						
					} catch (JSONException e) {
						e.printStackTrace();
						insertReturn.onInsertReturn(false);
					}
				}

				@Override
				public void onFailure(HttpException error, String msg) {
					LogUtil.d("clc", "updateFailure:"+ msg);
					insertReturn.onInsertReturn(false);
				}
			});
			
		} catch (Exception e) {
			e.printStackTrace();
			// This path reports a synchronous failure while preparing the request.
			insertReturn.onInsertReturn(false);
		}
	}
	
	
	/**
	 * 按id给字段增加值
	 * @param session
	 * @param table
	 * @param ids
	 * @param addFielList
	 * @param insertReturn
	 */
	public static void addValuesByIds(String session,String table,String ids,List<StringKeyValue> addFielList ,final CommonCallback.InsertReturn insertReturn){
		
		RequestParams params = new RequestParams();
		
		try {
			// addFieldsValueByIds receives the whole list of field/value pairs, so one request
			// changes several fields on the rows named by ids.
			String updateString = addFieldsValueByIds(table, ids, addFielList);
		
			params.setContentType("application/json;charset=utf-8");
			params.setBodyEntity(new StringEntity(updateString, "utf-8"));

			// This single-table change goes to eos_json.
			String url = "http://www.platform.example/jf/platform/api/eos_json"
					+ "?session=" + session;
			LogUtil.d("clc", updateString);
			new HttpUtils().send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<String>() {

				@Override
				public void onSuccess(ResponseInfo<String> responseInfo) {
					LogUtil.d("clc", "insert result:" + responseInfo.result.toString());
					try {
						JSONObject jsonobj = new JSONObject(responseInfo.result.toString());
						String code = jsonobj.getString("code").toString();

						boolean result = code.equals(SUCCESS_CODE);
						// The combined result of all field changes arrives as one boolean.
						insertReturn.onInsertReturn(result);
						
					} catch (Exception e) {
						insertReturn.onInsertReturn(false);
						e.printStackTrace();
					}
				}

				@Override
				public void onFailure(HttpException error, String msg) {
					LogUtil.d("clc", "insertFailure:"+ msg);
					insertReturn.onInsertReturn(false);
				}
			});
			
		} catch (Exception e) {
			e.printStackTrace();
			// This is reached if building the body or starting the request throws.
			insertReturn.onInsertReturn(false);
		}
	}
	/**
	 * 更新两个数据表
	 * @param session
	 * @param table
	 * @param upDataKeys
	 * @param qcs
	 * @param upDataTable
	 * @param upDataFielList
	 * @param upDataqcs
	 * @param insertReturn
	 */
	public static void twoTableAddValue(String session,String table,List<StringKeyValue> upDataKeys,List<QueryCondition> qcs
			,String upDataTable,List<StringKeyValue> upDataFielList,List<QueryCondition> upDataqcs 
			,final CommonCallback.InsertReturn insertReturn){
		
		RequestParams params = new RequestParams();
		
		try {
			// Each table gets its own values and conditions: upDataKeys with qcs for table, and
			// upDataFielList with upDataqcs for upDataTable.
			String updateString = getUpdateTwoTableAddValue(table, upDataKeys, qcs, upDataTable, upDataFielList,upDataqcs);
		
			params.setContentType("application/json;charset=utf-8");
			params.setBodyEntity(new StringEntity(updateString, "utf-8"));

			// Both tables are handled by one request to eos_twotable_insert.
			String url = "http://www.platform.example/jf/platform/api/eos_twotable_insert"
					+ "?session=" + session;
			LogUtil.d("clc", updateString);
			new HttpUtils().send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<String>() {

				@Override
				public void onSuccess(ResponseInfo<String> responseInfo) {
					LogUtil.d("clc", "insert result:" + responseInfo.result.toString());
					try {
						JSONObject jsonobj = new JSONObject(responseInfo.result.toString());
						String code = jsonobj.getString("code").toString();

						boolean result = code.equals(SUCCESS_CODE);
						// One boolean covers the changes to both tables.
						insertReturn.onInsertReturn(result);
						
					} catch (Exception e) {
						insertReturn.onInsertReturn(false);
						e.printStackTrace();
					}
				}
	
				@Override
				public void onFailure(HttpException error, String msg) {
					LogUtil.d("clc", "insertFailure:"+ msg);
					insertReturn.onInsertReturn(false);
				}
			});
			
		} catch (Exception e) {
			e.printStackTrace();
			// A synchronous setup failure is reported as false.
			insertReturn.onInsertReturn(false);
		}
	}
	
	
	
	/**
	 * 查询vw_yf_text 中的内容
	 * @param session
	 * @param fromId
	 * @param fromField
	 * @param valueReturn
	 */
	public static void getViewContentChar(String session,String fromId,String fromField,final CommonCallback.VwYfTextReturn valueReturn){
		
		// The conditions are built before the try block. The from_id condition is always added,
		// even when fromId is null or empty.
		List<QueryCondition> qcs=new ArrayList<QueryCondition>();
		qcs.add(new QueryCondition("from_id", "eq", fromId));
		// TextUtils.isEmpty is true for both null and "", so either one leaves the query with the
		// from_id condition alone.
		if(!TextUtils.isEmpty(fromField)){
			qcs.add(new QueryCondition("fromfield", "eq", fromField));
		}
		RequestParams params = new RequestParams();
		
		try {
			String table="vw_yf_text";
			String operate="select";
			String fields="content_char";
			// page 0 and pagesize 1 are handed to getQueryString, and only the first element of
			// the reply is read below.
			int page = 0;
			int pagesize=1;
			// The generic query formatter builds a select of content_char from vw_yf_text with the
			// conditions above.
			String paramString=getQueryString(table, operate, fields, qcs, page, pagesize);

			params.setContentType("application/json;charset=utf-8");
			params.setBodyEntity(new StringEntity(paramString, "utf-8"));

			String url = "http://www.platform.example/jf/platform/api/eos_json"
					+ "?session=" + session;
			LogUtil.d("clc", paramString);
			new HttpUtils().send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<String>() {

				@Override
				public void onSuccess(ResponseInfo<String> responseInfo) {
					LogUtil.d("clc", "insert result:" + responseInfo.result.toString());
					try {
						JSONObject jsonobj = new JSONObject(responseInfo.result.toString());
						// The rows are expected in a "response" array. An empty array makes get(0)
						// throw, which is reported as (false, null).
						JSONArray array = jsonobj.getJSONArray("response");
						JSONObject object = (JSONObject) array.get(0);
						String content="";
						// A row without content_char throws and is reported as failure. The
						// empty-string initialisation is always overwritten when this line
						// succeeds.
						content=object.getString("content_char");
						valueReturn.onValueReturn(true, content);
						
					} catch (Exception e) {
						valueReturn.onValueReturn(false, null);
						e.printStackTrace();
					}
				}
	
				@Override
				public void onFailure(HttpException error, String msg) {
					LogUtil.d("clc", "insertFailure:"+ msg);
					// The failure is logged with the same "insertFailure" label as the write
					// methods and reported as (false, null).
					valueReturn.onValueReturn(false, null);
				}
			});
			
		} catch (Exception e) {
			e.printStackTrace();
			// This path covers failures building the query body or entity.
			valueReturn.onValueReturn(false, null);
		}
	}
	
	/**
	 * 更新用户的token
	 * @param session
	 * @param userId
	 * @param tokenReturn
	 */
	public static void updateToken(String session,String userId ,final CommonCallback.TokenReturn tokenReturn){
		
		// For example, userId "u1" gives the body {'userid':'u1'}. String.format turns a null
		// userId into the text "null".
		String tokenString=String.format("{'userid':'%s'}", userId);
		
		RequestParams params = new RequestParams();
		
		try {
			
			params.setContentType("application/json;charset=utf-8");
			params.setBodyEntity(new StringEntity(tokenString, "utf-8"));

			// Token refresh uses the eos_token endpoint with the session in the query string.
			String url = "http://www.platform.example/jf/platform/api/eos_token"
					+ "?session=" + session;
			LogUtil.d("clc", tokenString);
			new HttpUtils().send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<String>() {

				@Override
				public void onSuccess(ResponseInfo<String> responseInfo) {
					LogUtil.d("clc", "token result:" + responseInfo.result.toString());
					try {
						JSONObject jsonobj = new JSONObject(responseInfo.result.toString());
						// The token is read from the reply's response field. A missing field or a
						// non-JSON reply leads to (false, null).
						String token = jsonobj.getString("response");
						tokenReturn.onTokenReturn(true, token);
						
						
					} catch (Exception e) {
						// Both a parse failure and a missing token end here with a null token.
						tokenReturn.onTokenReturn(false, null);
						e.printStackTrace();
					}
				}
	
				@Override
				public void onFailure(HttpException error, String msg) {
					LogUtil.d("clc", "token Failure:"+ msg);
					tokenReturn.onTokenReturn(false, null);
				}
			});
			
		} catch (Exception e) {
			e.printStackTrace();
			// This is reached synchronously if the entity or request setup throws.
			tokenReturn.onTokenReturn(false, null);
		}
	}
	
	
	/**
	 * 查询服务类型对应的选项值
	 * @param session
	 * @param table
	 * @param selectKeys
	 * @param changeListener
	 */
	public static void getFuwuXuquByFwlxId(String session,String table,List<StringKeyValue> selectKeys ,final CommonCallback.FuwuXuquMenuListChanged changeListener){
		
		RequestParams params = new RequestParams();
		
		try {
			// The request has the same shape as in getCalendarByCode; only the model class and
			// listener differ.
			String queryString = getCodeQueryString(table, selectKeys);
		
			params.setContentType("application/json;charset=utf-8");
			params.setBodyEntity(new StringEntity(queryString, "utf-8"));

			String baseUrl = "http://www.platform.example/jf/platform/api/eos_code_json";
			String url = baseUrl
					+ "?session=" + session;
			LogUtil.d("clc", queryString);
			LogUtil.d("clc", baseUrl);
			new HttpUtils().send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<String>() {

				@Override
				public void onSuccess(ResponseInfo<String> responseInfo) {
					// The model starts as null, so a Gson failure delivers null to the listener.
					FuwuXuquMenuListModel listModel = null;
					try {
						listModel = new Gson().fromJson(responseInfo.result.toString(),
																			FuwuXuquMenuListModel.class);
						LogUtil.d("clc", responseInfo.result.toString());
					} catch (Exception e) {
						e.printStackTrace();
					}
					// null stands both for a parse failure and for a parsed reply without a
					// response value.
					changeListener.onFuwuXuquMenuListChanged(listModel == null ? null : listModel.response);
				}

				@Override
				public void onFailure(HttpException error, String msg) {
					LogUtil.d("clc", msg);
					// Network errors also reach the listener as null.
					changeListener.onFuwuXuquMenuListChanged(null);
				}
			});
			
		} catch (Exception e) {
			e.printStackTrace();
			// A synchronous setup failure is reported as null too.
			changeListener.onFuwuXuquMenuListChanged(null);
		}
	}
	
	
	/**
	 * 提交推荐人数据
	 */
	public static void insertTableReferrerdata(String session,List<StringKeyValue> insertKeys,String resume,String userName, final CommonCallback.InsertReturn insertReturn){
		
		RequestParams params = new RequestParams();
		
		try {
			// getReferrerInsertStringdata takes no table name; the target is fixed by the appsave
			// endpoint below. resume is passed to it alongside the key/value pairs.
			String insertString = getReferrerInsertStringdata(insertKeys,resume);
		
			params.setContentType("application/json;charset=utf-8");
			params.setBodyEntity(new StringEntity(insertString, "utf-8"));

			// userName is URL-encoded as UTF-8, so "a b" becomes "a+b". String.valueOf turns a
			// null name into the text "null" before encoding. The session, unlike userName, is
			// appended unencoded.
			String url ="http://www.platform.example/jf/app/yfrectalents/appsave"
					+ "?session=" + session + "&username=" + URLEncoder.encode(String.valueOf(userName), "utf-8");
			LogUtil.d("clc", insertString);
			new HttpUtils().send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<String>() {

				@Override
				public void onSuccess(ResponseInfo<String> responseInfo) {
					LogUtil.d("clc", "insert result:" + responseInfo.result.toString());
					// Any delivered reply counts as success. The body is logged but its code is
					// not checked, unlike the other write methods.
					insertReturn.onInsertReturn(true);
				}

				@Override
				public void onFailure(HttpException error, String msg) {
					LogUtil.d("clc", "insertFailure:"+ msg);
					insertReturn.onInsertReturn(false);
				}
			});
			
		} catch (Exception e) {
			e.printStackTrace();
			// This also covers the checked UnsupportedEncodingException that URLEncoder.encode
			// declares.
			insertReturn.onInsertReturn(false);
		}
	}
	
	
	/**
	 * 获取邮箱地址，结果通过tokenReturn返回
	 */
	public static void getYunfuEmailAdress(final CommonCallback.TokenReturn tokenReturn){
		
		RequestParams params = new RequestParams();
		
		try {
			
			// The content type is set, but no body entity is attached, so the POST carries no JSON
			// payload.
			params.setContentType("application/json;charset=utf-8");

			// No session is appended to this endpoint.
			String url = "http://www.platform.example/jf/app/article/mailaddress";
			
			new HttpUtils().send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<String>() {

				@Override
				public void onSuccess(ResponseInfo<String> responseInfo) {
					LogUtil.d("clc", responseInfo.result.toString());
					try {
						// The reply must be a JSON object with an "address" field; anything else
						// throws and is reported as failure.
						JSONObject jsonObject = new JSONObject(responseInfo.result);
						String adressString = jsonObject.getString("address");
						// TokenReturn is reused here, carrying the address in place of a token.
						tokenReturn.onTokenReturn(true, adressString);
						
					} catch (Exception e) {
						e.printStackTrace();
						tokenReturn.onTokenReturn(false, null);
					}
				}

				@Override
				public void onFailure(HttpException error, String msg) {
					// The failure message is neither logged nor passed on; the caller only sees
					// (false, null).
					tokenReturn.onTokenReturn(false, null);
				}
				
			});
			
		} catch (Exception e) {
			e.printStackTrace();
			// This path reports a synchronous failure before any reply arrives.
			tokenReturn.onTokenReturn(false, null);
		}
	}
	
}
