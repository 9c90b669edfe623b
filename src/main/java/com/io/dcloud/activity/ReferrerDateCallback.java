/*
 * Stores the four picked year and month parts on PublishReferrerActivityUI and shows them as one
 * period.
 */
package com.io.dcloud.activity;

import com.io.dcloud.customView.wheel.TimeYearMonthDialog;

/**
 * The study period picked for the recommended talent of PublishReferrerActivityUI.
 */
class ReferrerDateCallback implements TimeYearMonthDialog.OnYearMonthSelectedListener {
    final PublishReferrerActivityUI owner;

    ReferrerDateCallback(PublishReferrerActivityUI owner) {
        this.owner = owner;
    }

    @Override
    public void onYearMonthSelected(String startYear, String startMonth, String endYear, String endMonth) {
        owner.startYear = startYear;
        owner.startMonth = startMonth;
        owner.endYear = endYear;
        owner.endMonth = endMonth;
        // The period is shown as start year.month-end year.month; the parts are joined as given,
        // with no padding or order check.
        owner.dateView.setText(startYear + "." + startMonth + "-" + endYear + "." + endMonth);
    }
}
