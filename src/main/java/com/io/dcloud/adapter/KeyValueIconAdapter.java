/*
 * Binds string key-value pairs to rows of the shared filter item layout. The value is the row
 * text, and the icon background comes from a drawable lookup chosen by whether the key equals "1".
 * Rows reuse a holder stored in the view tag and filled by annotation injection. Each bind prints
 * the looked-up id to standard output.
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

/**
 * key value值适配器
 *
 */
public class KeyValueIconAdapter extends BaseListAdapter<StringKeyValue>
{

	public KeyValueIconAdapter(Context context,
			List<StringKeyValue> list) {
		super(context, list);
	}
	
	@SuppressLint("NewApi")
	@Override
	public View getView(StringKeyValue item, int position, View convertView, ViewGroup parent) {
		KeyValueIconViewHolder holder = null;
		if(convertView==null)
		{
			holder = new KeyValueIconViewHolder();
			convertView = getInflater().inflate(R.layout.vote_filter_item, null);
			ViewUtils.inject(holder, convertView);
			convertView.setTag(holder);
		}
		else
		{
			holder = (KeyValueIconViewHolder) convertView.getTag();
		}
		holder.name.setText(item.getValue());
		
		int iconint ;
		// equals is called on the key itself, so a null key throws here.
		if(item.getKey().equals("1"))
		{
		   iconint = convertView.getResources().getIdentifier(String.valueOf(R.drawable.first_icon44), "drawable", this.getContext().getPackageName());
		}else
		{
			  iconint = convertView.getResources().getIdentifier(String.valueOf(R.drawable.first_icon44), "drawable", this.getContext().getPackageName());
		}
		System.out.println("iconint=="+iconint);
		// An id of 0 from a failed lookup clears the icon background.
		holder.icon.setBackgroundResource(iconint);
		return convertView;
	}

	class KeyValueIconViewHolder 
	{
		@ViewInject(R.id.tvItemIcon)
		private TextView icon;
		
		@ViewInject(R.id.tvItemName)
		private TextView name;
		
		
	}
	
	
}
