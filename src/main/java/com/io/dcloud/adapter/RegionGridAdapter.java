/*
 * Fills the region picker grid. Each new cell inflates item_article_city_policy_choice once and
 * binds its name TextView into a RegionHolder through ViewUtils.inject. The holder is kept as the
 * view's tag, so recycled cells skip both inflation and lookup.
 */
package com.io.dcloud.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.api.pluginv2.dict.DictItemModel;
import com.io.dcloud.R;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;

import java.util.List;

/**
 * Grid cells of the policy region picker; each shows the region's name (padding cells are blank).
 */
public class RegionGridAdapter extends BaseListAdapter<DictItemModel> {

    public RegionGridAdapter(Context context, List<DictItemModel> items) {
        super(context, items);
    }

    @Override
    public View getView(DictItemModel model, int position, View convertView, ViewGroup parent) {
        RegionHolder holder;
        if (convertView == null) {
            holder = new RegionHolder();
            // Inflated with no parent, so the layout root's own layout parameters are not applied.
            convertView = getInflater().inflate(R.layout.item_article_city_policy_choice, null, false);
            ViewUtils.inject(holder, convertView);
            convertView.setTag(holder);
        } else {
            holder = (RegionHolder) convertView.getTag();
        }
        // A null name leaves the cell blank.
        holder.name.setText(model.name);
        return convertView;
    }

    private class RegionHolder {
        @ViewInject(R.id.name)
        private TextView name;
    }
}
