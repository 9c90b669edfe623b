/*
 * Shows dictionary entries as icon-and-label cells. An entry whose remarks is empty becomes a
 * blank white cell; otherwise its icon is loaded by the remarks name and its name is shown.
 */
package com.io.dcloud.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.api.core.StringUtils;
import com.api.pluginv2.dict.DictItemModel;
import com.io.dcloud.R;
import com.io.dcloud.common.booter.App;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class ServiceRightAdapter extends BaseListAdapter<DictItemModel>{

	public ServiceRightAdapter(Context context, List<DictItemModel> data) {
		super(context, data);
	}

	@SuppressLint("NewApi") 
	@Override
	public View getView(DictItemModel model, int position, View convertView, ViewGroup parent) {
		ServiceRightHolder holder = null;
		if(convertView == null){
			holder = new ServiceRightHolder();
			convertView = inflater().inflate(R.layout.service_right_list_item, null);
			ViewUtils.inject(holder, convertView);
			// The inflated row's own background is saved once, so a cell that was blanked white
			// can get it back when reused for a real entry.
			holder.defaultBackground = convertView.getBackground();
			convertView.setTag(holder);
		}
		else{
			holder = (ServiceRightHolder)convertView.getTag();
		}
		
		if(!StringUtils.isEmpty(model.remarks)){
			ImageLoader.getInstance().displayImage("http://www.platform.example/files/fwicons/" + model.remarks + ".png", holder.icon, App.squareImageOptions);
			holder.labelText.setText(model.name);
			// Restoring here undoes the white set when this row was last bound as a blank cell.
			convertView.setBackgroundDrawable(holder.defaultBackground);
		}
		else{
			// Cancelling the pending load stops an image requested for the row's earlier entry
			// from landing in this blank cell after reuse.
			ImageLoader.getInstance().cancelDisplayTask(holder.icon);
			holder.icon.setImageDrawable(null);
			holder.labelText.setText("");
			convertView.setBackgroundColor(Color.WHITE);
		}
		return convertView;
	}

	class ServiceRightHolder{
		@ViewInject(R.id.image)
		private ImageView icon;
		
		@ViewInject(R.id.text)
		private TextView labelText;
		
		@ViewInject(R.id.linearLayout_right)
		private LinearLayout rightLayout;
		
		private Drawable defaultBackground;
	}
}
