/*
 * Item-click handler for a multi-select label grid that records selection in the panel's
 * selectedViews map, keyed by each label's tag string, and toggles the label's style on each
 * click.
 */
package com.io.dcloud.common.ui;

import android.graphics.Color;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.io.dcloud.R;

// 标签切换监听器
class LabelToggleClickListener implements AdapterView.OnItemClickListener {
    final LabelFilterPanel selector;

    LabelToggleClickListener(LabelFilterPanel selector) {
        this.selector = selector;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
            long id) {
        TextView textView = (TextView) view.findViewById(R.id.tv_label);

        // The tag must be set, since toString on a null tag throws; labels sharing one tag share
        // one map entry, so clicking a second such label deselects it.
        if (selector.selectedViews.containsKey(textView.getTag().toString())) {
            // 如果已经选中，则取消选中
            textView.setBackgroundResource(R.drawable.label_button_normal);
            textView.setTextColor(Color.parseColor("#4097e2"));
            selector.selectedViews.remove(textView.getTag().toString());
        } else {
            // 如果未选中，则选中
            textView.setBackgroundResource(R.drawable.label_button_pressed);
            textView.setTextColor(Color.WHITE);
            selector.selectedViews.put(textView.getTag().toString(), textView);
        }
    }
}
