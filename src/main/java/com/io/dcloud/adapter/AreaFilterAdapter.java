/*
 * Fills a filter list with one row per dictionary item, showing only the item's name. Each row
 * inflates the area filter layout once and keeps an injected holder in its tag, so a recycled row
 * only has its name text rebound.
 */
package com.io.dcloud.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.api.pluginv2.dict.DictItemModel;
import com.io.dcloud.R;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;

import java.util.List;

public class AreaFilterAdapter extends BaseListAdapter<DictItemModel> {
    
    public AreaFilterAdapter(Context context, List<DictItemModel> items) {
        super(context, items);
    }
    
    @SuppressLint("NewApi")
    @Override
    public View getView(final DictItemModel item, int position, View convertView, ViewGroup parent) {
        AreaFilterViewHolder holder;
        if (convertView == null) {
            holder = new AreaFilterViewHolder();
            // Inflating with a null parent means the root layout parameters of the row layout are
            // not taken from the list; the holder is injected and stored in the tag only on this
            // first pass.
            convertView = getInflater().inflate(R.layout.vote_filter_item_area, null);
            ViewUtils.inject(holder, convertView);
            convertView.setTag(holder);
        } else {
            holder = (AreaFilterViewHolder) convertView.getTag();
        }
        
        holder.name.setText(item.name);
        
        return convertView;
    }
    
    class AreaFilterViewHolder {
        
        @ViewInject(R.id.tvItemIcon)
        private TextView icon;
        
        @ViewInject(R.id.tvItemName)
        private TextView name;
        
    }
}
