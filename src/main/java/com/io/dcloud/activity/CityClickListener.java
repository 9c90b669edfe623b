package com.io.dcloud.activity;

import android.view.View;

import com.api.pluginv2.dict.DictItemModel;

/**
 * A tapped row of the area list (tagged with its city code): takes that city as the area.
 */
class CityClickListener implements View.OnClickListener {
	final SwitchAreaUI owner;

	CityClickListener(SwitchAreaUI owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		for (DictItemModel city : owner.cityList) {
			if (city.code.equals(v.getTag())) {
				owner.selectCity(city);
			}
		}
	}
}
