/*
 * Renders each label's value as a blue-text button in a recycled row, with the holder injected
 * once and kept in the view tag.
 */
package com.io.dcloud.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.api.pluginv2.article.SimpleLabel;
import com.io.dcloud.R;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;

import java.util.List;

public class LabelAdapter extends BaseListAdapter<SimpleLabel> {
	private Context context;

	public LabelAdapter(Context context, List<SimpleLabel> labels) {
		super(context, labels);
		this.context = context;
	}

	@Override
	public View getView(SimpleLabel label, int position, View convertView,
			ViewGroup parent) {
		LabelHolder holder;
		if (convertView == null) {
			holder = new LabelHolder();
			convertView = getInflater().inflate(R.layout.label_item, null,
					false);
			ViewUtils.inject(holder, convertView);
			convertView.setTag(holder);
		} else {
			holder = (LabelHolder) convertView.getTag();
		}
		// Set on every bind rather than only at inflation, so every row, new or recycled, ends up
		// with the normal background and blue text.
		holder.labelView.setBackgroundResource(R.drawable.label_button_normal);
		holder.labelView.setTextColor(Color.parseColor("#4097e2"));
		holder.labelView.setText(label.value);
		return convertView;
	}

	private class LabelHolder {
		@ViewInject(R.id.tv_label)
		private TextView labelView;
	}
}
