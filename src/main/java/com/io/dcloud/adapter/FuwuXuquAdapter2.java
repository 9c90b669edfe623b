/*
 * Lists service demands, showing each creator's logo, title, price and name. bind also sends an
 * HTTP GET for the item's description page, and DemandDescCallback later fills the description
 * view from that response. Holders are created and injected once per inflated row and reused
 * through the view tag. Each getView call rebinds the row and attaches a new click listener that
 * opens the demand detail.
 */
package com.io.dcloud.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.api.pluginv2.fuwuxuqiue.FuwuXuquItemModel;
import com.io.dcloud.R;
import com.io.dcloud.common.booter.App;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class FuwuXuquAdapter2 extends BaseListAdapter<FuwuXuquItemModel> {
	class FuwuXuquViewHolder {

		@ViewInject(R.id.ivCreatorLogo)
		private ImageView creatorLogo;

		@ViewInject(R.id.tvLawName)
		private TextView title;

		@ViewInject(R.id.tvPurchaseNum)
		private TextView purchaseNum;

		/**
		 * Package-private rather than private because DemandDescCallback writes the fetched
		 * description into it.
		 */
		@ViewInject(R.id.tvDemandDesc)
		TextView demandDesc;

		@ViewInject(R.id.tvDemandPrice)
		private TextView demandPrice;

		@ViewInject(R.id.tvPersonName)
		private TextView personName;

		private void bind(FuwuXuquItemModel item) {
			// icon is appended to the fixed server base URL with no empty check, unlike the
			// comment adapter.
			ImageLoader.getInstance().displayImage("http://www.appserver.example"+item.icon, creatorLogo, App.squareImageOptions);
			title.setText(item.title);
			// Appending "" converts the price to its string form, so a price of 12 is shown as
			// "12".
			demandPrice.setText(item.price+"");
			personName.setText(item.alias);
			RequestParams requestparams = new RequestParams();
			try{

				String url = "http://www.appserver.example" + item.content;
				// Sends a new request on every bind, including rebinds of recycled rows. The URL
				// is the server base plus item.content, and any exception thrown while sending is
				// only printed.
				new HttpUtils().send(HttpRequest.HttpMethod.GET, url, requestparams, new DemandDescCallback(this));
			}catch(Exception e){
				e.printStackTrace();
			}
		}
	}

	public FuwuXuquAdapter2(Context context, List<FuwuXuquItemModel> list) {
		super(context, list);
	}

	@Override
	public View getView(FuwuXuquItemModel item, int position, View convertView, ViewGroup parent) {
		FuwuXuquViewHolder holder;
		if (convertView == null) {
			holder = new FuwuXuquViewHolder();
			convertView = getInflater().inflate(R.layout.service_chain_person_demand_list, null, false);
			ViewUtils.inject(holder, convertView);
			convertView.setTag(holder);
		} else {
			holder = (FuwuXuquViewHolder) convertView.getTag();
		}

		holder.bind(item);
		// Set after bind on each call, so the whole row opens the detail of the item bound now.
		convertView.setOnClickListener(new DemandClickListener2(this,item));
		return convertView;
	}
}
