/*
 * Handles a tap on a label inside a DictTabPanel page. In multi-select mode it adds or removes the
 * label's tag in selectedLabels. In single-select mode it restyles the previous label, records the
 * new tag and highlights the tapped one.
 */
package com.io.dcloud.common.ui;

import android.graphics.Color;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.io.dcloud.R;

class TabLabelClickListener implements AdapterView.OnItemClickListener {
    private final DictTabPanel tabPanel;

    TabLabelClickListener(DictTabPanel dictTabPanel) {
        tabPanel = dictTabPanel;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        TextView labelView = (TextView)view.findViewById(R.id.tv_label);
        // The label's view tag is the key, so each label view needs a non-null tag; two labels
        // with equal tags would share one entry.
        if (this.tabPanel.multiSelect) {
            if (this.tabPanel.selectedLabels.containsKey(labelView.getTag().toString())) {
                labelView.setBackgroundResource(R.drawable.label_button_normal);
                labelView.setTextColor(Color.parseColor("#4097e2"));

                this.tabPanel.selectedLabels.remove(labelView.getTag().toString());
            } else {
                labelView.setBackgroundResource(R.drawable.label_button_pressed);
                labelView.setTextColor(Color.WHITE);

                this.tabPanel.selectedLabels.put(labelView.getTag().toString(), labelView);
            }

        } else {
            // Tapping the label that is already selected keeps it selected; single-select mode
            // never clears the choice.
            if (this.tabPanel.selectedTab != null && this.tabPanel.selectedTab != labelView) {
                this.tabPanel.selectedTab.setBackgroundResource(R.drawable.label_button_normal);
                this.tabPanel.selectedTab.setTextColor(Color.parseColor("#4097e2"));
            }
            this.tabPanel.setSelectedTag(labelView.getTag().toString());
            labelView.setBackgroundResource(R.drawable.label_button_pressed);
            labelView.setTextColor(Color.WHITE);
            this.tabPanel.selectedTab = labelView;
        }
    }
}
