/*
 * Shows each public type item's type_name as a row of a choice list. A new row is inflated and its
 * views are injected into a holder stored in the tag. A recycled row gets that holder back from
 * its tag, so only the title needs setting on each bind.
 */
package com.io.dcloud.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.api.plugin.pub.PublicTypeItemModel;
import com.io.dcloud.R;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;

import java.util.List;

public class MedicineTypeAdapter extends BaseListAdapter<PublicTypeItemModel> {

    public MedicineTypeAdapter(Context ctx, List<PublicTypeItemModel> items) {
        super(ctx, items);
    }

    @Override
    public View getItemView(PublicTypeItemModel data, int index, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            // Inflated with no parent, so the layout_ attributes on the row's root are not
            // resolved against the list.
            convertView = getInflater().inflate(R.layout.item_medicine_type_choice, null);
            ViewUtils.inject(viewHolder, convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        viewHolder.title.setText(data.type_name);
        return convertView;
    }

    class ViewHolder {
        @ViewInject(R.id.item_mediacine_type_choice_item)
        private LinearLayout layout;
        @ViewInject(R.id.item_mediacine_type_choice_title)
        private TextView title;
    }


}
