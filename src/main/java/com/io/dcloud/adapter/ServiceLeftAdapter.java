/*
 * Shows the left-hand category column: each key-value entry's value appears as a row. One position
 * is highlighted white with blue text, and the rest are grey. The highlighted position is set by
 * setSelectedPosition.
 */
package com.io.dcloud.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.api.core.StringKeyValue;
import com.io.dcloud.R;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;

import java.util.List;

public class ServiceLeftAdapter extends BaseListAdapter<StringKeyValue>{

	private int selectedPosition = 0;//有默认选中项  
	
	public ServiceLeftAdapter(Context context, List<StringKeyValue> data) {
		super(context, data);
	}

	@SuppressLint("NewApi") 
	@Override
	public View getView(StringKeyValue model, int position, View convertView, ViewGroup parent) {
		ServiceLeftHolder holder = null;
		
		if(convertView == null){
			holder = new ServiceLeftHolder();
			convertView = inflater().inflate(R.layout.service_left_list_item, null);
			ViewUtils.inject(holder, convertView);
			convertView.setTag(holder);
		}
		else{
			holder = (ServiceLeftHolder)convertView.getTag();
		}
		
		// Both branches set colours, so recycled rows lose any stale highlight.
		if(position == selectedPosition){
			holder.background.setBackgroundColor(Color.WHITE);
			holder.nameText.setTextColor(Color.parseColor("#3e95dd"));
		}
		else{
			holder.background.setBackgroundColor(Color.parseColor("#ededed"));
			holder.nameText.setTextColor(Color.parseColor("#101010"));
		}
		
		// Values longer than five characters show four characters plus "...", so "ABCDEF" becomes
		// "ABCD...". A value of exactly five characters shows whole.
		if(model.getValue().length() > 5){
			holder.nameText.setText(model.getValue().substring(0,4)+"...");
		}else{
			holder.nameText.setText(model.getValue());
		}
		
		return convertView;
	}

	class ServiceLeftHolder{
		@ViewInject(R.id.tvItemName)
		private TextView nameText;
		
		@ViewInject(R.id.service_bg)
		private RelativeLayout background;
	}
	
	//当前选中的item  
    public void setSelectedPosition(int position) {  
        // Only the index is stored. The list doesn't change until the caller triggers a redraw,
        // such as notifyDataSetChanged.
        selectedPosition = position;  
    }  
	
}
