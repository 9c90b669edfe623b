/*
 * Shows the value of each key-value filter option in a recycled row. The key is not displayed, and
 * the icon view is injected but left as the layout defines it.
 */
package com.io.dcloud.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.api.core.StringKeyValue;
import com.io.dcloud.R;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;

import java.util.List;

public class VoteFilterAdapter extends BaseListAdapter<StringKeyValue> {

	public VoteFilterAdapter(Context context, List<StringKeyValue> items) {
		super(context, items);
	}

	/**
	 * Silences the lint warning about inflating with a null parent, which this getView does.
	 */
	@SuppressLint("InflateParams")
	@Override
	public View getView(StringKeyValue item, int position,
			View convertView, ViewGroup parent) {
		VoteFilterHolder holder;
		if (convertView == null) {
			holder = new VoteFilterHolder();
			convertView = getInflater().inflate(
					R.layout.vote_filter_item, null);
			ViewUtils.inject(holder, convertView);
			convertView.setTag(holder);
		} else {
			holder = (VoteFilterHolder) convertView.getTag();
		}
		holder.nameView.setText(item.getValue());

		return convertView;
	}
	
	class VoteFilterHolder {
		@ViewInject(R.id.tvItemIcon)
		private TextView iconView;
		@ViewInject(R.id.tvItemName)
		private TextView nameView;
	}
}
