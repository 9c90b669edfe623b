/*
 * Shows dictionary items as list rows with a name, an arrow and a background chosen by position,
 * using a primitive flag for the arrow. getView inflates and injects a holder only for a new row
 * and otherwise takes the holder back from the row's tag. It then rebinds the name, arrow and
 * background on every call, so recycled rows are fully reset.
 */
package com.io.dcloud.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.api.core.StringUtils;
import com.api.pluginv2.dict.DictItemModel;
import com.io.dcloud.R;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;

import java.util.List;

public class DictSimpleAdapter extends BaseListAdapter<DictItemModel> {

    public static final int MODE_FLAT = 1;
    public static final int MODE_GROUPED = 2;

    private int style = MODE_GROUPED;
    private boolean showArrow;

    /**
     * showArrow is a primitive here, so it cannot be null and the arrow test never fails on
     * unboxing.
     */
    public DictSimpleAdapter(Context context, List<DictItemModel> items, int style, boolean showArrow) {
        super(context, items);
        this.style = style;
        this.showArrow = showArrow;
    }

    @Override
    public View getView(DictItemModel model, int position, View convertView, ViewGroup parent) {
        DictSimpleHolder holder;
        if (convertView == null) {
            holder = new DictSimpleHolder();
            convertView = getInflater().inflate(R.layout.item_industry_other, null, false);
            ViewUtils.inject(holder, convertView);
            convertView.setTag(holder);
        } else {
            holder = (DictSimpleHolder) convertView.getTag();
        }

        holder.name.setText(model.name);
        holder.arrow.setVisibility(StringUtils.isEmpty(model.pid) ? View.VISIBLE : View.GONE);
        // Applied after the pid-based visibility, so this value is the one that remains on screen.
        holder.arrow.setVisibility(showArrow ? View.VISIBLE : View.GONE);

        // Position 0 takes the top background before the last-row test, so a one-item list shows
        // the top style. With 4 items, positions 1 and 2 get the middle background and position 3
        // the bottom one.
        if (position == 0) {
            holder.root.setBackgroundResource(R.drawable.common_item_top_bg);
        } else if (position == getItems().size() - 1 ) {
            holder.root.setBackgroundResource(R.drawable.common_item_bottom_bg);
        } else {
            holder.root.setBackgroundResource(R.drawable.common_item_middle_bg);
        }

        return convertView;
    }

    private class DictSimpleHolder {
        @ViewInject(R.id.root)
        private View root;

        @ViewInject(R.id.name)
        private TextView name;

        @ViewInject(R.id.arrow)
        private View arrow;

        @ViewInject(R.id.dividing_line)
        private View dividingLine;
    }
}
