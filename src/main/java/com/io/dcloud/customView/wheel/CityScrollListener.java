/*
 * Does the same work as CityChangeListener when a scroll of the city wheel stops. It enlarges the
 * centred city's text and, if the index is within owner.cities and that entry's name matches the
 * shown text, stores its name and key as the selected city.
 */
package com.io.dcloud.customView.wheel;

import com.io.dcloud.customView.wheel.views.WheelScrollListener;
import com.io.dcloud.customView.wheel.views.WheelView;

class CityScrollListener implements WheelScrollListener {
    final CityPickerDialog owner;

    CityScrollListener(CityPickerDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onScrollingStarted(WheelView wheel) {
    }

    @Override
    public void onScrollingFinished(WheelView wheel) {
        String value = (String) this.owner.cityAdapter.getItemText(wheel.getCurrentItem());
        int index = wheel.getCurrentItem();
        this.owner.updateTextSizes(value, this.owner.cityAdapter);
        if (index < this.owner.cities.size() && value.equals(this.owner.cities.get(index).getValue())) {
            this.owner.selectedCityName = value;
            this.owner.selectedCityCode = this.owner.cities.get(index).getKey();
        }

    }
}
