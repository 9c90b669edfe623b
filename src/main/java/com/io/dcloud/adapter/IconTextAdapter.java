/*
 * Binds contact models to rows of the shared filter item layout. The phone value becomes the row
 * text, and the email value is used as a drawable resource name for the icon background. Rows
 * reuse a holder kept in the view tag and filled by annotation injection.
 */
package com.io.dcloud.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.io.dcloud.R;
import com.io.dcloud.model.ContactInfo;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;

import java.util.List;

public class IconTextAdapter extends BaseListAdapter<ContactInfo> {

	public IconTextAdapter(Context context, List<ContactInfo> list) {
		super(context, list);
	}

	@SuppressLint("NewApi")
	@Override
	public View getView(ContactInfo item, int position, View convertView,
			ViewGroup parent) {
		IconTextViewHolder holder = null;
		if (convertView == null) {
			holder = new IconTextViewHolder();
			convertView = getInflater().inflate(R.layout.vote_filter_item, null);
			ViewUtils.inject(holder, convertView);
			convertView.setTag(holder);
		} else {
			holder = (IconTextViewHolder) convertView.getTag();
		}
		holder.name.setText(item.getPhone());
		// getIdentifier returns 0 when no drawable has that name, and setBackgroundResource with 0
		// leaves the icon without a background.
		int iconint = convertView.getResources().getIdentifier(item.getEmail(),
				"drawable", this.getContext().getPackageName());
		holder.icon.setBackgroundResource(iconint);
		return convertView;
	}

	class IconTextViewHolder {
		@ViewInject(R.id.tvItemIcon)
		private TextView icon;

		@ViewInject(R.id.tvItemName)
		private TextView name;

	}
}
