/*
 * Shows search categories as square tiles, each with an icon loaded by the entry's icon_name and
 * the entry's name. Tiles are resized on every bind from the screen width, to three quarters of a
 * quarter of that width.
 */
package com.io.dcloud.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.api.pluginv2.search.SearchItemModel;
import com.io.dcloud.R;
import com.io.dcloud.common.booter.App;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class SearchTypeAdapter extends BaseListAdapter<SearchItemModel>{

	public SearchTypeAdapter(Context context, List<SearchItemModel> data) {
		super(context, data);
	}

	@Override
	public View getView(SearchItemModel model, int position, View convertView, ViewGroup parent) {
		SearchTypeHolder holder = null;
		if(convertView == null){
			holder = new SearchTypeHolder();
			convertView = inflater().inflate(R.layout.item_search_type, null);
			ViewUtils.inject(holder, convertView);
			convertView.setTag(holder);
		}
		else{
			holder = (SearchTypeHolder)convertView.getTag();
		}
		applyItemLayout(holder);
		// The model rides on the text view's tag, separate from the holder kept on the row's tag.
		holder.itemText.setTag(model);
		holder.itemText.setText(model.name);
		ImageLoader.getInstance().displayImage("http://www.platform.example/files/fwicons/" + model.icon_name + ".png", holder.iconView, App.squareImageOptions);
		return convertView;
	}
	
	/**
	 * For example, a screen 1080 pixels wide makes the container 202 by 202 and the icon 81 by 81,
	 * computed from the unrounded 202.5 / 2.5. The icon's top margin becomes 40.
	 */
	private void applyItemLayout(SearchTypeHolder holder){
		float width = context().getResources().getDisplayMetrics().widthPixels;
		
		// These casts assume the container sits in a LinearLayout and the icon in a
		// RelativeLayout; any other parent layout throws ClassCastException.
		LinearLayout.LayoutParams linearparm = (LinearLayout.LayoutParams)holder.container.getLayoutParams();
		linearparm.width = (int)(width / 4.0f * 0.75);
		linearparm.height = (int)(width / 4.0f * 0.75);
		holder.container.setLayoutParams(linearparm);
		
		RelativeLayout.LayoutParams relativeParm = (RelativeLayout.LayoutParams)holder.iconView.getLayoutParams();
		relativeParm.width = (int)(width / 4.0f * 0.75 / 2.5);
		relativeParm.height = (int)(width / 4.0f * 0.75 / 2.5);
		relativeParm.setMargins(0, (int)(linearparm.height * 0.2), 0, 0);
		holder.iconView.setLayoutParams(relativeParm);
	}

	class SearchTypeHolder{
		@ViewInject(R.id.tv_item)
		private TextView itemText;
		
		@ViewInject(R.id.container)
		private RelativeLayout container;
		
		@ViewInject(R.id.ivIcon)
		private ImageView iconView;
	}
	
}
