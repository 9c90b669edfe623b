/*
 * Registered alongside DistrictChangeListener in updateDistricts, and does the same work when a
 * district wheel scroll stops. It resizes the text, then records the district's name and key if
 * the index is within owner.districts and the names match; the sure button reports that pair.
 */
package com.io.dcloud.customView.wheel;

import com.io.dcloud.customView.wheel.views.WheelScrollListener;
import com.io.dcloud.customView.wheel.views.WheelView;

class DistrictScrollListener implements WheelScrollListener {
    final CityPickerDialog owner;

    DistrictScrollListener(CityPickerDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onScrollingStarted(WheelView wheel) {
    }

    @Override
    public void onScrollingFinished(WheelView wheel) {
        String value = (String) this.owner.districtAdapter.getItemText(wheel.getCurrentItem());
        int index = wheel.getCurrentItem();
        this.owner.updateTextSizes(value, this.owner.districtAdapter);
        if (index < this.owner.districts.size() && value.equals(this.owner.districts.get(index).getValue())) {
            this.owner.selectedDistrictName = value;
            this.owner.selectedDistrictCode = this.owner.districts.get(index).getKey();
        }

    }
}
