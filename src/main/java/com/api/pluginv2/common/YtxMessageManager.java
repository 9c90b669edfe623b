/*
 * Sends a six-digit verification code by template SMS and reports through InsertReturn whether the
 * gateway accepted it. The caller first gets a code from getRandom and keeps it for local
 * checking. It then passes the code to SendMessage. SendMessage builds a signed URL and an
 * Authorization header from one shared timestamp, posts the template parameters and maps the
 * gateway's statusCode to a boolean. Every failure path, whether building the request, the HTTP
 * call or parsing the reply, reports false exactly once.
 */
package com.api.pluginv2.common;

import com.api.config.HttpUrlConfig;
import com.api.core.EncryptUtil;
import com.api.core.LogUtil;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.apache.http.entity.StringEntity;
import org.json.JSONObject;

/**
 * 短信验证码：通过云通讯(YTX)模板短信发送，验证码由本应用生成并在本地校验
 */
public class YtxMessageManager {
	private static final String ACCOUNT_SID = "YOUR_ACCOUNT_SID";
	private static final String AUTH_TOKEN = "YOUR_AUTH_TOKEN";
	private static final String APP_ID = "YOUR_APP_ID";
	private static final String TEMPLATE_ID = "1";
	/** 验证码有效分钟数，短信模板的第二个参数 */
	private static final String VALID_MINUTES = "5";

	/**
	 * 6位随机验证码
	 */
	public static int getRandom() {
		// nextInt(900000) gives 0 to 899999, so the code ranges from 100000 to 999999 and always
		// has six digits.
		return 100000 + new SecureRandom().nextInt(900000);
	}

	/**
	 * 发送验证码短信，网关返回 statusCode 000000 为成功
	 */
	public static void SendMessage(String phone, int code, final CommonCallback.InsertReturn callback) {
		RequestParams params = new RequestParams();
		try {
			// A single timestamp is used for both the signature and the Authorization header, so
			// both carry the same second; it is formatted in the device's default time zone.
			String timestamp = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
			EncryptUtil encrypt = new EncryptUtil();
			// The signature is EncryptUtil.md5Digest over account id, token and timestamp
			// concatenated in that order, and it travels as the sig query parameter.
			String sig = encrypt.md5Digest(ACCOUNT_SID + AUTH_TOKEN + timestamp);
			String url = HttpUrlConfig.YTX_BASE_URL + "/2013-12-26/Accounts/" + ACCOUNT_SID
					+ "/SMS/TemplateSMS?sig=" + sig;

			JsonArray datas = new JsonArray();
			// Template parameters are positional: the code comes first and the validity minutes
			// second, so swapping them changes the message text.
			datas.add(String.valueOf(code));
			datas.add(VALID_MINUTES);
			JsonObject body = new JsonObject();
			body.addProperty("to", phone);
			body.addProperty("appId", APP_ID);
			body.addProperty("templateId", TEMPLATE_ID);
			body.add("datas", datas);

			params.addHeader("Accept", "application/json");
			// The header value is EncryptUtil.base64Encoder applied to "account:timestamp".
			params.addHeader("Authorization", encrypt.base64Encoder(ACCOUNT_SID + ":" + timestamp));
			params.setContentType("application/json;charset=utf-8");
			params.setBodyEntity(new StringEntity(body.toString(), "utf-8"));
			LogUtil.d("clc", "sms to " + phone);
			new HttpUtils().send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<String>() {
				@Override
				public void onSuccess(ResponseInfo<String> responseInfo) {
					try {
						LogUtil.d("clc", responseInfo.result);
						// optString returns "" when statusCode is absent, so a reply without it
						// counts as failure.
						callback.onInsertReturn("000000".equals(new JSONObject(responseInfo.result).optString("statusCode")));
					} catch (Exception e) {
						e.printStackTrace();
						callback.onInsertReturn(false);
					}
				}

				@Override
				public void onFailure(HttpException error, String msg) {
					LogUtil.d("clc", "sms onFailure.." + msg);
					callback.onInsertReturn(false);
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
			// A failure while formatting or signing reports false before any request is sent.
			callback.onInsertReturn(false);
		}
	}
}
