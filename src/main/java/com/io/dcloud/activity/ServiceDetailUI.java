/*
 * Shows the detail screen for one service, whose id arrives as the "ids" extra. onCreate injects
 * the views and then starts two requests: the service detail and the review list. Each request is
 * answered by a callback object that is handed this activity. The click handlers read item,
 * creatorId and price, and this class only ever reads those fields. The buy button leads either to
 * a phone-verification dialog or to a direct purchase request. A RESULT_OK returning under
 * REQUEST_CODE_CONFIRM opens a follow-up input dialog.
 */
package com.io.dcloud.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.api.core.StringUtils;
import com.api.pluginv2.fuwuxuqiue.FuwuPingjiaManager;
import com.api.pluginv2.fuwuxuqiue.FuwuXuquItemModel;
import com.api.pluginv2.fuwuxuqiue.FuwuXuquManager;
import com.api.pluginv2.immarks.ImmarksItemModel;
import com.api.pluginv2.immarks.ImmarksManager;
import com.io.dcloud.R;
import com.io.dcloud.common.ui.header.HeaderMode;
import com.io.dcloud.common.ui.BaseActivity;
import com.io.dcloud.common.ui.title.TitleTextUtil;
import com.io.dcloud.customView.NoScrollListview;
import com.io.dcloud.dialog.InputDialog;
import com.io.dcloud.dialog.PhoneVerificationDialog;
import com.io.dcloud.manager.UserSession;
import com.io.dcloud.utils.NetworkUtils;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

import io.rong.imkit.RongIM;

public class ServiceDetailUI extends BaseActivity {
	/**
	 * This request code is matched in onActivityResult, and only a RESULT_OK result under it opens
	 * the InputDialog.
	 */
	final static int REQUEST_CODE_CONFIRM = 105;

	com.io.dcloud.adapter.ServiceReviewAdapter commentAdapter;

	@ViewInject(R.id.tvLawName)
	TextView serviceTitleView;
	@ViewInject(R.id.tvPurchaseNum)
	TextView purchaseNum; // 购买数量
	@ViewInject(R.id.tvServiceDesc)
	TextView serviceDesc;
	@ViewInject(R.id.wvServiceDesc)
	WebView serviceDescWeb;
	@ViewInject(R.id.linearBuyService)
	LinearLayout buyServiceLayout;// 购买layout

	@ViewInject(R.id.tvServicePrice)
	TextView servicePrice;

	@ViewInject(R.id.tvCreatorName)
	TextView creatorName;
	@ViewInject(R.id.ivCreatorLogo)
	ImageView creatorLogo;
	@ViewInject(R.id.tvHints)
	private TextView hints;
	@ViewInject(R.id.btnZixun)
	Button zixunButton;
	@ViewInject(R.id.btnBuy)
	Button buyButton;

	/**
	 * Holds the same "ids" extra as serviceId and is used as the key of the review-list query.
	 */
	private String pingjiaId;

	FuwuXuquItemModel item;
	private String serviceId;
	String creatorId;

	/**
	 * A price of 0 marks the service as free, so buy only shows a message and sends nothing.
	 * Because a float defaults to 0, a service whose price is never set is also treated as free.
	 */
	float price; // 价格
	@ViewInject(R.id.pingjia_list_listview)
	NoScrollListview pingjiaListView;

	/**
	 * The id travels as the "ids" extra, which both loadServiceDetail and loadPingjiaList read.
	 */
	public static void startWithId(Context context, String id) {
		final Intent intent = new Intent(context, ServiceDetailUI.class);
		intent.putExtra("ids", id);
		context.startActivity(intent);
	}

	public static void startWithIdAndTag(Context context, String id, String tag) {
		final Intent intent = new Intent(context, ServiceDetailUI.class);
		intent.putExtra("ids", id);
		intent.putExtra("", tag);
		context.startActivity(intent);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.service_chain_detail);
		ViewUtils.inject(this); // 注入view和事件
		initHeaderBar(HeaderMode.ICON,
				HeaderMode.TEXT, HeaderMode.NONE);
		getHeaderBar().getTitleTextView().setText("");

		loadServiceDetail();

