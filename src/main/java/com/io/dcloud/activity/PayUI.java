/*
 * onCreate asks for up to 20 detail rows of the order; the answer either forwards a non-payable
 * order to UserPadUI or sums the prices and enables the button. The click runs PayTask on a worker
 * thread and brings the result back to the UI thread. onPayResult parses the status and, on 9000,
 * calls the after-pay method picked by from_kind. onInsertReturn, also reached from zcAfterPay,
 * ends the screen. The static resultCallback is shared by all instances, and each start method
 * sets it.
 */
package com.io.dcloud.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.api.core.StringKeyValue;
import com.api.core.aidentity.QueryCondition;
import com.api.pluginv2.common.CommonCallback;
import com.api.pluginv2.fuwuxuqiue.FuwuXuquManager;
import com.api.pluginv2.huodong.BaomingManager;
import com.api.pluginv2.order.OrderCommonItemModel;
import com.api.pluginv2.order.OrderDetailCallback;
import com.api.pluginv2.order.OrderDetailItemModel;
import com.api.pluginv2.order.OrderKind;
import com.api.pluginv2.order.OrderManager;
import com.api.pluginv2.question.QuestionManager;
import com.api.pluginv2.zhuchang.ZhuchangCallback;
import com.api.pluginv2.zhuchang.ZhuchangManager;
import com.io.dcloud.R;
import com.io.dcloud.common.ui.BaseActivity;
import com.io.dcloud.common.ui.header.HeaderMode;
import com.io.dcloud.crypto.Callbacks;
import com.io.dcloud.crypto.PayResultParser;
import com.io.dcloud.manager.UserSession;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

import java.util.ArrayList;
import java.util.List;

/**
 * Pays an existing order, given its id: loads it, pays its unpaid total with Alipay and then tells
 * the server through the after-pay call of the order's kind. A paid order opens the order pad.
 */
