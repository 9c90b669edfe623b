/*
 * Reloads the project count once the user releases the year bar, rather than on every change.
 */
package com.io.dcloud.activity;

import com.io.dcloud.customView.SeekBar;

class YearRangeFinishListener implements SeekBar.OnChangeFinishListener {
    final ProjectDeclaration owner;

    YearRangeFinishListener(ProjectDeclaration owner) {
        this.owner = owner;
    }

    @Override
    public void onChangeFinished() {
        owner.loadProjectCount();
    }
}
