/*
 * When a province wheel scroll stops, reapplies the enlarged size to the centred province name. No
 * selection is stored here, since the sure button reports only city or district fields.
 */
package com.io.dcloud.customView.wheel;

import com.io.dcloud.customView.wheel.views.WheelScrollListener;
import com.io.dcloud.customView.wheel.views.WheelView;

class ProvinceScrollListener implements WheelScrollListener {
    final CityPickerDialog owner;

    ProvinceScrollListener(CityPickerDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onScrollingStarted(WheelView wheel) {
    }

    @Override
    public void onScrollingFinished(WheelView wheel) {
        String value = (String) this.owner.provinceAdapter.getItemText(wheel.getCurrentItem());
        wheel.getCurrentItem();
        this.owner.updateTextSizes(value, this.owner.provinceAdapter);
    }
}
