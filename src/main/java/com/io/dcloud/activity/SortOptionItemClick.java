package com.io.dcloud.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;

import com.api.core.StringKeyValue;
import com.io.dcloud.R;

/**
 * Represents the action when sort option is selected or clicked
 */
class SortOptionItemClick implements AdapterView.OnItemClickListener {
    /** 访问外部类的敞开引用
     */
    final UserQuListUI outer;
    SortOptionItemClick(UserQuListUI outer) {
        this.outer = outer;
    }

    /**
     * Picking an option always restarts from page 0 with a single sort key. Clicking the same
     * option again flips its direction.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {
        // Reset the offset
        outer.pageOffset = 0;
        // Clear the sort parameter list
        outer.sortParams.clear();
        // Get the sort icon
        final ImageView iconView = (ImageView) view.findViewById(R.id.user_qa_horizontal_image);
        // Reset the icon of the previously selected option
        if(outer.iconView != null && outer.iconView != iconView) {
            // Only another option's icon is reset. Clicking the same row keeps that view and just
            // changes its drawable below.
            outer.iconView.setBackgroundDrawable(outer.getResources().getDrawable(R.drawable.first_icon45));
            outer.iconView.requestLayout();
        }
        switch(position) {
            case 0:
                outer.filterMode = 0;
                // sortMode goes 1, 2, 1, 2. A value of 1 sends create_time desc with first_icon47,
                // and 2 sends asc with first_icon46, the opposite order from UserQaSortItemClick.
                if(outer.sortMode == 2) {outer.sortMode = 0; }
                outer.sortMode++;
                if(outer.sortMode == 1) {
                    iconView.setBackgroundDrawable(outer.getResources().getDrawable(R.drawable.first_icon47));
                    outer.sortParams.add(new StringKeyValue("create_time", "desc"));
                } else if(outer.sortMode == 2) {
                    iconView.setBackgroundDrawable(outer.getResources().getDrawable(R.drawable.first_icon46));
                    outer.sortParams.add(new StringKeyValue("create_time", "asc"));
                }
                break;
            case 1:
                // Choosing the reply column resets sortMode, so returning to time starts again at
                // descending.
                outer.sortMode = 0;
                if(outer.filterMode == 2) {outer.filterMode = 0; }
                // Same cycle for hf_num: 1 is descending and 2 is ascending.
                outer.filterMode++;
                if(outer.filterMode == 1) {
                    iconView.setBackgroundDrawable(outer.getResources().getDrawable(R.drawable.first_icon47));
                    outer.sortParams.add(new StringKeyValue("hf_num", "desc"));
                } else if(outer.filterMode == 2) {
                    iconView.setBackgroundDrawable(outer.getResources().getDrawable(R.drawable.first_icon46));
                    outer.sortParams.add(new StringKeyValue("hf_num", "asc"));
                }
                break;
        }
        // Remembered so the next click on a different row can reset this icon.
        outer.iconView = iconView;
        // re-fetch the data
        outer.fetchQuestions(outer.sortParams, true);
    }
}
