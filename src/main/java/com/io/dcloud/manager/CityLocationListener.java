/*
 * Turns a single location fix into the current city setting. When the fix has error code 0 and a
 * non-empty city name, the derived name is matched by exact name against the city list supplied by
 * DictListCallback. The match is saved to ConfigManager only when its code is "0101".
 */
package com.io.dcloud.manager;

import android.text.TextUtils;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.api.core.LogUtil;
import com.api.pluginv2.dict.DictItemModel;
import com.io.dcloud.dict.ConfigManager;

import java.util.Iterator;
import java.util.List;

// 定位结果监听器
class CityLocationListener implements AMapLocationListener {
    final DictListCallback parent;
    final List cityList;

    CityLocationListener(DictListCallback parent, List cityList) { this.parent = parent; this.cityList = cityList; }

    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        if (amapLocation != null) {
            // Any nonzero error code drops the fix without changing the setting.
            if (amapLocation.getErrorCode() == 0) {
                String city = amapLocation.getCity();
                LogUtil.d("", "initLocation-->city:" + city);
                if (!TextUtils.isEmpty(city)) {
                    int index = city.contains("") ? city.indexOf("") : -1;
                    String aimCity = city;
                    if (index != -1)
                        aimCity = city.substring(0, index);
                    // A null or empty city list ends here, leaving the current city as it was.
                    if (cityList == null || cityList.isEmpty())
                        return;
                    DictItemModel targetCity = null;
                    Iterator iterator = cityList.iterator();
                    while (iterator.hasNext()) {
                        DictItemModel candidate = (DictItemModel) iterator.next();
                        // The first entry whose name matches wins, and later duplicates are
                        // ignored.
                        if (candidate.name.equals(aimCity)) {
                            targetCity = candidate;
                            break;
                        }
                    }
                    // No match, or a match with any code other than "0101", leaves the current
                    // city unchanged.
                    if (targetCity == null || !targetCity.code.equals("0101"))
                        return;
                    ConfigManager.getInstance().setCurrentCity(targetCity.code, targetCity.name);
                }
            }
        }
    }
}
