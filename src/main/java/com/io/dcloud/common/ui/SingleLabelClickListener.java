/*
 * Item-click handler for a single-select label grid that resets the previous choice to normal
 * style, marks the clicked label, stores it as the panel's current choice and notifies the panel's
 * listener.
 */
package com.io.dcloud.common.ui;

import android.graphics.Color;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.io.dcloud.R;

// 用于单选的标签点击监听器实现
class SingleLabelClickListener implements AdapterView.OnItemClickListener {
    final LabelFilterPanel selector;

    SingleLabelClickListener(LabelFilterPanel selector) {
        this.selector = selector;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
            long id) {
        TextView textView = (TextView) view.findViewById(R.id.tv_label);
        // 如果之前已经有选中的项，且和当前点击项不一样，将已选中的项恢复默认背景和字体颜色
        if (selector.selectedView != null && selector.selectedView != textView) {
            // The reference check means a repeat click on the same view skips this reset and
            // simply reapplies the pressed style.
            selector.selectedView.setBackgroundResource(R.drawable.label_button_normal);
            selector.selectedView.setTextColor(Color.parseColor("#4097e2"));
        }

        selector.setSelectedValue(textView.getTag().toString());

        // 选择新的项
        selector.selectedViews.put(textView.getTag().toString(), textView);

        // 设置选中的样式
        textView.setBackgroundResource(R.drawable.label_button_pressed);
        textView.setTextColor(Color.WHITE);

        // 记录当前选中的项
        selector.selectedView = textView;

        // The listener fires on every click, including a repeat click on the label already chosen,
        // and receives that label's tag string.
        if (selector.listener != null) {
            selector.listener.onSelectionChanged(textView.getTag().toString());
        }

    }
}
