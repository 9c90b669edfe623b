/*
 * Used when the chosen province has no district data. On a district wheel change it only resizes
 * the visible text through the dialog and records no selection.
 */
package com.io.dcloud.customView.wheel;

import com.io.dcloud.customView.wheel.views.WheelChangedListener;
import com.io.dcloud.customView.wheel.views.WheelView;

class EmptyDistrictChangeListener implements WheelChangedListener {
    final CityPickerDialog owner;

    EmptyDistrictChangeListener(CityPickerDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {
        String value = (String) this.owner.districtAdapter.getItemText(wheel.getCurrentItem());
        wheel.getCurrentItem();
        this.owner.updateTextSizes(value, this.owner.districtAdapter);
    }
}
