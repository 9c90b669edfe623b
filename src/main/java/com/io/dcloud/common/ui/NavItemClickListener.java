/*
 * Handles a tap on a DictTabPanel nav item by highlighting it, moving the ViewPager to the
 * matching page and, in multi-select mode, clearing every selected label.
 */
package com.io.dcloud.common.ui;

import android.graphics.Color;
import android.view.View;
import android.widget.AdapterView;

import com.io.dcloud.R;

class NavItemClickListener implements AdapterView.OnItemClickListener {
    private final DictTabPanel tabs;

    NavItemClickListener(DictTabPanel dictTabPanel) {
        tabs = dictTabPanel;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // The adapter is told about the new position and then refreshed, so the highlight moves
        // before the page changes.
        this.tabs.navAdapter.setSelectedPosition(position);
        this.tabs.navAdapter.notifyDataSetChanged();
        this.tabs.viewPager.setCurrentItem(position);

        // In multi-select mode, switching tabs resets the style of each selected label and empties
        // the map, so a selection never carries over from one tab to another; single-select state
        // is kept.
        if (this.tabs.multiSelect) {
            if (!this.tabs.selectedLabels.keySet().isEmpty()) {
                for (String code : this.tabs.selectedLabels.keySet()) {
                    this.tabs.selectedLabels.get(code).setBackgroundResource(R.drawable.label_button_normal);
                    this.tabs.selectedLabels.get(code).setTextColor(Color.parseColor("#4097e2"));
                }
                this.tabs.selectedLabels.clear();
            }
        }
    }
}
