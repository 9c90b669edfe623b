/*
 * Lists service reviews with a masked author alias, a score, content and a time. Each recycled
 * row's holder is injected once, kept in the view tag and filled by bind.
 */
package com.io.dcloud.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.api.pluginv2.fuwuxuqiue.FuwuPingjiaItemModel;
import com.io.dcloud.R;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;

import java.util.List;

public class ServiceReviewAdapter extends
		BaseListAdapter<FuwuPingjiaItemModel> {
	private Context context;
	public ServiceReviewAdapter(Context context, List<FuwuPingjiaItemModel> items) {
		super(context, items);
		this.context = context;
	}

	/**
	 * Replaces the backing list, then notifies the list to redraw.
	 */
	public void updateData(List<FuwuPingjiaItemModel> items) {
		setItems(items);
		notifyDataSetChanged();
	}

	@Override
	public View getView(FuwuPingjiaItemModel item, int position,
			View convertView, ViewGroup parent) {
		ServiceReviewHolder holder;
		if (convertView == null) {
			holder = new ServiceReviewHolder();
			convertView = getInflater().inflate(R.layout.item_pingjia, null, false);
			ViewUtils.inject(holder, convertView);
			convertView.setTag(holder);
		} else {
			holder = (ServiceReviewHolder) convertView.getTag();
		}
		holder.bind(item);
		return convertView;
	}

	private class ServiceReviewHolder {
		@ViewInject(R.id.tv_author_name)
		private TextView authorNameView;
		@ViewInject(R.id.tv_score)
		private TextView scoreView;
		@ViewInject(R.id.content)
		private TextView contentView;
		@ViewInject(R.id.tv_replyTime)
		private TextView replyTimeView;

		private void bind(FuwuPingjiaItemModel item) {
			// Masks the alias to its first and last characters around "**", so "abcd" becomes
			// "a**d" and a one-character "a" becomes "a**a". The alias must be non-null and
			// non-empty, or this line throws.
			authorNameView.setText(item.alias.substring(0,1) + "**" + item.alias.substring(item.alias.length() - 1, item.alias.length()));
			scoreView.setText(item.score + "");
			contentView.setText(item.content);
			replyTimeView.setText(item.create_time);
		}
	}

}
