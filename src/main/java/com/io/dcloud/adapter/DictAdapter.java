/*
 * Binds dictionary items into list rows that show a name, an optional arrow and a background
 * picked by the row's place in the list. getView reuses a recycled row through the holder kept in
 * its tag; xUtils fills the holder's fields from the annotated view ids only when a new row is
 * inflated. Arrow visibility and background are set again on every call, so a reused row never
 * keeps them from its previous item.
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

public class DictAdapter extends BaseListAdapter<DictItemModel> {

    public static final int MODE_FLAT = 1;
    public static final int MODE_GROUPED = 2;

    private int style = MODE_GROUPED;
    private Boolean showArrow;

    /**
     * showArrow is unboxed each time a row is drawn, so passing null fails at the first getView
     * call.
     */
    public DictAdapter(Context context, List<DictItemModel> items, int style, Boolean showArrow) {
        super(context, items);
        this.style = style;
        this.showArrow = showArrow;
    }

    @Override
    public View getView(DictItemModel model, int position, View convertView, ViewGroup parent) {
        DictHolder holder;
        if (convertView == null) {
            holder = new DictHolder();
            // Inflating with a null parent means the layout's own root layout parameters are not
            // applied to the row.
            convertView = getInflater().inflate(R.layout.item_industry_other, null, false);
            ViewUtils.inject(holder, convertView);
            convertView.setTag(holder);
        } else {
            holder = (DictHolder) convertView.getTag();
        }

        holder.name.setText(model.name);
        holder.arrow.setVisibility(StringUtils.isEmpty(model.pid) ? View.VISIBLE : View.GONE);
        // Runs after the pid check, so showArrow alone decides the arrow's final visibility.
        holder.arrow.setVisibility(showArrow ? View.VISIBLE : View.GONE);

        // The first row gets the top background, the last row the bottom one and every other row
        // the middle one. With a single item, position 0 matches the first test and gets the top
        // background. With 3 items the rows get top, middle and bottom.
        if (position == 0) {
            holder.root.setBackgroundResource(R.drawable.common_item_top_bg);
        } else if (position == getItems().size() - 1 ) {
            holder.root.setBackgroundResource(R.drawable.common_item_bottom_bg);
        } else {
            holder.root.setBackgroundResource(R.drawable.common_item_middle_bg);
        }

        return convertView;
    }

    private class DictHolder {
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
