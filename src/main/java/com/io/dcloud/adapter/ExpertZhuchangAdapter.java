/*
 * Lists expert venue entries, each row showing the alias, a round avatar, the entry name and a
 * label styled as the fixed type "01". Rows are recycled through a holder injected once and stored
 * in the view tag. Each bind attaches a fresh click listener holding this adapter and the row's
 * model, which opens the detail screen for that entry.
 */
package com.io.dcloud.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.api.pluginv2.zhuchang.ZhuchangItemModel;
import com.io.dcloud.R;
import com.io.dcloud.common.ViewUtils2;
import com.io.dcloud.common.booter.App;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class ExpertZhuchangAdapter extends BaseAdapter {
	Context context;
	private List<ZhuchangItemModel> items;
	private LayoutInflater inflater;
	
	public ExpertZhuchangAdapter(Context context,List<ZhuchangItemModel> items){
		this.context = context;
		this.items = items;
		inflater = LayoutInflater.from(this.context);
	}
	
	@Override
	public int getCount() {
		return items.size();
	}
	
	@Override
	public Object getItem(int i) {
		// Positions past the end give null instead of throwing; negative positions still reach the
		// list.
		return i < getCount() ? items.get(i) : null;
	}
	
	@Override
	public long getItemId(int i) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ExpertZhuchangViewHolder holder;
		if (convertView == null) {
			holder = new ExpertZhuchangViewHolder();
			convertView = inflater.inflate(R.layout.zhuanjiazhuchang_item, null, false);
			ViewUtils.inject(holder, convertView);
			convertView.setTag(holder);
		} else {
			holder = (ExpertZhuchangViewHolder) convertView.getTag();
		}
		
		final ZhuchangItemModel model = items.get(position);

			holder.userName.setText(model.alias);

		// A null or empty icon falls back to the bundled head drawable, so a recycled row never
		// keeps the previous entry's avatar; otherwise the icon path is appended to the fixed host
		// prefix.
		if(!TextUtils.isEmpty(model.icon)) {
			ImageLoader.getInstance().displayImage("http://www.hatchery.example" + model.icon, holder.headImage, App.roundImageOptions);
		}else{
			ImageLoader.getInstance().displayImage("drawable://" + R.drawable.head_img, holder.headImage, App.roundImageOptions);
		}

		holder.title.setText(model.name);
		// The label style is always that of type "01", whatever the model holds.
		ViewUtils2.applyLabelStyle("01", holder.userType);
		convertView.setOnClickListener(new ExpertZhuchangClickListener(this, model));

		return convertView;
	}
	class ExpertZhuchangViewHolder {

		@ViewInject(R.id.head_img) private ImageView headImage;

		@ViewInject(R.id.zc_user_name) private TextView userName;

		@ViewInject(R.id.zc_title) private TextView title;

		@ViewInject(R.id.zc_user_type) private TextView userType;
	}
}
