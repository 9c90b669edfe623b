/*
 * Handles a tap in the list screen's date strip: it highlights the tapped position, redraws the
 * strip and loads the entries for that item's date.
 */
package com.io.dcloud.activity;

import android.view.View;
import android.widget.AdapterView;

class ZhuChangListItemClickListener implements AdapterView.OnItemClickListener {
    final ZhuChangListUI owner;

    ZhuChangListItemClickListener(ZhuChangListUI owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        owner.dateAdapter.setSelectedPosition(position);
        owner.dateAdapter.notifyDataSetChanged();
        String date = owner.dateItems.get(position).getDate();
        owner.loadZhuchangByDate(date);
    }
}
