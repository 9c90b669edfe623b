/*
 * Shows selectable labels whose selected state mirrors each CheckedItem's checked flag. Binding
 * copies the flag into the label's selected state and stores the item in the label's tag. A tap
 * flips both the view's state and the item's flag, so they stay equal and a recycled label shows
 * the right state when bound again. The adapter itself is the click listener for every label.
 */
package com.io.dcloud.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.io.dcloud.R;
import com.io.dcloud.model.CheckedItem;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

import java.util.List;

public class LabelSelectAdapter extends BaseListAdapter<CheckedItem> implements View.OnClickListener {


	public LabelSelectAdapter(Context ctx, List<CheckedItem> vms) {
		super(ctx, vms);
	}

	@Override
	public View getItemView(CheckedItem data, int index, View convertView, ViewGroup parent) {
		ViewHolder viewHolder ;
		if (convertView == null) {
			convertView = getInflater().inflate(R.layout.item_label, null, false);
			viewHolder = new ViewHolder();
			ViewUtils.inject(viewHolder,convertView);
			convertView.setTag(viewHolder);
		}else{
			viewHolder = (ViewHolder) convertView.getTag();
		}
		viewHolder.labelName.setText(data.getName());
		viewHolder.labelName.setSelected(data.getChecked());
		viewHolder.labelName.setTag(data);
		viewHolder.labelName.setOnClickListener(this);
		return convertView;
	}

	private class ViewHolder{
		@ViewInject(R.id.label_name)
		TextView labelName;
	}

	@OnClick(R.id.label_name) @Override
	public void onClick(View v) {
        switch(v.getId()){
            case R.id.label_name:
				v.setSelected(!v.isSelected());
				// The tag set during binding is how the click finds which item to update.
				CheckedItem checkedItem = (CheckedItem) v.getTag();
				checkedItem.setChecked(checkedItem.getChecked() ? false : true);
            break;
            default:
            break;
        }
	}
}
