/*
 * Both start methods store the order in a shared static field before launching, because onCreate
 * reads the order from there and not from the intent. Only the flags travel as extras. onCreate
 * fills the title, price and paid state. It shows the confirm area only for a paid, unrefunded
 * order in buy mode. The head button then either pays the given order or inserts a copy of it as a
 * new unpaid order.
 */
package com.io.dcloud.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.api.pluginv2.order.OrderCommonItemModel;
import com.api.pluginv2.order.OrderDetailItemModel;
import com.api.pluginv2.order.OrderManager;
import com.io.dcloud.R;
import com.io.dcloud.common.ui.BaseActivity;
import com.io.dcloud.common.ui.header.HeaderMode;
import com.io.dcloud.manager.UserSession;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

/**
 * Order pad. Post-pay mode pays the order as it is; buy mode shows the order, confirms it once
 * paid (ConfirmOrderClickListener) and buys it again as a new order (InsertOrderCallback). Payment
 * goes through Alipay (PayRunnable, PayResultHandler).
 */
public class UserPadUI extends BaseActivity {

	/** Told the Alipay status once the order is marked paid. */
	public interface PayCallback {
		void onPaySuccess(String resultStatus);
	}

	static boolean isSelected;
	/**
	 * The start methods set this just before launching, and onCreate dereferences it, so it must
	 * be set before the screen is created.
	 */
	static OrderCommonItemModel orderModel;
	static PayCallback payCallback;

	/** 0 Alipay, 1 WeChat. */
	int payType;
	@ViewInject(R.id.pad_queren)
	Button confirmButton;
	@ViewInject(R.id.pad_head)
	Button headButton;
	@ViewInject(R.id.pad_queren_layout)
	View confirmLayout;
	@ViewInject(R.id.order_pad_selete_layout)
	RadioGroup payTypeGroup;
	@ViewInject(R.id.tvTitle)
	TextView titleView;
	@ViewInject(R.id.tvPrice)
	TextView priceView;
	@ViewInject(R.id.pad_mark)
	TextView markView;
	boolean postPay;
	final Handler payHandler = new PayResultHandler(this);

	/**
	 * In buy mode postPay is false, so the head button orders the item again.
	 */
	public static void startBuyMode(Context context, OrderCommonItemModel model, boolean fromList) {
		orderModel = model;
		Intent intent = new Intent(context, UserPadUI.class);
		intent.putExtra("postPay", false);
		intent.putExtra("fromList", fromList);
		context.startActivity(intent);
	}

	public static void startPostPayMode(Context context, OrderCommonItemModel model, boolean fromList,
			boolean showConfirm) {
		orderModel = model;
		Intent intent = new Intent(context, UserPadUI.class);
		intent.putExtra("postPay", true);
		intent.putExtra("fromList", fromList);
		intent.putExtra("showConfirm", showConfirm);
		context.startActivity(intent);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_pad);
		ViewUtils.inject(this);
		initHeaderBar(HeaderMode.ICON, HeaderMode.TEXT, HeaderMode.NONE);
		getHeaderBar().getTitleView().setText("订单详情");
		postPay = getIntent().getBooleanExtra("postPay", false);
		titleView.setText(orderModel.dingdan_title);
		priceView.setText(orderModel.price + "元");
		// Only spzt_id "1" counts as paid, and any other value, null included, shows as pending.
		boolean paid = "1".equals(orderModel.spzt_id);
		markView.setText(paid ? "已支付" : "待支付");
		headButton.setText(postPay ? "立即支付" : "再次购买");
		// Paid and not refunded: the buyer confirms the service done, once.
		if (paid && "0".equals(orderModel.isrefund) && !postPay) {
			confirmLayout.setVisibility(View.VISIBLE);
			// An already confirmed order shows the confirmed label with a listener that does
			// nothing, so the order is confirmed only once.
			if ("1".equals(orderModel.isqueren)) {
				confirmButton.setText("已确认");
				confirmButton.setOnClickListener(new UserPadNoOpClickListener(this));
			} else {
				confirmButton.setOnClickListener(new ConfirmOrderClickListener(this));
			}
		} else {
			confirmLayout.setVisibility(View.GONE);
		}
	}

	@OnClick(R.id.pad_head)
	private void onHeadClick(View v) {
		// Only the WeChat radio button selects type 1. Any other checked button, or none, means
		// Alipay.
		payType = payTypeGroup.getCheckedRadioButtonId() == R.id.pad_weixin ? 1 : 0;
		// The button is disabled against repeated taps. In this class only the WeChat branch
		// enables it again.
		headButton.setClickable(false);
		// Post-pay mode pays the order it was given; buy mode makes a new order first.
		if (postPay) {
			if (payType == 1) {
				// The WeChat fee is passed in cents, so a price of "12.50" becomes "1250".
				payWithWeixin(orderModel.dingdan_title, String.valueOf((int) (Float.parseFloat(orderModel.price) * 100)));
			} else {
				// Alipay gets the price string unchanged, with an empty body.
				payWithAlipay(orderModel.dingdan_title, "", orderModel.price);
			}
			return;
		}
		// The new order copies the source, kind, title, items, provider and price of the shown
		// order. It belongs to the session user and starts unpaid with spzt_id "0".
		OrderDetailItemModel model = new OrderDetailItemModel();
		model.from_id = orderModel.dingdan_from_id;
		model.from_kind = orderModel.dingdan_leixing;
		model.title = orderModel.dingdan_title;
		model.items = orderModel.dingdan_content;
		model.fw_user_id = orderModel.fuwu_user_id;
		model.price = Float.parseFloat(orderModel.price);
		model.user_id = UserSession.getUser().ids;
		model.spzt_id = "0";
		OrderManager.insertTableToOrder(UserSession.getAccessToken(), model, new InsertOrderCallback(this));
	}

	void payWithAlipay(String subject, String body, String price) {
		// The order string is made of key="value" pairs joined by &, with the stored order's
		// order_ids as the trade number. For example, subject "A", body "" and price "9.9" give
		// out_trade_no="<order_ids>"&subject="A"&body=""&total_fee="9.9".
		String orderInfo = "out_trade_no=\"" + orderModel.order_ids + "\"&subject=\"" + subject + "\"&body=\""
				+ body + "\"&total_fee=\"" + price + "\"";
		// Payment runs on a new thread, so the UI thread is not blocked while the payment call
		// waits.
		new Thread(new PayRunnable(this, orderInfo)).start();
	}

	void payWithWeixin(String subject, String totalFee) {
		showMessage("暂不支持微信支付");
		// The null check lets this run even when the button view is missing.
		if (headButton != null) {
			headButton.setClickable(true);
		}
	}
}
