/*
 * Shows one policy article, fetched by id, as swipeable tabs, with a menu for collecting and
 * sharing, a question button and a related-policies button. start packs the ids and titles into
 * the intent and sets the static hideRelated flag, which loadArticle reads during onCreate to
 * decide whether to also ask for related policies. Requests hand the managers callback objects
 * built with this activity. setupTabs needs article set first, and it builds the adapter that
 * setupAttachment reads. The floating download button made for attachments is hidden on pause and
 * removed on destroy.
 */
package com.io.dcloud.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.api.core.StringKeyValue;
import com.api.pluginv2.article.ArticleItemModel;
import com.api.pluginv2.article.ArticleManager;
import com.api.pluginv2.article.ArticleTabModel;
import com.api.pluginv2.common.CommonManager;
import com.api.pluginv2.sc.SCItemModel;
import com.api.pluginv2.sc.SCManager;
import com.io.dcloud.R;
import com.io.dcloud.adapter.ArticleDetailsAdapter;
import com.io.dcloud.adapter.RelevantPolicyAdapter;
import com.io.dcloud.adapter.StringFilterAdapter;
import com.io.dcloud.common.ui.BaseActivity;
import com.io.dcloud.common.ui.header.HeaderMode;
import com.io.dcloud.customView.FloatingIcon;
import com.io.dcloud.customView.ObservableWebView;
import com.io.dcloud.customView.Viewpagerindicator.TabPageIndicator;
import com.io.dcloud.dialog.MailInputDialog;
import com.io.dcloud.manager.ShareManager;
import com.io.dcloud.manager.UserSession;
import com.io.dcloud.utils.DensityUtils;
import com.io.dcloud.utils.NetworkUtils;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.umeng.socialize.controller.UMServiceFactory;
import com.umeng.socialize.controller.UMSocialService;

import java.util.ArrayList;
import java.util.List;

