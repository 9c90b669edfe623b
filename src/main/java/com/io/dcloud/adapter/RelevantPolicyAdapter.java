/*
 * Shows the titles of related policy articles in recycled rows whose holders are injected once and
 * kept in the view tag. It sets no click handling and has no data-swap method of its own.
 */
package com.io.dcloud.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.api.pluginv2.article.ArticleItemModel;
import com.io.dcloud.R;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;

import java.util.List;

public class RelevantPolicyAdapter extends BaseListAdapter<ArticleItemModel> {

	public RelevantPolicyAdapter(Context context, List<ArticleItemModel> items) {
		super(context, items);
	}

	@Override
	public View getView(ArticleItemModel item, int position,
			View convertView, ViewGroup parent) {
		RelevantPolicyHolder holder;
		if (convertView == null) {
			holder = new RelevantPolicyHolder();
			convertView = getInflater().inflate(
					R.layout.item_project_relevant_policy, null);
			ViewUtils.inject(holder, convertView);
			convertView.setTag(holder);
		} else {
			holder = (RelevantPolicyHolder) convertView.getTag();
		}
		holder.titleView.setText(item.title);

		return convertView;
	}
	
	/**
	 * Uses the same view ids as DictItemAdapter's holder, so item_project_relevant_policy must
	 * contain views with those ids for the injection to find them.
	 */
	class RelevantPolicyHolder {
		@ViewInject(R.id.item_mediacine_type_choice_title)
		private TextView titleView;
		@ViewInject(R.id.item_mediacine_type_choice_item)
		private LinearLayout itemLayout;
	}

}
