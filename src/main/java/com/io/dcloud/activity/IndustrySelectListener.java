/*
 * Stores the picked industry code as ProjectDeclaration's extra condition, shows its name and
 * reloads the project count.
 */
package com.io.dcloud.activity;

import com.io.dcloud.customView.wheel.PickerCallbacks;

/**
 * The industry picked in ProjectDeclaration filters the count.
 */
class IndustrySelectListener implements PickerCallbacks.OnWheelSelectListener {
    final ProjectDeclaration owner;

    IndustrySelectListener(ProjectDeclaration owner) {
        this.owner = owner;
    }

    @Override
    public void onSelected(String value, String code) {
        // This is set before loadProjectCount, so the reload uses the new code.
        owner.extraCondition = code;
        owner.industryView.setText(value);
        owner.loadProjectCount();
    }
}
