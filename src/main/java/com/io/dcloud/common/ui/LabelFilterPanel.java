/*
 * Binds a list of labels to a given FlowLayout through one of two adapter types. Depending on the
 * constructor, it installs a toggle listener, a per-item toggle listener, a single-selection
 * listener or no listener at all. Selection is held in selectedValue and in selectedViews, which
 * maps codes to views. clearSelection restores the normal style of each selected view before
 * emptying both.
 */
package com.io.dcloud.common.ui;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import com.io.dcloud.R;
import com.io.dcloud.adapter.BaseListAdapter;
import com.io.dcloud.adapter.SelectableLabelAdapter;
import com.io.dcloud.customView.FlowLayout;
import com.io.dcloud.model.AccountInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 标签过滤显示栏。
 *
 */
public class LabelFilterPanel {

    public BaseListAdapter<AccountInfo> adapter;

    private String selectedValue = "";
    TextView selectedView = null;

    /**
     * Maps each selected code to its label view, so the texts can be read and the styles reset
     * later.
     */
    Map<String, TextView> selectedViews = new HashMap<>();

    SelectionListener listener;

    public LabelFilterPanel(Context context, FlowLayout layout, List<AccountInfo> data) {
        adapter = new com.io.dcloud.adapter.LabelAdapter2(context, data);
        layout.setAdapter(adapter);
        layout.setOnItemClickListener(new LabelToggleClickListener(this));
    }

    /**
     * The type argument is not read; this overload differs from the first one only in its adapter
     * and listener.
     */
    public LabelFilterPanel(Context context, FlowLayout layout, List<AccountInfo> data, int type) {
        adapter = new SelectableLabelAdapter(context, data);
        layout.setAdapter(adapter);
        layout.setOnItemClickListener(new LabelItemToggleListener(this));
    }

    /**
     * When isSingleSelection is false no item listener is set, so the labels are for display only.
     */
    public LabelFilterPanel(Context context, FlowLayout layout, List<AccountInfo> data,
                            boolean isSingleSelection, boolean useSmallLayout) {
        if (useSmallLayout) {
            adapter = new com.io.dcloud.adapter.LabelAdapter2(context, data, useSmallLayout);
        } else {
            adapter = new com.io.dcloud.adapter.LabelAdapter2(context, data);
        }
        layout.setAdapter(adapter);
        if (isSingleSelection) {
            layout.setOnItemClickListener(new SingleLabelClickListener(this));
        }
    }

    public String getSelectedValue() {
        return selectedValue;
    }

    void setSelectedValue(String selectedValue) {
        this.selectedValue = selectedValue;
    }

    /**
     * 设置选项变化后通知执行的监听器。
     * @param listener 注册监听器
     */
    public void setListener(SelectionListener listener) {
        this.listener = listener;
    }

    /**
     * This is the map's live key set, not a copy.
     */
    public Set<String> getSelectedCodes() {
        return selectedViews.keySet();
    }

    /**
     * Joins the selected views' texts with commas and drops the trailing comma; it returns null
     * when nothing is selected, and the order follows the HashMap.
     */
    public String getSelectedText() {
        String text = null;
        if (!selectedViews.keySet().isEmpty()) {
            StringBuilder builder = new StringBuilder();
            for (String code : selectedViews.keySet()) {
                    builder.append(selectedViews.get(code).getText().toString() + ",");
            }
            text = builder.substring(0, builder.length() - 1);
        }

        return text;
    }

    /**
     * 清理所有的选项。
     */
    public void clearSelection() {
        // Does nothing when the map is empty, so selectedValue also stays as it was in that case.
        if (selectedViews.keySet() != null && !selectedViews.keySet().isEmpty()) {
            for (String code : selectedViews.keySet()) {
                TextView viewItem = selectedViews.get(code);
                viewItem.setBackgroundResource(R.drawable.label_button_normal);
                viewItem.setTextColor(Color.parseColor("#4097e2"));
            }
            selectedViews.clear();
            selectedValue = "";
        }
    }

    public interface SelectionListener {
        void onSelectionChanged(String node);
    }
}
