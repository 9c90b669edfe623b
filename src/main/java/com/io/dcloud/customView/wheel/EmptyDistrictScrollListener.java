/*
 * Paired with EmptyDistrictChangeListener in the no-district branch of updateDistricts. When a
 * district wheel scroll stops it reapplies text sizes through the dialog and leaves the selected
 * district fields untouched.
 */
package com.io.dcloud.customView.wheel;

import com.io.dcloud.customView.wheel.views.WheelScrollListener;
import com.io.dcloud.customView.wheel.views.WheelView;

class EmptyDistrictScrollListener implements WheelScrollListener {
    final CityPickerDialog owner;

    EmptyDistrictScrollListener(CityPickerDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onScrollingStarted(WheelView wheel) {
    }

    @Override
    public void onScrollingFinished(WheelView wheel) {
        String value = (String) this.owner.districtAdapter.getItemText(wheel.getCurrentItem());
        wheel.getCurrentItem();
        this.owner.updateTextSizes(value, this.owner.districtAdapter);
    }
}