public class PayUI extends BaseActivity implements OrderDetailCallback.OrderDetailListChanged,
		CommonCallback.InsertReturn, ZhuchangCallback.ZcAfterPay {
	/**
	 * Intent extra key for the order id, read in onCreate.
	 */
	static final String EXTRA_ORDER_ID = "orderid";

	/** Told the payment's result status; set by startWithCallback. */
	static Callbacks.ResultCallback resultCallback;

	/**
	 * These views are bound by ViewUtils.inject in onCreate and are null before it runs.
	 */
	@ViewInject(R.id.tvTitle)
	TextView titleView;
	@ViewInject(R.id.tvPrice)
	TextView priceView;
	@ViewInject(R.id.tvState)
	TextView stateView;
	@ViewInject(R.id.btnSubmit)
	Button payButton;

	/**
	 * Used as out_trade_no and as the id for every after-pay call.
	 */
	String orderId;
	/**
	 * The first detail row; its title, from_kind and from_id stand for the whole order.
	 */
	OrderDetailItemModel order;
	/**
	 * Sum of price over the loaded rows, e.g. 30.0 and 20.0 give 50.0, shown and sent as
	 * total_fee.
	 */
	float total;
	/** The result of a payment that went through but whose after-pay call has not yet succeeded. */
	String paidResult;

	/**
	 * Clears resultCallback, so a listener left by an earlier start hears nothing of this payment.
	 */
	public static void start2(Context context, String orderId) {
		resultCallback = null;
		context.startActivity(intent(context, orderId));
	}

	/**
	 * Also clears resultCallback; the opener gets RESULT_OK after a successful after-pay call.
	 */
	public static void startForResult(Activity activity, String orderId, int requestCode) {
		resultCallback = null;
		activity.startActivityForResult(intent(activity, orderId), requestCode);
	}

	/**
	 * The callback is kept in a static field until the next start method replaces it.
	 */
	public static void startWithCallback(Context context, String orderId, Callbacks.ResultCallback callback) {
		resultCallback = callback;
		context.startActivity(intent(context, orderId));
	}

	private static Intent intent(Context context, String orderId) {
		Intent intent = new Intent(context, PayUI.class);
		intent.putExtra(EXTRA_ORDER_ID, orderId);
		return intent;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_pay);
		ViewUtils.inject(this);
		initHeaderBar(HeaderMode.ICON, HeaderMode.TEXT, HeaderMode.NONE);
		getHeaderBar().getTitleView().setText("订单支付");
		orderId = getIntent().getStringExtra(EXTRA_ORDER_ID);
		// The button stays off until the order loads, so a click never runs with a null order.
		payButton.setEnabled(false);
		// Only rows whose order id equals orderId, in ascending detail id order, so the first row
		// is stable.
		List<QueryCondition> queryList = OrderManager.getBaseQueryConditions("yf_order_detail");
		queryList.add(new QueryCondition("yf_order.ids", "eq", orderId));
		List<StringKeyValue> orderList = new ArrayList<StringKeyValue>();
		orderList.add(new StringKeyValue("yf_order_detail.ids", "asc"));
		setWaitingMessage("加载中");
		// First page of at most 20 rows; total covers only these.
		OrderManager.getOrderDetailList(UserSession.getAccessToken(), queryList, orderList, 0, 20, this);
	}

	@Override
	public void onOrderDetailListChanged(List<OrderDetailItemModel> details) {
		dismissWaiting();
		// The button stays disabled and the screen stays open.
		if (details == null || details.isEmpty()) {
			showMessage("订单不存在");
			return;
		}
		order = details.get(0);
		// Any spzt_id other than "0", null included, goes to UserPadUI in buy mode instead of
		// paying.
		if (!"0".equals(order.spzt_id)) {
			// The pad gets the service user from fw_user_id.
			OrderCommonItemModel model = new OrderCommonItemModel(order, order.from_kind, null);
			model.fuwu_user_id = order.fw_user_id;
			UserPadUI.startBuyMode(this, model, false);
			finish();
			return;
		}
		total = 0;
		for (OrderDetailItemModel d : details) {
			total += d.price;
		}
		// For example three rows whose first title is A show "A 等3项".
		titleView.setText(details.size() > 1 ? order.title + " 等" + details.size() + "项" : order.title);
		// total is a float, so 50 shows as "50.0元".
		priceView.setText(total + "元");
		stateView.setText("待支付");
		payButton.setEnabled(true);
	}

	@OnClick(R.id.btnSubmit)
	private void onPayClick(View v) {
		// Turned off at once so a double tap cannot start a second payment; failure paths turn it
		// back on.
		payButton.setEnabled(false);
		// After a payment went through but its after-pay call failed, a click retries only that
		// call with the stored result, without paying again.
		if (paidResult != null) {
			onPayResult(paidResult);
			return;
		}
		// Builds key="value" pairs joined by &, e.g. out_trade_no="id" up to total_fee="50.0",
		// passed to PayTask.pay as it stands.
		final String orderInfo = "out_trade_no=\"" + orderId + "\"&subject=\"" + order.title + "\"&body=\"\"&total_fee=\""
				+ total + "\"";
		// PayTask.pay blocks until the Alipay flow ends, so it runs off the UI thread;
		// runOnUiThread brings the result back because onPayResult changes views.
		new Thread(new Runnable() {
			@Override
			public void run() {
				final String result = new PayTask(PayUI.this).pay(orderInfo);
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						onPayResult(result);
					}
				});
			}
		}).start();
	}

	/** 9000 paid: the after-pay call of the order's kind marks it paid on the server. */
	void onPayResult(String result) {
		PayResultParser pay = new PayResultParser(result);
		pay.parse();
		String status = pay.getResultStatus();
		// Any other status, null included, keeps the order payable; 8000 only changes the message,
		// and the listener gets the raw status.
		if (!TextUtils.equals(status, "9000")) {
			showMessage(TextUtils.equals(status, "8000") ? "支付结果确认中" : "支付未完成，订单仍待支付");
			stateView.setText("待支付");
			payButton.setEnabled(true);
			if (resultCallback != null) {
				resultCallback.onResult(status);
			}
			return;
		}
		setWaitingMessage("支付确认中");
		// Kept before the after-pay call, so a failure can be retried from the button.
		paidResult = result;
		String session = UserSession.getAccessToken();
		// from_kind picks the after-pay call; a kind matching none of the listed ones goes to
		// fwAfterPay.
		String kind = order.from_kind;
		if (OrderKind.HD.equals(kind)) {
			// Event sign-up needs the event id, the user id, 1 and the order id.
			BaomingManager.baomingAfterPay(order.from_id, UserSession.getUser().ids, 1, orderId, session, this);
		} else if (OrderKind.TW.equals(kind)) {
			QuestionManager.kstwAfterPay(session, orderId, this);
		} else if (OrderKind.ZC.equals(kind)) {
			// This call answers through zcAfterPay rather than onInsertReturn.
			ZhuchangManager.zcAfterPay(session, orderId, this);
		} else if (OrderKind.XQ.equals(kind)) {
			FuwuXuquManager.xqAfterPay(session, orderId, this);
		} else if (OrderKind.JCFW.equals(kind)) {
			OrderManager.updateImOrderAfterPay(session, orderId, this);
		} else {
			FuwuXuquManager.fwAfterPay(session, orderId, this);
		}
	}

	/**
	 * Forwards the result to onInsertReturn and ignores the string.
	 */
	@Override
	public void zcAfterPay(boolean isSuccess, String unuse) {
		onInsertReturn(isSuccess);
	}

	@Override
	public void onInsertReturn(Boolean result) {
		dismissWaiting();
		// paidResult is kept, so the next click retries only this call.
		if (!result) {
			showMessage("支付结果提交失败，请稍后再试");
			payButton.setEnabled(true);
			return;
		}
		showMessage("支付成功");
		// RESULT_OK reaches startForResult callers; resultCallback gets "9000" just as on a direct
		// success.
		setResult(RESULT_OK);
		if (resultCallback != null) {
			resultCallback.onResult("9000");
		}
		finish();
	}
}
