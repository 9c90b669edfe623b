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
    final UserQuListUI owner;
    SortOptionItemClick(UserQuListUI owner) {
        this.owner = owner;
    }

    /**
     * Picking an option always restarts from page 0 with a single sort key. Clicking the same
     * option again flips its direction.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {
        // Reset the offset
        owner.pageOffset = 0;
        // Clear the sort parameter list
        owner.sortParams.clear();
        // Get the sort icon
        final ImageView iconView = (ImageView) view.findViewById(R.id.user_qa_horizontal_image);
        // Reset the icon of the previously selected option
        if(owner.iconView != null && owner.iconView != iconView) {
            // Only another option's icon is reset. Clicking the same row keeps that view and just
            // changes its drawable below.
            owner.iconView.setBackgroundDrawable(owner.getResources().getDrawable(R.drawable.first_icon45));
            owner.iconView.requestLayout();
        }
        switch(position) {
            case 0:
                owner.replyCountSortMode = 0;
                // timeSortMode goes 1, 2, 1, 2. A value of 1 sends create_time desc with
                // first_icon47, and 2 sends asc with first_icon46, the opposite order from
                // UserQaSortItemClick.
                if(owner.timeSortMode == 2) {owner.timeSortMode = 0; }
                owner.timeSortMode++;
                if(owner.timeSortMode == 1) {
                    iconView.setBackgroundDrawable(owner.getResources().getDrawable(R.drawable.first_icon47));
                    owner.sortParams.add(new StringKeyValue("create_time", "desc"));
                } else if(owner.timeSortMode == 2) {
                    iconView.setBackgroundDrawable(owner.getResources().getDrawable(R.drawable.first_icon46));
                    owner.sortParams.add(new StringKeyValue("create_time", "asc"));
                }
                break;
            case 1:
                // Choosing the reply column resets timeSortMode, so returning to time starts again
                // at descending.
                owner.timeSortMode = 0;
                if(owner.replyCountSortMode == 2) {owner.replyCountSortMode = 0; }
                // Same cycle for hf_num: 1 is descending and 2 is ascending.
                owner.replyCountSortMode++;
                if(owner.replyCountSortMode == 1) {
                    iconView.setBackgroundDrawable(owner.getResources().getDrawable(R.drawable.first_icon47));
                    owner.sortParams.add(new StringKeyValue("hf_num", "desc"));
                } else if(owner.replyCountSortMode == 2) {
                    iconView.setBackgroundDrawable(owner.getResources().getDrawable(R.drawable.first_icon46));
                    owner.sortParams.add(new StringKeyValue("hf_num", "asc"));
                }
                break;
        }
        // Remembered so the next click on a different row can reset this icon.
        owner.iconView = iconView;
        // re-fetch the data
        owner.fetchQuestions(owner.sortParams, true);
    }
}
