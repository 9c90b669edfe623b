/*
 * Shows a list of plain strings, one per row, each set as the text of the row's single text view.
 * Rows reuse a holder stored on the tag.
 */
package com.io.dcloud.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.io.dcloud.R;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;

import java.util.List;

public class RecordAdapter extends BaseListAdapter<String>{
	private Context context;
	public RecordAdapter(Context context, List<String> data) {
		super(context, data);
		this.context = context;
	}

	@Override
	public View getView(final String model, int position, View convertView, ViewGroup parent) {
		RecordHolder holder = null;
		// A null convertView means there is no row to recycle, so one is inflated and its holder
		// attached. Otherwise the earlier holder is read back from the tag.
		if(convertView == null){
			holder = new RecordHolder();
			convertView = inflater().inflate(R.layout.record_item_pingjia, null, false);
			ViewUtils.inject(holder, convertView);
			convertView.setTag(holder);
		}
		else{
			holder = (RecordHolder)convertView.getTag();
		}
		holder.recordText.setText(model);
		return convertView;
	}
	
	private class  RecordHolder{
		@ViewInject(R.id.tv_record)
		private TextView recordText;
	}
}
