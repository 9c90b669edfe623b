/*
 * Handles each change of the city wheel in CityPickerDialog. It enlarges the centred city's text
 * through the dialog's updateTextSizes and then records that city as selected.
 */
package com.io.dcloud.customView.wheel;

import com.io.dcloud.customView.wheel.views.WheelChangedListener;
import com.io.dcloud.customView.wheel.views.WheelView;

class CityChangeListener implements WheelChangedListener {
    final CityPickerDialog owner;

    CityChangeListener(CityPickerDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {
        String value = (String) this.owner.cityAdapter.getItemText(wheel.getCurrentItem());
        int index = wheel.getCurrentItem();
        this.owner.updateTextSizes(value, this.owner.cityAdapter);
        // The selection is stored only when the index falls inside owner.cities and that entry's
        // name equals the adapter's text; otherwise the earlier choice stays.
        if (index < this.owner.cities.size() && value.equals(this.owner.cities.get(index).getValue())) {
            this.owner.selectedCityName = value;
            this.owner.selectedCityCode = this.owner.cities.get(index).getKey();
        }

    }
}
