/*
 * Shows each dictionary item's name in a recycled row, keeping the injected holder in the view tag
 * so inflation and injection happen once per row view.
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

public class DictItemAdapter extends BaseListAdapter<DictItemModel> {

	public DictItemAdapter(Context context, List<DictItemModel> items) {
		super(context, items);
	}

	/**
	 * Replaces the backing list, then notifies so the list redraws with the new items.
	 */
	public void updateData(List<DictItemModel> items) {
		setItems(items);
		notifyDataSetChanged();
	}

	@Override
	public View getView(DictItemModel item, int position, View convertView,
			ViewGroup parent) {
		DictItemHolder holder;
		// With a null root, the XML layout parameters of the inflated root are not applied; the
		// list gives the row its own.
		if (convertView == null) {
			holder = new DictItemHolder();
			convertView = getInflater().inflate(
					R.layout.item_medicine_type_choice, null);
			ViewUtils.inject(holder, convertView);
			convertView.setTag(holder);
		} else {
			holder = (DictItemHolder) convertView.getTag();
		}
		holder.titleView.setText(item.name);

		return convertView;
	}
	
	class DictItemHolder {
		@ViewInject(R.id.item_mediacine_type_choice_title)
		private TextView titleView;
		@ViewInject(R.id.item_mediacine_type_choice_item)
		private LinearLayout itemLayout;
	}
}
