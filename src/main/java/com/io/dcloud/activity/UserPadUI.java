package com.io.dcloud.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.widget.Button;

import com.api.pluginv2.order.OrderCommonItemModel;
import com.io.dcloud.common.ui.BaseActivity;

/**
 * Order pad: buys an order or confirms a paid one. Minimal for now: it holds the order and pays
 * it with Alipay (PayRunnable, PayResultHandler).
 */
public class UserPadUI extends BaseActivity {

	/** Told the Alipay status once the order is marked paid. */
	public interface PayCallback {
		void onPaySuccess(String resultStatus);
	}

	static boolean isSelected;
	static OrderCommonItemModel orderModel;
	static PayCallback payCallback;

	/** 0 Alipay, 1 WeChat. */
	int payType;
	Button confirmButton;
	Button headButton;
	final Handler payHandler = new PayResultHandler(this);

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

	void payWithAlipay(String subject, String body, String price) {
		String orderInfo = "out_trade_no=\"" + orderModel.order_ids + "\"&subject=\"" + subject + "\"&body=\""
				+ body + "\"&total_fee=\"" + price + "\"";
		new Thread(new PayRunnable(this, orderInfo)).start();
	}

	void payWithWeixin(String subject, String totalFee) {
		showMessage("暂不支持微信支付");
		if (headButton != null) {
			headButton.setClickable(true);
		}
	}
}
