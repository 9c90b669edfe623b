/*
 * Only resizes the province wheel's text when it changes. The cities and districts are rebuilt by
 * CityPickerDialog's own onChanged, which is registered on the same wheel.
 */
package com.io.dcloud.customView.wheel;

import com.io.dcloud.customView.wheel.views.WheelChangedListener;
import com.io.dcloud.customView.wheel.views.WheelView;

class ProvinceChangeListener implements WheelChangedListener {
    final CityPickerDialog owner;

    ProvinceChangeListener(CityPickerDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {
        String value = (String) this.owner.provinceAdapter.getItemText(wheel.getCurrentItem());
        wheel.getCurrentItem();
        this.owner.updateTextSizes(value, this.owner.provinceAdapter);
    }
}
