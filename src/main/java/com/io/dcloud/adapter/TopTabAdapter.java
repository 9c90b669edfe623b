/*
 * Shows public type items as top tab cells, each showing its type_name. The holder is built with
 * findViewById on first inflation and kept in the row's tag.
 */
package com.io.dcloud.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.api.plugin.pub.PublicTypeItemModel;
import com.io.dcloud.R;

import java.util.List;

public class TopTabAdapter extends BaseListAdapter<PublicTypeItemModel> {

    /**
     * Holds the value last passed to setSelectedIndex, and -1 before any call.
     */
    private int selectedIndex = -1;

    public TopTabAdapter(Context ctx, List<PublicTypeItemModel> items) {
        super(ctx, items);
    }

    @Override
    public View getItemView(PublicTypeItemModel data, int index, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = getInflater().inflate(R.layout.top_of_activitylist_item, null);
            viewHolder = new ViewHolder();
            viewHolder.textView = (TextView) convertView.findViewById(R.id.textview);
            viewHolder.colorLayout = (RelativeLayout) convertView.findViewById(R.id.colorlayout);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // If data is null, reading its name throws; the catch then clears the text and logs the
        // trace instead of failing the row.
        try {
            viewHolder.textView.setText(data.type_name);
        } catch (Exception e) {
            viewHolder.textView.setText("");
            e.printStackTrace();
        }
        return convertView;
    }

    public void setSelectedIndex(int index) {
        this.selectedIndex = index;
    }

    public static class ViewHolder {
        /**
         * Public fields, filled by findViewById when a row is first inflated.
         */
        public TextView textView;
        public RelativeLayout colorLayout;
    }
}
