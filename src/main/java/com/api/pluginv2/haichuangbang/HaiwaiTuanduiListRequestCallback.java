/*
 * Turns an xUtils string response into team items for a HaiwaiTuanduiChanged listener. The body is
 * logged, parsed with Gson into HaiwaiTuanduiListModel, and its response list is passed on. A
 * parse failure and a network failure both reach the listener as null, so the listener cannot tell
 * them apart.
 */
package com.api.pluginv2.haichuangbang;

import com.api.core.LogUtil;
import com.google.gson.Gson;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.util.LogUtils;

final class HaiwaiTuanduiListRequestCallback extends RequestCallBack<String> {
	final HaiwaiTuanduiCallback.HaiwaiTuanduiChanged callback;
	
	HaiwaiTuanduiListRequestCallback(HaiwaiTuanduiCallback.HaiwaiTuanduiChanged callback) {
		this.callback = callback;
	}
	
	@Override
	public void onSuccess(ResponseInfo<String> responseInfo) {
		try {
			LogUtil.d("clc", responseInfo.result.toString());
			// An empty body gives a null envelope, and the next line then throws into the catch
			// below.
			HaiwaiTuanduiListModel data = new Gson().fromJson(responseInfo.result.toString(), HaiwaiTuanduiListModel.class);
		 	this.callback.OnHaiwaiTuanduiListChange(data.response);
		} catch (Exception e) {
			// An exception thrown by the listener itself also lands here, so the listener is then
			// called a second time, with null.
			this.callback.OnHaiwaiTuanduiListChange(null);
			e.printStackTrace();
		}
	}
	
	@Override
	public void onFailure(HttpException error, String msg) {
		LogUtils.d( "onFailure.." + msg);
		// The listener gets only null here; the message is logged, not passed on.
		this.callback.OnHaiwaiTuanduiListChange(null);
	}
}
