/*
 * Binds open-laboratory entries to rows showing the name, the function text, the application field
 * and an icon, and gives each row a LaboratoryClickListener that opens the detail screen. The
 * field text comes from the dictionary cache map fetched under code "10", looked up by the item's
 * yyly_id. Icons load from the remote path when pic1 is set and fall back to a bundled default
 * image otherwise.
 */
package com.io.dcloud.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.api.core.StringUtils;
import com.api.pluginv2.dict.DictItemModel;
import com.api.pluginv2.shiyankaifang.ShiyanKaifangItemModel;
import com.io.dcloud.R;
import com.io.dcloud.dict.DictCache;
import com.io.dcloud.common.booter.App;
import com.io.dcloud.common.graphics.RecyclingImageView;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;
import java.util.Map;

public class LaboratoryListAdapter extends BaseListAdapter<ShiyanKaifangItemModel> {

	/**
	 * Package-private so LaboratoryClickListener can start activities from it.
	 */
	Context context;
	public LaboratoryListAdapter(Context ctx, List<ShiyanKaifangItemModel> items) {
		super(ctx, items);
		context = ctx;
	}


	@Override
	public View getItemView(ShiyanKaifangItemModel item, int index, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = getInflater().inflate(R.layout.item_laboratory_open_list, null, false);
			ViewUtils.inject(holder, convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		holder.name.setText(item.name);
		holder.func.setText(item.gn);

		// Fetched on every bind. The map must not be null whenever yyly_id is non-empty, since get
		// is called on it.
		Map<String, DictItemModel> yyly = DictCache.getInstance().getDictMap("10");
		// An empty id, or an id not in the map, leaves the field's text empty.
		holder.field.setText("");
		if(!StringUtils.isEmpty(item.yyly_id)){//应用领域
			DictItemModel fieldItem = yyly.get(item.yyly_id);
			if(fieldItem != null){
				holder.field.setText(fieldItem.name);
			}
		}
		
		holder.layout.setOnClickListener(new LaboratoryClickListener(this,item));
		
		// Setting the default image in the empty case matters for recycled rows, which would
		// otherwise keep the previous entry's icon.
		if(!TextUtils.isEmpty(item.pic1)){
			ImageLoader.getInstance().displayImage("http://www.portal.example"+item.pic1, holder.icon, App.squareImageOptions);
		}else{
			holder.icon.setImageResource(R.drawable.project_default_square_logo_icon);
		}

		return convertView;
	}

	private class ViewHolder {
		@ViewInject(R.id.enterprice_location_layout)
		private RelativeLayout layout;
		@ViewInject(R.id.enterprise_location_name)
		private TextView name;
		@ViewInject(R.id.enterprise_location_area)
		private TextView area;
		@ViewInject(R.id.enterprise_location_func1)
		private TextView func;
		@ViewInject(R.id.enterprise_location_field1)
		private TextView field;
		@ViewInject(R.id.enterprise_location_icon)
		private RecyclingImageView icon;
	}
}
