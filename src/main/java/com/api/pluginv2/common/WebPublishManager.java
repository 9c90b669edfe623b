/*
 * Sends a scanned desktop QR code and a token to the server, with the session as a URL query
 * parameter. The callback gets exactly one boolean. It is true only when the reply's "code" equals
 * SUCCESS_CODE.
 */
package com.api.pluginv2.common;

import com.api.config.HttpUrlConfig;
import com.api.core.LogUtil;
import com.api.pluginv2.QueryJsonFormatter;
import com.google.gson.JsonObject;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

import org.apache.http.entity.StringEntity;
import org.json.JSONObject;

public class WebPublishManager extends QueryJsonFormatter {

	/**
	 * 扫描电脑端二维码：把二维码内容和token发给服务器（websend）
	 */
	public static void webPublishRequest(String session, String qrcode, String token, final CommonCallback.InsertReturn callback) {
		RequestParams params = new RequestParams();
		try {
			JsonObject json = new JsonObject();
			// The body is just {qrcode, token}; null values are added as JSON nulls by
			// JsonObject.addProperty.
			json.addProperty("qrcode", qrcode);
			json.addProperty("token", token);
			params.setContentType("application/json;charset=utf-8");
			params.setBodyEntity(new StringEntity(json.toString(), "utf-8"));
			LogUtil.d("clc", "json:" + json);
			new HttpUtils().send(HttpRequest.HttpMethod.POST, HttpUrlConfig.MAPI_V2_WEB_PUBLISH_URL + "?session=" + session, params,
					new RequestCallBack<String>() {
						@Override
						public void onSuccess(ResponseInfo<String> responseInfo) {
							try {
								LogUtil.d("clc", responseInfo.result);
								// If the reply has no "code" or is not a JSON object, the
								// JSONException is caught and reported as false.
								callback.onInsertReturn(SUCCESS_CODE.equals(new JSONObject(responseInfo.result).getString("code")));
							} catch (Exception e) {
								e.printStackTrace();
								callback.onInsertReturn(false);
							}
						}

						@Override
						public void onFailure(HttpException error, String msg) {
							LogUtil.d("clc", "onFailure.." + msg);
							callback.onInsertReturn(false);
						}
					});
		} catch (Exception e) {
			e.printStackTrace();
			// A failure to build the body reports false before any request is sent.
			callback.onInsertReturn(false);
		}
	}
}
