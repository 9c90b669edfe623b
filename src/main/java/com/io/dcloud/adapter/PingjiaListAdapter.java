/*
 * Lists reviews with the reviewer's avatar, label, alias, title, score and content, plus a
 * service-type word derived from from_kind. Rows are recycled through the holder stored in the
 * view tag. Each getView call rebinds every field and attaches a PingjiaItemClickListener, which
 * opens the related detail for the kinds that show the click hint.
 */
package com.io.dcloud.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.api.core.StringUtils;
import com.api.pluginv2.order.OrderKind;
import com.api.pluginv2.pingjia.PingjiaItemModel;
import com.io.dcloud.R;
import com.io.dcloud.common.ViewUtils2;
import com.io.dcloud.common.booter.App;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class PingjiaListAdapter extends BaseListAdapter<PingjiaItemModel> {

	public PingjiaListAdapter(Context context, List<PingjiaItemModel> list) {
		super(context, list);
	}

	@Override
	public View getView(PingjiaItemModel item, int position, View convertView, ViewGroup parent) {

		PingjiaViewHolder holder;
		if (convertView == null) {
			holder = new PingjiaViewHolder();
			convertView = getInflater().inflate(R.layout.item_user_info_pingjia_list, null);
			ViewUtils.inject(holder, convertView);
			convertView.setTag(holder);
		} else {
			holder = (PingjiaViewHolder) convertView.getTag();
		}

		// The icon path is appended to the fixed server base URL and shown with rounded-image
		// options.
		ImageLoader.getInstance().displayImage("http://www.appserver.example"+item.icon, holder.avatar, App.roundImageOptions);
		ViewUtils2.applyLabelStyle(item.usertype_id, holder.userType);
		holder.alias.setText(item.alias);
		holder.title.setText(item.title);
		holder.score.setText(String.valueOf(item.score));
		holder.content.setText(item.content);

		// Stays null when from_kind is empty or matches none of the six kinds. setText(null) then
		// clears the service-type view, and the hint's visibility is left as the recycled view had
		// it.
		String serviceType = null;
		if(!StringUtils.isEmpty(item.from_kind) && item.from_kind.equals(OrderKind.HD)){
			serviceType = "活动";
			holder.consultHint.setVisibility(View.VISIBLE);
		}else if(!StringUtils.isEmpty(item.from_kind) && item.from_kind.equals(OrderKind.FW)){
			serviceType = "服务";
			holder.consultHint.setVisibility(View.VISIBLE);
		}else if(!StringUtils.isEmpty(item.from_kind) && item.from_kind.equals(OrderKind.TW)){
			serviceType = "提问";
			holder.consultHint.setVisibility(View.GONE);
			// For questions (TW), this replaces the title set above with a sentence that wraps the
			// original title. The ordering matters: moving this before the plain title assignment
			// would lose it.
			holder.title.setText("对" + item.title + "提问的回答评价");
		}else if(!StringUtils.isEmpty(item.from_kind) && item.from_kind.equals(OrderKind.XQ)){
			serviceType = "需求";
			holder.consultHint.setVisibility(View.VISIBLE);
		}else if(!StringUtils.isEmpty(item.from_kind) && item.from_kind.equals(OrderKind.ZC)){
			serviceType = "驻场";
			holder.consultHint.setVisibility(View.VISIBLE);
		}else if(!StringUtils.isEmpty(item.from_kind) && item.from_kind.equals(OrderKind.ZX)){
			serviceType = "咨询";
			holder.consultHint.setVisibility(View.GONE);
		}
		// The hint is visible for HD, FW, XQ and ZC and hidden for TW and ZX, which matches the
		// kinds the click listener can open.
		holder.serviceType.setText(serviceType);

		// A new listener is made per call, so a recycled row opens the item bound now.
		convertView.setOnClickListener(new PingjiaItemClickListener(this, item));
		return convertView;
	}

	class PingjiaViewHolder {
		@ViewInject(R.id.user_info_pingjia_avatar) private ImageView avatar;
		@ViewInject(R.id.tv_user_type) private TextView userType;
		@ViewInject(R.id.tv_user_alias) private TextView alias;
		@ViewInject(R.id.tv_pj_title) private TextView title;
		@ViewInject(R.id.tv_service_type) private TextView serviceType;
		@ViewInject(R.id.tv_pj_score) private TextView score;
		@ViewInject(R.id.tv_pj_content) private TextView content;
		@ViewInject(R.id.tv_please_click) private TextView consultHint;
	}
}
