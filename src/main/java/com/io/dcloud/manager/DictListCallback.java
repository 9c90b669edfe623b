/*
 * Once the city list arrives, it requests a location fix and passes the list to
 * CityLocationListener, which picks the matching city.
 */
package com.io.dcloud.manager;

import android.content.Context;

import com.api.pluginv2.dict.DictCallback;
import com.api.pluginv2.dict.DictItemModel;

import java.util.List;

// 获取城市列表成功回调
final class DictListCallback implements DictCallback.DictChanged {
    final Context context;

    DictListCallback(Context context) { this.context = context; }

    @Override
    public void onDictListChanged(List<DictItemModel> city_List) {
        LocationHelper.requestLocation(context, new CityLocationListener(this, city_List));
    }
}
