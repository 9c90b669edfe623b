package com.io.dcloud.activity;

import com.io.dcloud.customView.wheel.TimeYearMonthDialog;

/**
 * The period picked for the résumé entry; kept as the picker's next bounds and shown.
 */
class ItemDateCallback implements TimeYearMonthDialog.OnYearMonthSelectedListener {
    final ReferrerItemActivityUI owner;

    ItemDateCallback(ReferrerItemActivityUI owner) {
        this.owner = owner;
    }

    @Override
    public void onYearMonthSelected(String startYear, String startMonth, String endYear, String endMonth) {
        owner.startYear = startYear;
        owner.startMonth = startMonth;
        owner.endYear = endYear;
        owner.endMonth = endMonth;
        owner.timeView.setText(startYear + "." + startMonth + "-" + endYear + "." + endMonth);
    }
}
