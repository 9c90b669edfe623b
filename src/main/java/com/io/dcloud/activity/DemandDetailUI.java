/*
 * Shows one service demand and the offers submitted for it. onCreate loads the demand by the "ids"
 * intent extra, sets the offer section title and keeps focus on the title. When the user check
 * passes, it also reserves 56 dp at the bottom for the price bar. Offers are loaded through
 * loadOffers and shown or hidden with showOffers. After the offer publish screen returns,
 * onActivityResult reloads the list. Creator data is kept in static fields, so every instance
 * shares them.
 */
package com.io.dcloud.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.api.pluginv2.fuwuxuqiue.FuwuXuquItemModel;
import com.api.pluginv2.fuwuxuqiue.FuwuXuquManager;
import com.api.pluginv2.fuwuxuqiue.XuquPingjiaManager;
import com.api.pluginv2.immarks.ImmarksItemModel;
import com.api.pluginv2.immarks.ImmarksManager;
import com.io.dcloud.R;
import com.io.dcloud.adapter.OfferAdapter;
import com.io.dcloud.common.ui.BaseActivity;
import com.io.dcloud.common.ui.header.HeaderMode;
import com.io.dcloud.common.ui.title.TitleTextUtil;
import com.io.dcloud.customView.NoScrollListview;
import com.io.dcloud.dialog.InputDialog;
import com.io.dcloud.manager.UserSession;
import com.io.dcloud.utils.DensityUtils;
import com.io.dcloud.utils.NetworkUtils;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.nostra13.universalimageloader.core.ImageLoader;

import io.rong.imkit.RongIM;

/**
 * 需求应标详情
 */
public class DemandDetailUI extends BaseActivity {

	/**
	 * Request code whose RESULT_OK return reloads offers and shows a confirmation dialog; the
	 * offer button itself launches with 600, which the default branch handles.
	 */
	static final int REQUEST_OFFER_SUBMIT = 601;

	/**
	 * Static, so a second open instance overwrites the creator the first one shows when its
	 * creator layout is tapped.
	 */
	static String creatorId;

	static String chatTitle;

	/**
	 * Static and shared by all instances of this screen.
	 */
	static int demandStatus;

	OfferAdapter offerAdapter;

	@ViewInject(R.id.tvLawName)
	TextView demandTitleView;

	@ViewInject(R.id.tvPurchaseNum)
	TextView purchaseNumView;

	@ViewInject(R.id.wvDemandDesc)
	WebView demandDescWebView;

	@ViewInject(R.id.tvDemandPrice)
	TextView demandPriceView;

	@ViewInject(R.id.tv_offerCount)
	TextView offerCountView;

	@ViewInject(R.id.tvPersonName)
	TextView personNameView;

	@ViewInject(R.id.ivCreatorLogo)
	ImageView creatorLogoView;

	@ViewInject(R.id.linearPrice)
	LinearLayout priceLayout;

	@ViewInject(R.id.svContainer)
	private ScrollView scrollContainer;

	@ViewInject(R.id.tvHints)
	private TextView hintsView;

	@ViewInject(R.id.btnOffer)
	Button offerButton;

	FuwuXuquItemModel demand;

	String demandId;

	ImageLoader imageLoader;

	/**
	 * Read again from the intent on each loadOffers call, so it always matches the demand being
	 * shown.
	 */
	private String offerDemandId;

	/**
	 * Used as the chat partner ID in startChat; it is not assigned in the code shown here.
	 */
	String chatTargetId;

	@ViewInject(R.id.offer_list_listview)
	NoScrollListview offerListView;

	public static void startDemandDetail(Context context, String demandId) {
		Intent intent;

		intent = new Intent(context, DemandDetailUI.class);
		intent.putExtra("ids", demandId);
		context.startActivity(intent);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.service_chain_person_demand_detail);
		ViewUtils.inject(this);
		initHeaderBar(HeaderMode.ICON, HeaderMode.TEXT, HeaderMode.NONE);
		getHeaderBar().getTitleView().setText("");

		loadDemand();
		setupOfferTitle();

