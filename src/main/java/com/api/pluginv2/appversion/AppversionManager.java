/*
 * Builds a JSON select query for the appversion table, posts it asynchronously over HTTP with
 * xUtils, and hands the Gson-parsed records to a listener. The query body comes from the inherited
 * getQueryString, and the reply is read in the request callback. Any failure in building the body,
 * sending, or parsing reports false with a null list.
 */
package com.api.pluginv2.appversion;

import android.util.Log;

import com.api.core.LogUtil;
import com.api.core.StringKeyValue;
import com.api.core.aidentity.QueryCondition;
import com.api.pluginv2.QueryJsonFormatter;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

import java.util.List;

import org.apache.http.entity.StringEntity;

public class AppversionManager extends QueryJsonFormatter {
	/**
	 * 获取Appversion数据列表
	 * */
	public static void getVersionList(List<QueryCondition> conditions,
			List<StringKeyValue> orders, int pageSize, int pageIndex,
			final AppversionCallback.AppversionListChanged listener) {

		RequestParams params = new RequestParams();
		try {
			// getQueryString takes pageIndex before pageSize, the reverse of this method's
			// parameter order.
			String json = getQueryString(
					"appversion",
					"select",
					"ids,version_no,description,url,bakurl,creation_time,packge_size,version_name,isconstraint",
					conditions, orders, pageIndex, pageSize);
			params.setContentType("application/json;charset=utf-8");
			// The body is encoded as UTF-8 to match the charset declared in the content type.
			params.setBodyEntity(new StringEntity(json, "utf-8"));

			Log.d("clc", json);

			HttpUtils http = new HttpUtils();
			// The request runs asynchronously, so results arrive only through the listener from
			// one of the callbacks below.
			http.send(HttpRequest.HttpMethod.POST,
					"http://api.example/jf/platform/api/eos_publicjson", params,
					new RequestCallBack<String>() {
						@Override
						public void onSuccess(ResponseInfo<String> responseInfo) {
							try {
								LogUtil.d("clc", responseInfo.result.toString());
								com.google.gson.Gson googleJson = new com.google.gson.Gson();
								// publish_time and isvalid are absent from the requested columns,
								// so those item fields stay null unless the server sends them
								// anyway.
								AppversionListModel listModel = googleJson
										.fromJson(responseInfo.result.toString(),
												AppversionListModel.class);
								listener.onAppversionListChanged(true,
										listModel.response);
							} catch (Exception e) {
								listener.onAppversionListChanged(false, null);
								e.printStackTrace();
							}
						}

						@Override
						public void onFailure(HttpException error, String msg) {
							Log.i("onFailure..", msg);
							listener.onAppversionListChanged(false, null);
						}
					});
		} catch (Exception e) {
			e.printStackTrace();
			listener.onAppversionListChanged(false, null);
		}
	}
}
