/*
 * Renders dictionary items as rows with a name, an arrow and a background chosen by position,
 * using the same row layout as the other dictionary adapters. Arrow visibility is first set from
 * whether pid is empty, then replaced by the constructor's showArrow flag, so only the flag takes
 * effect. A holder kept in each row's tag avoids injecting views again when a row is recycled.
 */
package com.io.dcloud.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.api.core.StringUtils;
import com.api.pluginv2.dict.DictItemModel;
import com.io.dcloud.R;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;

import java.util.List;

public class IndustryDictAdapter extends BaseListAdapter<DictItemModel> {
	/**
	 * Style constants accepted by the constructor; STYLE_COMPACT is the field's default until the
	 * constructor overwrites it.
	 */
	public static final int STYLE_NORMAL = 1;
	public static final int STYLE_COMPACT = 2;

	private int style = STYLE_COMPACT;
	private boolean showArrow;

	public IndustryDictAdapter(Context ctx, List<DictItemModel> items,
			int style, boolean showArrow) {
		super(ctx, items);
		this.style = style;
		this.showArrow = showArrow;
	}

	@Override
	public View getItemView(DictItemModel item, int index, View convertView,
			ViewGroup parent) {
		ViewHolder views;
		if (convertView == null) {
			views = new ViewHolder();
			convertView = getInflater().inflate(R.layout.item_industry_other, null, false);
			ViewUtils.inject(views, convertView);
			convertView.setTag(views);
		} else {
			views = (ViewHolder) convertView.getTag();
		}

		views.name.setText(item.name);
		views.arrow.setVisibility(StringUtils.isEmpty(item.pid) ? View.VISIBLE : View.GONE);
		views.arrow.setVisibility(showArrow ? View.VISIBLE : View.GONE);
		// With two items, index 0 gets the top background and index 1 the bottom one, so no row
		// gets the middle shape.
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
