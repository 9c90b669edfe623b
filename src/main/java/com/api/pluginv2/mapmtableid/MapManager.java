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

    public static void getTableId(final MapCallback.MapChanged mapChanged){
        RequestParams params = new RequestParams();
        String permission_url = "http://www.platform.example/jf/app/fw/gettableid";
        try {
            params.setContentType("application/json;charset=utf-8");
            HttpUtils utils = new HttpUtils();

            utils.send(HttpRequest.HttpMethod.POST, permission_url, params,
                    new RequestCallBack<String>() {
                        @Override
                        public void onSuccess(ResponseInfo<String> arg0) {
                            try {
                                LogUtil.d("clc",arg0.result.toString());
                                Gson gson = new Gson();
                                MapListModel model = gson.fromJson(arg0.result.toString(), MapListModel.class);
                                mapChanged.OnMapListChange(model.tableid);
                            } catch (Exception e) {
                                mapChanged.OnMapListChange(null);
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onFailure(HttpException arg0, String arg1) {
                            LogUtils.d("onFailure.." + arg1);
                            mapChanged.OnMapListChange(null);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            mapChanged.OnMapListChange(null);
        }
    }
}
