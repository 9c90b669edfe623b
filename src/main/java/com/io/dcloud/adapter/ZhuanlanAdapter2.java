/*
 * Renders column articles: author alias and avatar, like count, publish date, content, title and a
 * label styled from the author's user type. getView reuses a holder injected once per row and kept
 * in its tag, calls bind to rewrite every view, and sets a click listener that opens the article
 * detail with both its ids and the model itself.
 */
package com.io.dcloud.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.api.pluginv2.article.ZhuanlanItemModel;
import com.io.dcloud.R;
import com.io.dcloud.common.ViewUtils2;
import com.io.dcloud.common.booter.App;
import com.io.dcloud.common.graphics.RecyclingImageView;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class ZhuanlanAdapter2 extends BaseListAdapter<ZhuanlanItemModel> {
	
	Context context;
	
	public ZhuanlanAdapter2(Context context, List<ZhuanlanItemModel> items) {
		super(context, items);
		this.context = context;
	}
	
	private class ZhuanlanViewHolder {
		@ViewInject(R.id.avatar)
		private RecyclingImageView avatar;
		@ViewInject(R.id.tv_author_name)
		private TextView authorName;
		@ViewInject(R.id.user_type)
		private TextView userType;
		@ViewInject(R.id.content)
		private TextView content;
		@ViewInject(R.id.tv_like)
		private TextView likeCount;
		@ViewInject(R.id.tv_comment)
		private TextView commentCount;
		@ViewInject(R.id.tv_publishTime)
		private TextView publishTime;
		@ViewInject(R.id.tv_title)
		private TextView title;

		private void bind(ZhuanlanItemModel model) {
			authorName.setText(model.alias);
			// The avatar is loaded only when icon is neither empty nor the literal text "null";
			// otherwise any pending load is cancelled and the image view is cleared.
			if (!TextUtils.isEmpty(model.icon) && !model.icon.equals("null")) {
				ImageLoader.getInstance().displayImage("http://www.hatchery.example" + model.icon, avatar, App.roundImageOptions);
			} else {
				ImageLoader.getInstance().cancelDisplayTask(avatar);
				avatar.setImageDrawable(null);
			}
			// Concatenation with an empty string turns dz_num into its text form.
			likeCount.setText(model.dz_num + "");
			// Keeps only the part before the first space, the date part of a date and time value;
			// text with no space is kept whole, and a null create_time throws.
			publishTime.setText(model.create_time.split(" ")[0]);
			content.setText(model.content_char);
			title.setText(model.title);
			// usertype_id chooses the label text and style for this row.
			ViewUtils2.applyLabelStyle(model.usertype_id, userType);
		}
	}
	
	@Override
	public View getView(final ZhuanlanItemModel model, int position, View convertView, ViewGroup parent) {
		ZhuanlanViewHolder holder;
		if (convertView == null) {
			holder = new ZhuanlanViewHolder();
			convertView = getInflater().inflate(R.layout.item_zhuanlan, null, false);
			ViewUtils.inject(holder, convertView);
			convertView.setTag(holder);
		} else {
			holder = (ZhuanlanViewHolder) convertView.getTag();
		}
		
		holder.bind(model);
		
		// A fresh listener per bind ties taps to the model currently shown.
		convertView.setOnClickListener(new ZhuanlanClickListener(this, model));
		
		return convertView;
	}

	public void refresh(List<String> publishNums) {
		notifyDataSetChanged();

	}
	
}
