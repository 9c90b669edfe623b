/*
 * Switches the expert list to the tapped category. It resets paging to the first page, clears the
 * area filter, highlights the category in the side navigation and reloads the experts for that
 * category's code.
 */
package com.io.dcloud.activity;

import android.view.View;
import android.widget.AdapterView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

class ZhuanjiaItemClickListener implements AdapterView.OnItemClickListener {
    final ZhuanjiaListUI owner;

    ZhuanjiaItemClickListener(ZhuanjiaListUI owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        // Turns pulling from both ends back on for the new category.
        owner.refreshListView.setMode(PullToRefreshBase.Mode.BOTH);
        owner.pageIndex = 0;
        owner.subAreaCode = null;
        // The category code is read from the item's username field.
        owner.categoryCode = owner.categories.get(position).getUsername();
        owner.navAdapter.setCheckedPosition(position);
        owner.navAdapter.notifyDataSetChanged();
        owner.loadExperts(owner.categoryCode, null);
    }
}
