/*
 * Fetches the home banners by posting a JSON select query and decoding the reply into
 * BannerListModel. The callback is called once per request. Its flag is true only when the reply's
 * code equals SUCCESS_CODE. A query-building error, an HTTP failure or an unparsable reply all
 * report false with a null list.
 */
package com.api.pluginv2.common;

import com.api.config.HttpUrlConfig;
import com.api.core.LogUtil;
import com.api.core.StringKeyValue;
import com.api.pluginv2.QueryJsonFormatter;
import com.google.gson.Gson;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.entity.StringEntity;

public class BannerManager extends QueryJsonFormatter {

	/**
	 * 获取首页轮播图列表
	 */
	public static void getBannerList(final CommonCallback.BannerListChanged changed) {
		// The banners are sorted by orderid ascending only; no other sort key is added.
		List<StringKeyValue> orders = new ArrayList<StringKeyValue>();
		orders.add(new StringKeyValue("orderid", "asc"));
		RequestParams params = new RequestParams();
		try {
			// The query reads only pic, kind_id and table_ids from the banner table under the base
			// conditions, with the fixed paging values 0 and 10.
			String json = getQueryString("banner", "select", "pic,kind_id,table_ids",
					getBaseQueryConditions(), orders, 0, 10);
			params.setContentType("application/json;charset=utf-8");
			params.setBodyEntity(new StringEntity(json, "utf-8"));
			LogUtil.d("clc", "json:" + json);
			new HttpUtils().send(HttpRequest.HttpMethod.POST, HttpUrlConfig.MAPI_V2_BANNER_LIST_URL, params,
					new RequestCallBack<String>() {
						@Override
						public void onSuccess(ResponseInfo<String> responseInfo) {
							try {
								LogUtil.d("clc", responseInfo.result);
								BannerListModel model = new Gson().fromJson(responseInfo.result, BannerListModel.class);
								// When the code differs from SUCCESS_CODE, the flag is false but
								// the parsed list is still passed, so callers should check the
								// flag first.
								changed.onBannerListChanged(SUCCESS_CODE.equals(model.code), model.response);
							} catch (Exception e) {
								e.printStackTrace();
								// A null or malformed body makes fromJson fail or return null,
								// which ends here as (false, null).
								changed.onBannerListChanged(false, null);
							}
						}

						@Override
						public void onFailure(HttpException error, String msg) {
							LogUtil.d("clc", "onFailure.." + msg);
							changed.onBannerListChanged(false, null);
						}
					});
		} catch (Exception e) {
			e.printStackTrace();
			// Reached before any request is sent, so the callback then runs on the calling thread.
			changed.onBannerListChanged(false, null);
		}
	}
}