		setupTitleBars();
		loadPingjiaList();
	}

	private void loadServiceDetail() {
		// Without network this returns at once, no request goes out, and serviceId is never
		// assigned, since this is its only assignment.
		if (NetworkUtils.isNetworkAvailable(getContext2())) {
			setWaitingMessage("");
			serviceId = getIntent().getStringExtra("ids");
			// Bumps the service's search count on the server alongside the detail query, without
			// waiting for it.
			FuwuXuquManager.updateSeachNum(UserSession.getAccessToken(),serviceId,new SearchNumCallback3(this));

			String kindId = getIntent().getStringExtra("");
			String pid = null;
			if (StringUtils.isEmpty(kindId) || !kindId.equals(""))
				pid = "";
			// Queries the service list filtered by serviceId. The result arrives in
			// ServiceListCallback, which holds this activity.
			FuwuXuquManager.getFuwuXuquList(new ServiceListCallback(this),
					serviceId, pid, UserSession.getAccessToken(), 1,0);
		}
	}

	private void setupTitleBars() {
		TitleTextUtil.setTitleTexts(
				(ViewGroup) findViewById(R.id.service_title), "", "", false,
				"");
		TitleTextUtil.setTitleTexts(
				(ViewGroup) findViewById(R.id.pingjia_list_title), "", "",
				false, "");
	}

	// 获取数据列表
	private void loadPingjiaList() {
		if (NetworkUtils.isNetworkAvailable(getContext2())) {
			pingjiaId = getIntent().getStringExtra("ids");

			FuwuPingjiaManager.getFuwuPingjiaList(new PingjiaListCallback(this),
					pingjiaId, UserSession.getAccessToken(), 10000, 0);
		}
	}

	/**
	 * A single handler serves three views and dispatches by view id. ViewUtils.inject in onCreate
	 * is what binds it.
	 */
	@OnClick({ R.id.layoutCreator, R.id.btnZixun, R.id.btnBuy })
	private void onViewClicked(View v) {
		switch (v.getId()) {
		case R.id.layoutCreator:
			// creatorId is only read here, so UserInfoUI gets whatever value was stored, or null
			// if none.
			UserInfoUI.start(getContext2(), creatorId);
			break;
		case R.id.btnZixun:

			startChat();

			break;
		case R.id.btnBuy:
			if (price == 0) {// price=0为免费
				showMessage("");
			} else {
				// The user's phone picks the path. With none on record, a PhoneVerificationDialog
				// runs first and BuyDialogCallback continues the flow. Otherwise the purchase
				// request is sent at once.
				String pNumPhone = UserSession.getUser().phone;
				if (StringUtils.isEmpty(pNumPhone) || pNumPhone.equals("")) {
					// 输入手机号码修改用户信息
					PhoneVerificationDialog dialog = new PhoneVerificationDialog(getContext2(), "", true);
					dialog.setListener(new BuyDialogCallback(this));
					dialog.show();
				} else {

					// Without network the click silently does nothing.
					if (NetworkUtils.isNetworkAvailable(getContext2())) {
						setWaitingMessage("");
						FuwuXuquManager.buyFw(UserSession
								.getAccessToken(), serviceId,
								new BuyServiceCallback(this));
					}
				}
			}
			break;
		}
	}

	final void startChat() {
		// The chat needs the owner's user_id and alias, so consulting is ignored until item is
		// set.
		if (item == null) {
			return;
		}
		// Records the pairing of the current user and the service owner before the chat opens. The
		// insert is asynchronous, and the chat opens without waiting for its result.
		ImmarksItemModel immarksItemModel = new ImmarksItemModel(UserSession.getUser().ids,item.user_id,"");
		ImmarksManager.insertImmarks(UserSession.getAccessToken(),immarksItemModel,new ImmarksCallback2(this));
		RongIM.getInstance().startPrivateChat(getContext2(), item.user_id, item.alias);
	}

// 显示评价列表或提示
	public void setPingjiaVisible(boolean isVisible) {
		// Exactly one of the hint text and the review list is visible at any time.
		if (isVisible) {
			hints.setVisibility(View.GONE);
			pingjiaListView.setVisibility(View.VISIBLE);
		} else {
			hints.setVisibility(View.VISIBLE);
			pingjiaListView.setVisibility(View.GONE);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Other request codes are ignored, and super.onActivityResult is not called.
		switch (requestCode) {
		case REQUEST_CODE_CONFIRM:
			if (resultCode == RESULT_OK) {
				InputDialog dialog = new InputDialog(getContext2(), "", false);
				dialog.setListener(new ResultDialogCallback(this));
				dialog.show();
			}
			break;
		}
	}

}
