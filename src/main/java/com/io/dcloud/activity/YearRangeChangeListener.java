/*
 * Turns the two bar positions into year-month strings, shows them, and stores them on the owner as
 * the start and end dates.
 */
package com.io.dcloud.activity;

import com.io.dcloud.customView.SeekBar;

/**
 * The year range bar of ProjectDeclaration: each end is an offset in years from this year.
 */
class YearRangeChangeListener implements SeekBar.OnRangeChangeListener {
    final ProjectDeclaration owner;
    final int month;
    final int year;

    YearRangeChangeListener(ProjectDeclaration owner, int month, int year) {
        this.owner = owner;
        this.month = month;
        this.year = year;
    }

    @Override
    public void onRangeChanged(int currentStartValue, int currentEndValue) {
        // Position 1 maps to the given year, so with year Y, positions 0 and 3 give Y-1 and Y+2.
        // The month is not zero-padded, so month 3 gives "-3".
        int start = year - 1 + currentStartValue;
        int end = year - 1 + currentEndValue;
        owner.leftYearView.setText(start + "-" + month);
        owner.rightYearView.setText(end + "-" + month);
        owner.startDate = start + "-" + month;
        owner.endDate = end + "-" + month;
    }
}
