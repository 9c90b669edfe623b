/*
 * Lists venue offers with the author's alias and avatar, a score line, a price with its unit
 * suffix, the name and the contents. updateData replaces the items through setItems and redraws.
 * Rows recycle an injected holder stored in the tag, and each bind sets a listener that opens the
 * venue detail.
 */
package com.io.dcloud.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.api.pluginv2.zhuchang.ZhuchangItemModel;
import com.io.dcloud.R;
import com.io.dcloud.common.ViewUtils2;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;

import java.util.List;

public class ZhuchangAdapter extends BaseListAdapter<ZhuchangItemModel> {
	
	Context context;
	
	public ZhuchangAdapter(Context context, List<ZhuchangItemModel> items) {
		super(context, items);
		this.context = context;
	}

	public void updateData(List<ZhuchangItemModel> items) {
		setItems(items);
		notifyDataSetChanged();
	}
	
	private class ZhuchangViewHolder {
		@ViewInject(R.id.avatar)
		private ImageView avatar;
		@ViewInject(R.id.tvAhthorName)
		private TextView authorName;
		@ViewInject(R.id.user_score)
		private TextView userScore;
		@ViewInject(R.id.tvPrice)
		private TextView price;
		@ViewInject(R.id.tvZhuchangTitle)
		private TextView title;
		@ViewInject(R.id.tvMianTan)
		private TextView comment;
	}
	
	@Override
	public View getView(final ZhuchangItemModel model, int position, View convertView, ViewGroup parent) {
		ZhuchangViewHolder holder;
		if (convertView == null) {
			holder = new ZhuchangViewHolder();
			convertView = getInflater().inflate(R.layout.item_zhuchang, null, false);
			ViewUtils.inject(holder, convertView);
			convertView.setTag(holder);
		} else {
			holder = (ZhuchangViewHolder) convertView.getTag();
		}
		
		holder.authorName.setText(model.alias);
		ViewUtils2.loadImage(model.icon, holder.avatar);
		// The score text follows a fixed label prefix and comes from the helper, which is given
		// both the rating count and the score.
		holder.userScore.setText("评分 " + ViewUtils2.formatScore(model.pj_num, model.score));
		
		// The price is shown as its plain number followed by the unit, with no special case for
		// zero.
		holder.price.setText(model.price + "元");
		holder.title.setText(model.name);
		holder.comment.setText(model.contents);
		
		// Replaced on each bind so a recycled row opens the venue it now shows.
		convertView.setOnClickListener(new ZhuchangClickListener(this, model));
		
		return convertView;
	}
	
}
