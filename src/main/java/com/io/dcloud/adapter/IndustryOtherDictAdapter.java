/*
 * Renders dictionary items as rows showing the item name, an arrow and a top, middle or bottom
 * background picked from the row index. The arrow is set once from whether pid is empty and again
 * from the showArrow flag passed in, and the later call decides. Injected views live in a holder
 * stored as the row's tag, so recycled rows skip the injection step.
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

public class IndustryOtherDictAdapter extends BaseListAdapter<DictItemModel> {
	/**
	 * Style constants accepted by the constructor; STYLE_COMPACT is the field's default until the
	 * constructor overwrites it.
	 */
	public static final int STYLE_NORMAL = 1;
	public static final int STYLE_COMPACT = 2;

	private int style = STYLE_COMPACT;
	private boolean showArrow;

	public IndustryOtherDictAdapter(Context ctx, List<DictItemModel> items,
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
		// With four items the backgrounds run top, middle, middle, bottom. A one-item list shows
		// the top background, since index 0 is tested before the last index.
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
