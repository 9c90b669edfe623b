/*
 * Item-click handler for a label grid that flips the clicked item's selected flag in the panel's
 * adapter and restyles its label to match, so selection state lives in the adapter items rather
 * than in the views.
 */
package com.io.dcloud.common.ui;

import android.graphics.Color;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.io.dcloud.R;

// 标签切换监听器
class LabelItemToggleListener implements AdapterView.OnItemClickListener {
    final LabelFilterPanel selector;

    LabelItemToggleListener(LabelFilterPanel selector) {
        this.selector = selector;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
            long id) {
        TextView textView = (TextView) view.findViewById(R.id.tv_label);

        // The adapter item, not the view, decides the branch, so a recycled view takes on the
        // state of whatever item sits at this position.
        if (selector.adapter.getItem(position).isSelected()) {
            // 如果已经选中，则取消选中
            textView.setBackgroundResource(R.drawable.label_button_normal);
            textView.setTextColor(Color.parseColor("#4097e2"));
            selector.adapter.getItem(position).setSelected(false);
        } else {
            // 如果未选中，则选中
            textView.setBackgroundResource(R.drawable.label_button_pressed);
            textView.setTextColor(Color.WHITE);
            selector.adapter.getItem(position).setSelected(true);
        }
    }
}
