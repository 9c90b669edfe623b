/*
 * Binds order rows in a list. Each row shows the buyer alias, the price in yuan, a label for the
 * order's source kind, a zero-padded order number and an avatar. It then shows a status text and
 * one action control, chosen from the payment, confirmation, review and refund fields. Each action
 * gets its own small listener that holds this adapter and the row's model. Those listeners reach
 * back through the activity field and showRefundDialog, and the refund path later rewrites the
 * row's status and control views directly.
 */
package com.io.dcloud.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.api.pluginv2.order.OrderDetailItemModel;
import com.api.pluginv2.order.OrderKind;
import com.io.dcloud.R;
import com.io.dcloud.common.booter.App;
import com.io.dcloud.common.graphics.RecyclingImageView;
import com.io.dcloud.common.ui.BaseActivity;
import com.io.dcloud.dialog.AlipayInfoDialog;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class OrderDetailAdapter extends BaseListAdapter<OrderDetailItemModel> {

	/**
	 * Holds the row's views, filled by xUtils injection from the field annotations. padStatus and
	 * control are package-visible because OrderRefundClickListener passes them on to the refund
	 * dialog.
	 */
	class OrderItemViewHolder {

		@ViewInject(R.id.user_dingdan_username)
		private TextView username;
		@ViewInject(R.id.user_dingdan_avatar)
		private RecyclingImageView avatar;
		@ViewInject(R.id.user_dingdan_pad_status)
		TextView padStatus;
		@ViewInject(R.id.user_dingdan_control)
		TextView control;
		@ViewInject(R.id.user_dingdan_money_count)
		private TextView moneyCount;
		@ViewInject(R.id.user_dingdan_money_symbol1)
		private TextView moneySymbol1;
		@ViewInject(R.id.user_dingdan_money_symbol2)
		private TextView moneySymbol2;
		@ViewInject(R.id.user_dingdan_content)
		private TextView content;
		@ViewInject(R.id.user_dingdan_user_type)
		private TextView orderKind;
		@ViewInject(R.id.tvOrderNo)
		private TextView orderNo;

		private OrderItemViewHolder() {}
	}

	/**
	 * Kept as a BaseActivity so that listeners and callbacks can show messages and the waiting
	 * indicator.
	 */
	BaseActivity activity;

	public OrderDetailAdapter(BaseActivity ui, List<OrderDetailItemModel> list) {
		super(ui, list);
		this.activity = ui;
	}

	@Override
	public View getView(final OrderDetailItemModel model, int position, View convertView, ViewGroup parent) {
		OrderItemViewHolder holder = null;
		// A new row is inflated and injected once, and its holder is stored as the tag; a recycled
		// row reuses that holder. Every view set below must therefore be reset on each call, or it
		// keeps the previous row's value.
		if (convertView == null) {
			holder = new OrderItemViewHolder();
			convertView = getInflater().inflate(R.layout.item_user_dingdan_refresh_list_v2, null, false);
			ViewUtils.inject(holder, convertView);
			convertView.setTag(holder);
		} else {
			holder = (OrderItemViewHolder) convertView.getTag();
		}

		holder.username.setText(model.user_id);

		holder.moneyCount.setText(model.price + "元");
		// The label stays empty for any kind not matched below, which also clears a recycled
		// label.
		String orderKindLabel = "";

		// from_kind calls equals on itself, so it must not be null.
		if (model.from_kind.equals(OrderKind.HD)) {
			orderKindLabel = "社区活动";
		} else if (model.from_kind.equals(OrderKind.TW)) {
			orderKindLabel = "快速问题";
		} else if (model.from_kind.equals(OrderKind.ZC)) {
			orderKindLabel = "专家驻场";
		} else if (model.from_kind.equals(OrderKind.FW)) {
			orderKindLabel = "创业服务";
		} else if (model.from_kind.equals(OrderKind.XQ)) {
			orderKindLabel = "创业需求";
		} else if (model.from_kind.equals(OrderKind.ZX)) {
			orderKindLabel = "创业咨询";
		}

		holder.orderKind.setText(orderKindLabel);
		holder.content.setText(model.title);
		holder.username.setText(model.alias);
		
		// Order numbers shorter than ten characters are left-padded with zeros to ten. For
		// example, "12345" gets five zeros and shows as "0000012345" after the prefix; longer
		// numbers are shown unchanged.
		if(!TextUtils.isEmpty(model.orderno)){
			String orderNo = model.orderno;
			if(orderNo.length() < 10){
				StringBuilder sb = new StringBuilder();
				for(int i = 0;i < (10 - orderNo.length());i++){
					sb.append("0");
				}
				orderNo = sb.toString() + orderNo;
			}
			holder.orderNo.setText("订单号:" + orderNo);
		}else{
			holder.orderNo.setText("");
		}
		// The icon field is a path appended to the fixed server host.
		ImageLoader.getInstance().displayImage("http://www.server.example" + model.icon, holder.avatar, App.roundImageOptions);
		// spzt_id picks the state: "0" means waiting for payment and offers pay, "1" means paid
		// and goes on to the confirmation and refund checks, and "2" means timed out and offers
		// delete. spzt_id and the isqueren, issysqueren, ispj and isrefund fields read below must
		// be non-null.
		if (model.spzt_id.equals("0")) {
			// 等待支付
			holder.padStatus.setText("(待支付)");
			holder.control.setText("支付");
			holder.control.setClickable(true);
			holder.control.setTextColor(Color.BLACK);
			holder.control.setOnClickListener(new OrderPayClickListener(this, model));
		} else if (model.spzt_id.equals("1")) {
			// Confirmation by either the user or the system counts. Once confirmed, the control
			// either shows a finished, unclickable reviewed state or opens the review screen.
			if (model.isqueren.equals("1") || model.issysqueren.equals("1")) {
				// 已确认支付
				if (model.ispj.equals("1")) {
					// 已评价
					holder.padStatus.setText("(已完成交易)");
					holder.control.setText("已评价");
					holder.control.setTextColor(0xff999d9c);
					holder.control.setClickable(false);
				} else {
					holder.padStatus.setText("已支付");
					holder.control.setText("待评价");
					holder.control.setClickable(true);
					holder.control.setTextColor(Color.BLACK);
					holder.control.setOnClickListener(new OrderCommentClickListener(this, model));
				}

			} else {
				// When not yet confirmed, isrefund "0" offers a refund. Values "1", "2" and "3"
				// show applied, refunded and failed, each with a grey, unclickable control.
				if (model.isrefund.equals("0")) {
					holder.padStatus.setText("(待确认)");
					holder.control.setText("退款");
					holder.control.setClickable(true);
					holder.control.setTextColor(Color.BLACK);
					holder.control.setOnClickListener(new OrderRefundClickListener(this,model,holder));
				} else if (model.isrefund.equals("1")) { // 已申请退款
					holder.padStatus.setText("(已申请退款)");
					holder.control.setText("退款中");
					holder.control.setTextColor(0xff999d9c);
					holder.control.setClickable(false);
				} else if (model.isrefund.equals("2")) { // 退款成功
					holder.padStatus.setText("(退款成功)");
					holder.control.setTextColor(0xff999d9c);
					holder.control.setText("已退款");
					holder.control.setTextColor(0xff999d9c);
					holder.control.setClickable(false);
				} else if (model.isrefund.equals("3")) {  // 退款失败
					holder.padStatus.setText("(退款失败)");
					holder.control.setText("待确认");
					holder.control.setTextColor(0xff999d9c);
					holder.control.setClickable(false);
				}

			}
		} else if (model.spzt_id.equals("2")) {
			// 支付超时
			holder.padStatus.setText("(已超时)");
			holder.control.setText("删除");
			holder.control.setClickable(true);
			holder.control.setTextColor(Color.BLACK);
			holder.control.setOnClickListener(new OrderDeleteClickListener(this, model));
		}

		// Tapping anywhere else on the row opens the pay screen for the order, the same target as
		// the pay control.
		convertView.setOnClickListener(new OrderItemClickListener(this, model));

		return convertView;
	}
	
	/**
	 * Opens the refund dialog for one order. RefundApplyListener receives the dialog result, and
	 * after the server accepts the request it rewrites the passed status and control views in
	 * place.
	 */
	final void showRefundDialog(final OrderDetailItemModel model,final TextView statusView,final TextView control){
		AlipayInfoDialog dialog = new AlipayInfoDialog(getContext(), "用户退款", "退款申请审批通过后会将交易金额返回到您的账号余额中", true);
		dialog.setInputType(1);
		dialog.setHint1("请输入退款原因");
		dialog.setMoreTips("");
		dialog.setCallback(new RefundApplyListener(this, model, statusView, control));
		dialog.show();
	}

}
