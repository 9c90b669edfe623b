/*
 * Lists one user's column articles, each with an avatar, alias, title, like count and creation
 * time. Every row shows the same avatar, taken from the URL passed to the constructor instead of
 * from each item. Rows reuse their holder through the view tag, and each getView call attaches a
 * click listener that opens the article detail.
 */
package com.io.dcloud.adapter;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.api.pluginv2.article.ZhuanlanItemModel;
import com.io.dcloud.R;
import com.io.dcloud.common.booter.App;
import com.io.dcloud.common.graphics.RecyclingImageView;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class ZhuanlanAdapter extends BaseListAdapter<ZhuanlanItemModel> {
	private class ZhuanlanViewHolder {

		@ViewInject(R.id.user_info_zhuanlan_avatar)
		private RecyclingImageView avatar;

		@ViewInject(R.id.user_info_zhuanlan_username)
		private TextView username;

		@ViewInject(R.id.user_info_zhuanlan_type)
		private TextView type;

		@ViewInject(R.id.user_info_zhuanlan_content)
		private TextView content;

		@ViewInject(R.id.user_info_zhuanlan_dz_times)
		private TextView dzNum;

		@ViewInject(R.id.user_info_zhuanlan_time)
		private TextView time;
	}

	/**
	 * Kept from the constructor but not read in this adapter.
	 */
	private String userId;
	private String avatarUrl;

	public ZhuanlanAdapter(Context context, List<ZhuanlanItemModel> list, String userId, String avatarUrl) {
		super(context, list);
		this.userId = userId;
		this.avatarUrl = avatarUrl;
		this.context = context;
	}
	/**
	 * Package-private so ZhuanlanItemClickListener can start the detail screen with it.
	 */
	Context context;

	@Override
	public View getView(ZhuanlanItemModel item, int position, View convertView, ViewGroup parent) {
		Log.i("UserInfoZhuanLanListAdapter","getView");
		ZhuanlanViewHolder holder;
		if (convertView == null) {
			holder = new ZhuanlanViewHolder();
			convertView = getInflater().inflate(R.layout.item_user_info_zhuanlan_list, null, false);
			ViewUtils.inject(holder, convertView);
			convertView.setTag(holder);
		} else {
			holder = (ZhuanlanViewHolder) convertView.getTag();
		}

		// Every row uses avatarUrl, appended to the fixed server base URL, rather than a per-item
		// icon.
		ImageLoader.getInstance().displayImage("http://www.appserver.example"+avatarUrl, holder.avatar, App.roundImageOptions);
		holder.username.setText(item.alias);
		holder.content.setText(item.title);
		holder.dzNum.setText(String.valueOf(item.dz_num));
		// String.valueOf turns a null create_time into the text "null" rather than throwing.
		holder.time.setText(String.valueOf(item.create_time));

		// A new listener per call keeps a recycled row tied to the item bound now.
		convertView.setOnClickListener(new ZhuanlanItemClickListener(this,item));
		return convertView;
	}
}
