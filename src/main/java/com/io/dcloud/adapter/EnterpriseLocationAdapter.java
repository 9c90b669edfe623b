/*
 * Binds space listing models to list rows. Each row shows the name, the area name, the size in
 * square meters, the price in yuan and a picture loaded by URL. Rows are inflated once and then
 * reused through a holder stored as the view tag, whose fields are filled by annotation injection.
 * The area name is looked up by the item's area id in the cached dictionary under code "05". A tap
 * on the row layout goes to a listener built with this adapter and the item.
 */
package com.io.dcloud.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.api.core.StringUtils;
import com.api.pluginv2.chuangyekongjian.ChuangyeKongjianItemModel;
import com.api.pluginv2.dict.DictItemModel;
import com.io.dcloud.R;
import com.io.dcloud.common.booter.App;
import com.io.dcloud.common.graphics.RecyclingImageView;
import com.io.dcloud.dict.DictCache;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;
import java.util.Map;

public class EnterpriseLocationAdapter extends BaseListAdapter<ChuangyeKongjianItemModel> {
	private Context context;

	public EnterpriseLocationAdapter(Context context,
			List<ChuangyeKongjianItemModel> list) {
		super(context, list);
		this.context = context;
	}

	@Override
	public View getView(ChuangyeKongjianItemModel item, int position,
			View convertView, ViewGroup parent) {
		EnterpriseViewHolder holder = null;
		// A holder is made only together with a new view; recycled views carry theirs in the tag,
		// so that tag must not be replaced elsewhere.
		if (convertView == null) {
			holder = new EnterpriseViewHolder();
			convertView = getInflater().inflate(
					R.layout.item_enterprice_location_list_v2, null, false);
			ViewUtils.inject(holder, convertView);
			convertView.setTag(holder);
		} else {
			holder = (EnterpriseViewHolder) convertView.getTag();
		}

		// The dictionary is fetched from the cache on every bind and is used without a null check.
		Map<String, DictItemModel> areaDict = DictCache.getInstance().getDictItems("05");
		// An empty or unknown area id leaves the area text empty.
		holder.area.setText("");
		if(!StringUtils.isEmpty(item.area_id)&&areaDict.containsKey(item.area_id))
		{
			DictItemModel area = areaDict.get(item.area_id);
		    if(area!=null)
		    {
		    	holder.area.setText(area.name);
		    }
		}
		// Casting truncates any fraction, e.g. a size of 85.7 shows as 85平方米.
		holder.acreage.setText((int)item.size + "平方米");
		holder.name.setText(item.name);
		holder.price.setText(item.price + "元");
		// A new listener is created on each bind so that a reused row always refers to its current
		// item.
		holder.layout.setOnClickListener(new EnterpriseLocationClickListener(this,item));
		
		// The image URL is the server host plus item.pic1 with no separator added, so pic1 must begin
		// with its own path separator.
		ImageLoader.getInstance().displayImage( "http://www.app-server.example"
					+ item.pic1,holder.icon,App.squareImageOptions);
		return convertView;
	}

	/**
	 * Fields are filled by ViewUtils.inject from the matching view ids in the row layout.
	 */
	private class EnterpriseViewHolder {
		@ViewInject(R.id.enterprice_location_layout)
		private RelativeLayout layout;

		@ViewInject(R.id.enterprise_location_name)
		private TextView name;

		@ViewInject(R.id.enterprise_location_area)
		private TextView area;

		@ViewInject(R.id.enterprise_location_acreage)
		private TextView acreage;

		@ViewInject(R.id.enterprise_location_price)
		private TextView price;

		@ViewInject(R.id.enterprise_location_icon)
		private RecyclingImageView icon;

	}
}
