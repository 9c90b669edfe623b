/*
 * Requests a table id from the gettableid endpoint with an asynchronous POST that has no body. It
 * parses the reply as MapListModel and passes its tableid to a MapChanged listener. Unlike the
 * query managers, it sends no session and no query JSON. Any setup error, HTTP failure or
 * unparseable reply is reported as null.
 */
package com.api.pluginv2.mapmtableid;

import com.api.core.LogUtil;
import com.api.pluginv2.QueryJsonFormatter;
import com.google.gson.Gson;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.lidroid.xutils.util.LogUtils;

public class MapManager  extends QueryJsonFormatter {

    /**
     * The listener also gets null when the reply parses but has no tableid, so null does not by
     * itself mean an HTTP failure.
     */
    public static void getTableId(final MapCallback.MapChanged mapChanged){
        RequestParams params = new RequestParams();
        String url = "http://www.platform.example/jf/app/fw/gettableid";
        try {
            // Only the content type is set; no body entity is attached.
            params.setContentType("application/json;charset=utf-8");
            new HttpUtils().send(HttpRequest.HttpMethod.POST, url, params,
                    new RequestCallBack<String>() {
                        @Override
                        public void onSuccess(ResponseInfo<String> responseInfo) {
                            try {
                                LogUtil.d("clc",responseInfo.result.toString());
                                // An empty reply yields a null model, so reading tableid throws
                                // and the catch reports null.
                                MapListModel model = new Gson().fromJson(responseInfo.result.toString(), MapListModel.class);
                                mapChanged.onTableIdReturned(model.tableid);
                            } catch (Exception e) {
                                mapChanged.onTableIdReturned(null);
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onFailure(HttpException error, String msg) {
                            LogUtils.d("onFailure.." + msg);
                            mapChanged.onTableIdReturned(null);
                        }
                    });
        } catch (Exception e) {
            // Covers errors thrown while preparing or dispatching the request, reported from
            // within this method.
            e.printStackTrace();
            mapChanged.onTableIdReturned(null);
        }
    }
}
