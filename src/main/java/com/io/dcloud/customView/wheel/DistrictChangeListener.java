/*
 * Registered by updateDistricts only in the branch with district data, once per call. On each
 * district wheel change it enlarges the centred text. When the index is inside owner.districts and
 * the names match, it stores that district's name and key as the selection.
 */
package com.io.dcloud.customView.wheel;

import com.io.dcloud.customView.wheel.views.WheelChangedListener;
import com.io.dcloud.customView.wheel.views.WheelView;

class DistrictChangeListener implements WheelChangedListener {
    final CityPickerDialog owner;

    DistrictChangeListener(CityPickerDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {
        String value = (String) this.owner.districtAdapter.getItemText(wheel.getCurrentItem());
        int index = wheel.getCurrentItem();
        this.owner.updateTextSizes(value, this.owner.districtAdapter);
        if (index < this.owner.districts.size() && value.equals(this.owner.districts.get(index).getValue())) {
            this.owner.selectedDistrictName = value;
            this.owner.selectedDistrictCode = this.owner.districts.get(index).getKey();
        }

    }
}
