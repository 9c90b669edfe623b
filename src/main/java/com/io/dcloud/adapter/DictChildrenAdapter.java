/*
 * Shows dictionary items as rows with a name, an optional arrow and a background that depends on
 * the row's place in the list. The arrow is first set from whether the item has children. It is
 * then set again from the showArrow flag given to the constructor, so that flag decides what is
 * shown.
 */
package com.io.dcloud.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.api.pluginv2.dict.DictItemModel;
import com.io.dcloud.R;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;

import java.util.List;

public class DictChildrenAdapter extends BaseListAdapter<DictItemModel> {

	private Boolean showArrow;

	public DictChildrenAdapter(Context ctx, List<DictItemModel> items, Boolean show) {
		super(ctx, items);
		showArrow = show;
	}

	@Override
	public View getItemView(DictItemModel item, int index,
			View convertView, ViewGroup parent) {
		ViewHolder views;
		if (convertView == null) {
			views = new ViewHolder();
			convertView = getInflater()
					.inflate(R.layout.item_industry_other, null, false);
			ViewUtils.inject(views, convertView);
			convertView.setTag(views);
		} else {
			views = (ViewHolder) convertView.getTag();
		}

		views.name.setText(item.name);
		views.arrow.setVisibility((item.childrens == null || item.childrens.isEmpty()) ? View.VISIBLE
				: View.GONE);
		views.arrow.setVisibility(showArrow ? View.VISIBLE : View.GONE);
		// Index 0 gets the top shape, the last index gets the bottom shape, and all other rows get
		// the middle one. With three items that gives top, middle, bottom. A single item gets top,
		// because index 0 is checked first.
		if (index == 0) {
			views.root.setBackgroundResource(R.drawable.common_item_top_bg);
		} else if (index == getItems().size() - 1) {
			views.root.setBackgroundResource(R.drawable.common_item_bottom_bg);
		} else {
			views.root.setBackgroundResource(R.drawable.common_item_middle_bg);
		}

		return convertView;
	}

	private class ViewHolder {
		@ViewInject(R.id.root)
		View root;
		@ViewInject(R.id.name)
		TextView name;
		@ViewInject(R.id.arrow)
		View arrow;
		@ViewInject(R.id.dividing_line)
		View dividingLine;
	}

}
