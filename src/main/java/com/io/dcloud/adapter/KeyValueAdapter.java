/*
 * Binds string key-value pairs to rows of the shared filter item layout. Each value becomes the
 * row text, and the icon background comes from a drawable resource looked up by name. Rows reuse a
 * holder kept in the view tag and filled by annotation injection; the key is not read.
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

public class KeyValueAdapter extends BaseListAdapter<StringKeyValue>
{

	public KeyValueAdapter(Context context,List<StringKeyValue> list) {
		super(context, list);
	}
	
	@SuppressLint("NewApi")
	@Override
	public View getView(StringKeyValue item, int position, View convertView, ViewGroup parent) {
		KeyValueViewHolder holder = null;
		if(convertView==null)
		{
			holder = new KeyValueViewHolder();
			convertView = getInflater().inflate(R.layout.vote_filter_item, null);
			ViewUtils.inject(holder, convertView);
			convertView.setTag(holder);
		}
		else
		{
			holder = (KeyValueViewHolder) convertView.getTag();
		}
		holder.name.setText(item.getValue());
		// getIdentifier returns 0 when no drawable matches the given name, and
		// setBackgroundResource with 0 clears the icon background.
		int iconint = convertView.getResources().getIdentifier(String.valueOf(R.drawable.first_icon45), "drawable", this.getContext().getPackageName());
		holder.icon.setBackgroundResource(iconint);
		return convertView;
	}

	class KeyValueViewHolder 
	{
		@ViewInject(R.id.tvItemIcon)
		private TextView icon;
		
		@ViewInject(R.id.tvItemName)
		private TextView name;
		
		
	}
	
	
}