public class PolicyDetails extends BaseActivity implements View.OnTouchListener,
		AdapterView.OnItemClickListener, PopupWindow.OnDismissListener, ViewSwitcher.ViewFactory {

	/** When set, the related policies are not requested for the next opened page. */
	private static boolean hideRelated = false;

	public static void start(Context context, String articleIds,
			String pageTitle, String articleTitle, boolean hideRelatedPolicy) {
		Intent intent = new Intent(context, PolicyDetails.class);
		intent.putExtra("ids", articleIds);
		intent.putExtra("title", pageTitle);
		intent.putExtra("content_char", articleTitle);
		context.startActivity(intent);
		// Setting the flag after startActivity still works because the new activity's onCreate
		// runs later. The field is static, so every start call overwrites it for whichever page
		// opens next.
		hideRelated = hideRelatedPolicy;
	}

	@ViewInject(R.id.btnQuestion)
	Button questionButton;

	@ViewInject(R.id.btn_correlation_policy)
	Button relatedPolicyButton;

	@ViewInject(R.id.article_title_text)
	TextView titleView;

	@ViewInject(R.id.article_create_date_text)
	TextView dateView;

	@ViewInject(R.id.article_from)
	TextView fromView;

	@ViewInject(R.id.article_type)
	private TextView typeView;

	@ViewInject(R.id.layoutFilter)
	private RelativeLayout filterLayout;

	@ViewInject(R.id.ll_correlation_policy)
	LinearLayout relatedLayout;

	@ViewInject(R.id.lineardownload)
	private LinearLayout downloadLayout;

	@ViewInject(R.id.article_img)
	ImageView articleImage;

	@ViewInject(R.id.article_details_tab)
	private TabPageIndicator tabIndicator;

	@ViewInject(R.id.content_view_pager)
	private ViewPager contentPager;

	/**
	 * Rebuilt every time showMenuPopup runs; the popup is kept so onItemClick can dismiss it.
	 */
	private ListView menuList;
	private List<StringKeyValue> menuItems;
	private StringFilterAdapter menuAdapter;
	private PopupWindow menuPopup;

	List<ArticleItemModel> relatedPolicies;
	ArticleDetailsAdapter articleAdapter;
	String pageTitle;
	MailInputDialog mailDialog;
	ShareManager shareManager;
	ArticleItemModel article;
	RelevantPolicyAdapter relatedAdapter;
	String articleIds;
	String fromId;

	FloatingIcon downloadButton;
	/**
	 * onItemClick treats 1 as already collected and sends no insert for that value.
	 */
	int collectStatus;

	final UMSocialService socialService = UMServiceFactory
			.getUMSocialService("com.umeng.share");

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_policy_details);
		ViewUtils.inject(this);
		setTheme(R.style.StyledIndicators);
		this.initHeaderBar(HeaderMode.ICON, HeaderMode.TEXT, HeaderMode.NONE);
		String title = getIntent().getStringExtra("title");
		// An empty or missing title extra falls back to the default heading.
		getHeaderBar().getTitleView().setText(
				TextUtils.isEmpty(title) ? "政策详情" : title);
		loadArticle();
	}

	@OnClick({ R.id.layoutFilter, R.id.btn_correlation_policy,
			R.id.btnQuestion })
	public void onButtonClick(View v) {
		switch (v.getId()) {
		case R.id.layoutFilter:
			// The status is requested every time the menu opens, so the collect item is judged
			// against a recent value.
			queryCollectStatus();
			showMenuPopup(R.id.layoutFilter);
			break;
		case R.id.btnQuestion:
			// article stays null until loading has stored it, so early taps do nothing.
			if (article != null) {
				OfficialQuestionPublishUI.start(getContext2(),
						"02", article.ids);
			}
			break;
		case R.id.btn_correlation_policy:
			View popupView = LayoutInflater.from(this).inflate(
					R.layout.popup_relevant_policy, null);
			ListView listView = (ListView) popupView
					.findViewById(R.id.lv_relevant_policy);
			// A null or empty list does nothing. Two or more entries open a chooser popup. Exactly
			// one entry is opened directly.
			if (relatedPolicies != null && !relatedPolicies.isEmpty()) {
				if (relatedPolicies.size() > 1) {
					relatedAdapter = new RelevantPolicyAdapter(getContext2(),
							relatedPolicies);
					listView.setAdapter(relatedAdapter);
					showRelatedPopup(v, listView, popupView);
				} else {
					ArticleItemModel item = relatedPolicies.get(0);
					// The kind_id prefix picks the screen: "01" reopens this activity with
					// hideRelated set, so that page skips its own related request, and "06" opens
					// a declaration. Any other prefix does nothing.
					if (item.kind_id.startsWith("01")) {
						PolicyDetails.start(getContext2(), item.ids, "相关政策",
								item.content_char, true);
					} else if (item.kind_id
							.startsWith("06")) {
						DeclarationDetail.startDetailWithFlag(getContext2(),
								item.ids, true);
					}
				}
			}
			break;
		default:
			break;
		}
	}

	public void showRelatedPopup(View v, ListView listView, View popupView) {
		// Focusable so the popup takes key and touch input. The drawable background lets touches
		// outside dismiss it.
		PopupWindow popupWindow = new PopupWindow(popupView, LayoutParams.FILL_PARENT,
				LayoutParams.WRAP_CONTENT, true);
		listView.setOnItemClickListener(new RelatedItemClickListener(this,
				popupWindow));
		popupWindow.setBackgroundDrawable(new BitmapDrawable());
		popupView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
		// Anchored to the bottom of the window and lifted by 27dp, converted to pixels.
		popupWindow.showAtLocation(this.downloadLayout, Gravity.BOTTOM, 0,
				DensityUtils.dpToPx(getContext2(), 27.f));
	}

	private void showMenuPopup(int viewID) {
		View view = this.getLayoutInflater().inflate(
				R.layout.article_chain_popupwindow_index, null);

		LinearLayout parentLinearLayout = (LinearLayout) view
				.findViewById(R.id.layoutFilterTabIndex);
		parentLinearLayout.setFocusableInTouchMode(true);
		parentLinearLayout.setOnTouchListener(this);

		menuList = (ListView) view.findViewById(R.id.lvParentList);
		menuList.setCacheColorHint(Color.TRANSPARENT);
		// onItemClick switches on position, so this order must hold: 0 is collect and 1 is share.
		menuItems = new ArrayList<StringKeyValue>();

		menuItems.add(new StringKeyValue("1", "收藏"));
		menuItems.add(new StringKeyValue("1", "分享"));

		menuAdapter = new StringFilterAdapter(this, menuItems);

		menuList.setAdapter(menuAdapter);
		menuList.setOnItemClickListener(this);

		menuPopup = new PopupWindow(view, LayoutParams.MATCH_PARENT,
				LayoutParams.MATCH_PARENT, true);
		menuPopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		menuPopup.setOutsideTouchable(true);
		menuPopup.setFocusable(true);
		menuPopup.setTouchable(true);
		menuPopup.setOnDismissListener(this);
		// The popup is full screen but is shown as a drop-down under the filter bar.
		menuPopup.showAsDropDown(filterLayout, 0, 0);
	}

	private void loadArticle() {
		// With no network the page stays empty, and no message is shown here.
		if (!NetworkUtils.isNetworkConnected(getContext2())) {
			return;
		}

		// A guest is sent to login and nothing is requested, so the page stays blank on return.
		if (!UserSession.isLoggedIn()) {
			LoginUI.launch(getContext2());
			return;
		}
		setWaitingMessage("加载中");

		articleIds = getIntent().getStringExtra("ids");
		List<StringKeyValue> sortfields = new ArrayList<StringKeyValue>();
		// Tabs come back sorted by orderid ascending.
		sortfields.add(new StringKeyValue("orderid", "asc"));

		ArticleManager.getArticleWithTabs(new ArticleTabsCallback(this),
				UserSession.getAccessToken(), articleIds, sortfields);
		// The flag holds the value from the latest start call.
		if (!hideRelated) {
			ArticleManager.getProjectRelevantPolicyByIds(
					new RelatedPolicyCallback(this), articleIds,
					UserSession.getAccessToken());
		}
	}

	final void setupTabs() {
		List<ArticleTabModel> tabs = article.yf_art_tab;
		// The "original text" tab is inserted at position 0, so the article body is always the
		// first page. This changes article.yf_art_tab itself, so a second call would add the tab
		// again.
		tabs.add(
				0,
				new ArticleTabModel("", article.ids, "原文", article.content, 0));
		articleAdapter = new ArticleDetailsAdapter(getContext2(), tabs);
		contentPager.setAdapter(articleAdapter);
		tabIndicator.setViewPager(contentPager);
		// With only the inserted tab, the indicator keeps the visibility set by the layout.
		if (tabs.size() > 1) {
			tabIndicator.setVisibility(View.VISIBLE);
		}
		// Must run after the adapter is set, because it reads the adapter's views.
		setupAttachment();
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Hidden so the floating icon does not stay visible while another screen is in front.
		if (downloadButton != null)
			downloadButton.setVisibility(View.GONE);
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		if (downloadButton != null) {
			// Nulled after removal so onPause does not touch a removed icon.
			downloadButton.remove();
			downloadButton = null;
		}
	}

	public void queryCollectStatus() {
		SCManager.getSCById(new CollectStatusCallback(this),
				UserSession.getUser().ids, fromId, UserSession.getAccessToken(), 1,
				0);
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// Returning false leaves the touch to normal handling, so list clicks still arrive.
		return false;
	}

	@Override
	public void onDismiss() {
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		switch (position) {
		case 0:
			// When already collected, a success message is shown instead of a second insert.
			if (collectStatus == 1) {
				showMessage("收藏成功");
				break;
			}

			// Collects are filed under kind "06" for the current user.
			SCItemModel itemModel = new SCItemModel();
			itemModel.from_id = fromId;
			itemModel.from_kind = "06";
			itemModel.user_id = UserSession.getUser().ids;
			// Without network nothing is sent, but the menu still closes below.
			if (NetworkUtils.checkNetwork(getContext2())) {
				setWaitingMessage("收藏中");
				SCManager.insertSC(UserSession.getAccessToken(), itemModel,
						new CollectInsertCallback(this));
			}
			break;
		case 1:
			// Created lazily and reused for later shares.
			if (shareManager == null) {
				shareManager = new ShareManager(this);
			}
			if (article == null) {
				break;
			}
			setWaitingMessage("生成分享内容中...");
			CommonManager.getShareUrlByCode(UserSession.getAccessToken(), "article",
					"html_share_article", article.ids,
					new ShareUrlCallback(this));
			break;
		default:
			break;
		}
		// Runs for every position, including the early breaks above.
		menuPopup.dismiss();
	}

	@Override
	public View makeView() {
		TextView t = new TextView(this);
		t.setTextSize(15);
		t.setSingleLine();
		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		params.gravity = Gravity.CENTER;
		t.setLayoutParams(params);
		return t;
	}

	private void setupAttachment() {
		// No attachment means no download icon is ever created, so the lifecycle null checks skip
		// it.
		if (TextUtils.isEmpty(article.attachment)) {
			return;
		}
		List<View> views = articleAdapter.getViews();

		if (views == null || views.isEmpty()) {
			return;
		}

		// Uses the first page, which holds the article body inserted by setupTabs.
		View rootView = views.get(0);
		downloadButton = new FloatingIcon(getContext2(),
				DensityUtils.dpToPx(getContext2(), 10.f),
				DensityUtils.dpToPx(getContext2(), 80.f),
				DensityUtils.dpToPx(getContext2(), 50.f),
				DensityUtils.dpToPx(getContext2(), 50.f));

		downloadButton.setImageResource(R.drawable.downloadicon);
		downloadButton.setScaleType(ImageView.ScaleType.FIT_CENTER);
		// Created hidden; nothing in this method makes it visible.
		downloadButton.setVisibility(View.GONE);
		downloadButton.setOnClickListener(new DownloadClickListener(this));

		ObservableWebView webView = (ObservableWebView) rootView
				.findViewById(R.id.content);
		// The listener gets this activity and the web view so scrolling of the body can be
		// tracked.
		webView.setOnScrollListener(new ContentScrollListener(this, webView));
	}

	void showMailDialog(String mailAddress) {
		// The dialog is built once. Later calls show it again with the address of the first call.
		if (mailDialog == null) {
			mailDialog = new MailInputDialog(getContext2(), mailAddress);
			mailDialog.setCallback(new ProgressDialogListener(this));
		}
		mailDialog.show();
	}

}
