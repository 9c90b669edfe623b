/*
 * Renders a seller's orders, one row each, with the buyer's name and avatar and the price. Each
 * row also shows a product label from the order kind, a status suffix from the status code, and
 * the order number. Codes outside the known sets give empty labels. The row's control view is
 * always hidden, so these rows offer no actions.
 */
package com.io.dcloud.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.api.pluginv2.order.OrderKind;
import com.api.pluginv2.order.SellerOrderItemModel;
import com.io.dcloud.R;
import com.io.dcloud.common.booter.App;
import com.io.dcloud.common.graphics.RecyclingImageView;
import com.io.dcloud.common.ui.BaseActivity;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class SellerOrderAdapter extends BaseListAdapter<SellerOrderItemModel> {

	public SellerOrderAdapter(BaseActivity context, List<SellerOrderItemModel> data) {
		super(context, data);
	}

	@Override
	public View getView(SellerOrderItemModel model, int position, View convertView, ViewGroup parent) {

		OrderHolder holder = null;

		if (convertView == null) {
			holder = new OrderHolder();
			convertView = inflater().inflate(R.layout.item_user_dingdan_refresh_list_v2, null, false);
			ViewUtils.inject(holder, convertView);
			convertView.setTag(holder);
		} else {
			holder = (OrderHolder) convertView.getTag();
		}

		holder.username.setText(model.buyer_id);
		// The price gets a 元 suffix, so 30 shows as "30元".
		holder.moneyCount.setText(model.price + "元");

		String productLabel = "";

		// kind is compared with equals called on the field itself, so a null kind throws; an
		// unknown kind leaves the label empty.
		if (model.kind.equals(OrderKind.HD)) {
			productLabel = "社区活动";
		} else if (model.kind.equals(OrderKind.TW)) {
			productLabel = "快速问题";
		} else if (model.kind.equals(OrderKind.ZC)) {
			productLabel = "专家驻场";
		}
		else if (model.kind.equals(OrderKind.FW)) {
			productLabel = "创业服务";
		}
		else if (model.kind.equals(OrderKind.XQ)) {
			productLabel = "创业需求";
		}
		else if (model.kind.equals(OrderKind.ZX)) {
			productLabel = "创业咨询";
		}

		holder.orderKind.setText(productLabel);
		holder.content.setText(model.title);
		holder.username.setText(model.alias);

		// The avatar uses the round image options, unlike the square options used by the search
		// adapters.
		ImageLoader.getInstance().displayImage("http://www.platform.example" + model.icon, holder.avatar, App.roundImageOptions);

		String status = "";

		// Status codes "0" to "7" map to bracketed labels. Any other value, including an empty
		// string, gives no suffix, and null throws.
		if (model.status.equals("0")) {
			status = "(未付款)";
		} else if (model.status.equals("1")) {
			status = "(已付款)";
		} else if (model.status.equals("2")) {
			status = "(超时)";
		} else if (model.status.equals("3")) {
			status = "(退款中)";
		} else if (model.status.equals("4")) {
			status = "(退款成功)";
		} else if (model.status.equals("5")) {
			status = "(退款失败)";
		} else if (model.status.equals("6")) {
			status = "(已确认)";
		} else if (model.status.equals("7")) {
			status = "(自动确认)";
		}

		holder.padStatus.setText(status);

		// The control is hidden on every bind, not only at inflation, so no row shows it.
		holder.control.setVisibility(View.GONE);

		// Both branches set the text, so a recycled row never keeps the previous order's number.
		// An empty or null orderno leaves the field blank.
		if (!TextUtils.isEmpty(model.orderno)) {
			holder.orderNo.setText("订单号:" + model.orderno);
		} else {
			holder.orderNo.setText("");
		}

		return convertView;
	}

	private class OrderHolder {

		@ViewInject(R.id.user_dingdan_avatar)
		private RecyclingImageView avatar;

		@ViewInject(R.id.user_dingdan_username)
		private TextView username;

		@ViewInject(R.id.user_dingdan_money_symbol1)
		private TextView moneySymbol1;

		@ViewInject(R.id.user_dingdan_money_symbol2)
		private TextView moneySymbol2;

		@ViewInject(R.id.user_dingdan_money_count)
		private TextView moneyCount;

		@ViewInject(R.id.user_dingdan_pad_status)
		private TextView padStatus;

		@ViewInject(R.id.user_dingdan_content)
		private TextView content;

		@ViewInject(R.id.user_dingdan_user_type)
		private TextView orderKind;

		@ViewInject(R.id.user_dingdan_control)
		private TextView control;

		@ViewInject(R.id.tvOrderNo)
		private TextView orderNo;
	}
}
