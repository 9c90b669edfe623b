/*
 * Renders public type items as rows with type_name, an arrow and a top, middle or bottom
 * background chosen by position. The arrow is first shown for items whose parent_id is 0, then set
 * again from showArrow, so the flag decides. Views are injected into a holder once per inflated
 * row and read back from the tag when the row is recycled.
 */
package com.io.dcloud.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.api.plugin.pub.PublicTypeItemModel;
import com.io.dcloud.R;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;

import java.util.List;

public class PublicTypeItemAdapter extends
		BaseListAdapter<PublicTypeItemModel> {

	public static final int STYLE_NORMAL = 1;
	public static final int STYLE_COMPACT = 2;

	private int style = STYLE_COMPACT;
	/**
	 * A boxed Boolean, so unboxing it in getItemView throws if null was passed to the constructor.
	 */
	private Boolean showArrow;

	public PublicTypeItemAdapter(Context ctx,
			List<PublicTypeItemModel> items, int style, Boolean showArrow) {
		super(ctx, items);
		this.style = style;
		this.showArrow = showArrow;
	}

	@Override
	public View getItemView(PublicTypeItemModel item, int index,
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

		views.name.setText(item.type_name);
		views.arrow
				.setVisibility(item.parent_id == 0 ? View.VISIBLE : View.GONE);
		views.arrow.setVisibility(showArrow ? View.VISIBLE : View.GONE);
		// For a list of four items the backgrounds are top, middle, middle, bottom. A single item
		// gets top because index 0 is checked first.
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
