/*
 * Binds public type models to rows of the shared filter item layout. type_name is the row text,
 * and image names the drawable used as the icon background. Rows reuse a holder stored in the view
 * tag and filled by annotation injection. Each bind prints the resolved resource id to standard
 * output.
 */
package com.io.dcloud.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.api.plugin.pub.PublicTypeItemModel;
import com.io.dcloud.R;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;

import java.util.List;

public class PublicTypeAdapter2 extends BaseListAdapter<PublicTypeItemModel>{

	public PublicTypeAdapter2(Context context,List<PublicTypeItemModel> list) {
		super(context, list);
	}
	
	@SuppressLint("NewApi")
	@Override
	public View getView(PublicTypeItemModel item, int position, View convertView, ViewGroup parent) {
		PublicTypeViewHolder holder = null;
		if(convertView==null)
		{
			holder = new PublicTypeViewHolder();
			convertView = getInflater().inflate(R.layout.vote_filter_item, null);
			ViewUtils.inject(holder, convertView);
			convertView.setTag(holder);
		}
		else
		{
			holder = (PublicTypeViewHolder) convertView.getTag();
		}
		holder.name.setText(item.type_name);
		// item.image is read as a drawable resource name in this app's package; an unknown name gives
		// 0, and a 0 id clears the background instead of showing an icon.
		int iconint = convertView.getResources().getIdentifier(item.image, "drawable", this.getContext().getPackageName());
		System.out.println("iconint=="+iconint);
		holder.icon.setBackgroundResource(iconint);
		return convertView;
	}
	
	/**
	 * Filled by ViewUtils.inject from tvItemIcon and tvItemName in the row layout.
	 */
	class PublicTypeViewHolder
	{
		@ViewInject(R.id.tvItemIcon)
		private TextView icon;
		
		@ViewInject(R.id.tvItemName)
		private TextView name;
		
		
	}

}