		// Requesting focus on the top title keeps the scroll view from jumping down to a focusable
		// child such as the WebView or the offer list.
		demandTitleView.setFocusable(true);
		demandTitleView.setFocusableInTouchMode(true);
		demandTitleView.requestFocus();

		// The margin leaves room for the price bar so it does not cover the end of the scroll
		// content.
		RelativeLayout.LayoutParams scl = (RelativeLayout.LayoutParams) scrollContainer.getLayoutParams();
		// The bar is shown only to an authenticated user whose user type passes this comparison;
		// everyone else gets full-height content and no bar.
		if((UserSession.getUser().usertype_id.equals("") ||  UserSession.getUser().usertype_id.equals("")||  UserSession.getUser().usertype_id.equals("")) && UserSession.isAuthenticated() ) {
			scl.setMargins(0, 0, 0, DensityUtils.dip2px(getContext2(), 56.0F));
			priceLayout.setVisibility(View.VISIBLE);
		} else {
			scl.setMargins(0, 0, 0, 0);
			priceLayout.setVisibility(View.GONE);
		}
		scrollContainer.setLayoutParams(scl);

	}

	private void loadDemand() {
		if (NetworkUtils.isNetworkAvailable(getContext2())) {
			setWaitingMessage("");
			// The ID is read only when a network is available; without one demandId stays null and
			// nothing is requested.
			demandId = getIntent().getStringExtra("ids");
			FuwuXuquManager.getFuwuXuquList(new DemandDetailCallback(this), demandId, "", UserSession.getAccessToken(), 1, 0);
		}
	}

	private void setupOfferTitle() {
		TitleTextUtil.setTitleTexts((ViewGroup) findViewById(R.id.offer_title), "", "", false, "");

	}

	/**
	 * 加载应标列表
	 */
	final void loadOffers() {
		if (NetworkUtils.isNetworkAvailable(getContext2())) {
			offerDemandId = getIntent().getStringExtra("ids");
			XuquPingjiaManager.getXuquPingjiaList(new ReviewListCallback(this), offerDemandId, UserSession.getAccessToken(), 1000, 0);
		}
	}

	@OnClick({R.id.btnOffer, R.id.layoutCreator})
	private void onButtonClick(View v) {
		switch (v.getId()) {
		case R.id.btnOffer:// 提交应标
			// Opens the offer form for this demand with request code 600, so its return lands in
			// the default branch of onActivityResult.
			OfferPublishUI.start(this, getIntent().getStringExtra("ids"), 600);
			break;
		case R.id.layoutCreator:// 查看发布人资料
			UserInfoUI.start(getContext2(), creatorId);
			break;

		default:
			break;
		}
	}

	public void showOffers(boolean toShow) {
		if (toShow) {
			hintsView.setVisibility(View.GONE);
			offerListView.setVisibility(View.VISIBLE);
		} else {
			hintsView.setVisibility(View.VISIBLE);
			offerListView.setVisibility(View.GONE);
		}
	}

	final void startChat() {
		// demand must already be loaded, since its user_id is read here; the record pairs the
		// current user with the demand's creator.
		ImmarksItemModel imarks = new ImmarksItemModel(UserSession.getUser().ids, demand.user_id, "");
		ImmarksManager.insertImmarks(UserSession.getAccessToken(), imarks, new ImmarksCallback(this));

		// The chat starts right after the record request is sent, without waiting for
		// ImmarksCallback.
		RongIM.getInstance().startPrivateChat(getContext2(), chatTargetId, chatTitle);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		switch (requestCode) {
		case REQUEST_OFFER_SUBMIT:
			// Only a successful submit refreshes the list, clears the purchase count and shows a
			// dialog whose confirm callback does nothing.
			if (resultCode == Activity.RESULT_OK) {
				loadOffers();
				purchaseNumView.setText("");
				InputDialog indlg = new InputDialog(getContext2(), "", false);
				indlg.setCallback(new InputDialog.ConfirmDialogCallback() {

					@Override
					public void OnConfirmDialogCallback(Object content) {
					}
				});
				indlg.show();
			}
			break;

		default:
			// Any other request code reloads offers only when the result code is 600.
			if (resultCode == 600) {
				loadOffers();
			}
			break;
		}
	}
}
