/*
 * Shows each dictionary item as one row of a choice layout, writing only its name into the title
 * view. Rows use the view-holder pattern: a holder is injected once per inflated view and then
 * kept in that view's tag.
 */
package com.io.dcloud.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.api.pluginv2.dict.DictItemModel;
import com.io.dcloud.R;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;

import java.util.List;

public class MedicineTypeAdapter3 extends BaseListAdapter<DictItemModel> {

    public MedicineTypeAdapter3(Context context, List<DictItemModel> items) {
        super(context, items);
    }

    @Override
    public View getView(DictItemModel item, final int position, View convertView, ViewGroup parent) {
        MedicineTypeHolder holder = null;
        View view = convertView;
        // A null convertView means there is no recycled row, so the layout is inflated and its
        // annotated fields injected; otherwise the tag already holds the holder.
        if (view == null) {
            holder = new MedicineTypeHolder();
            view = getInflater().inflate(R.layout.item_medicine_type_choice, null);
            ViewUtils.inject(holder, view);
            view.setTag(holder);
        } else {
            holder = (MedicineTypeHolder) view.getTag();
        }

        holder.title.setText(item.name);

        return view;
    }

    class MedicineTypeHolder {
        @ViewInject(R.id.item_mediacine_type_choice_item)
        private LinearLayout layout;
        @ViewInject(R.id.item_mediacine_type_choice_title)
        private TextView title;
    }
}
