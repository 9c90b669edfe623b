/*
 * Binds account models to rows of the shared filter item layout, showing only the password value
 * as the row text. Rows reuse a holder stored in the view tag and filled by annotation injection.
 * The icon view is injected but never set here, so it keeps the background it was inflated with.
 */
package com.io.dcloud.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.io.dcloud.R;
import com.io.dcloud.model.AccountInfo;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;

import java.util.List;

public class ItemTextAdapter extends BaseListAdapter<AccountInfo> {

	public ItemTextAdapter(Context context, List<AccountInfo> list) {
		super(context, list);
	}

	@SuppressLint("NewApi")
	@Override
	public View getView(AccountInfo item, int position, View convertView,
			ViewGroup parent) {
		ItemTextViewHolder holder = null;
		if (convertView == null) {
			holder = new ItemTextViewHolder();
			convertView = getInflater().inflate(R.layout.vote_filter_item, null);
			ViewUtils.inject(holder, convertView);
			convertView.setTag(holder);
		} else {
			holder = (ItemTextViewHolder) convertView.getTag();
		}
		holder.name.setText(item.getPassword());
		return convertView;
	}

	class ItemTextViewHolder {
		@ViewInject(R.id.tvItemIcon)
		private TextView icon;

		@ViewInject(R.id.tvItemName)
		private TextView name;

	}
}
