/*
 * Shows one article's details to a logged-in user. loadArticle requests the article with its tabs,
 * and setupTabs fills a ViewPager with an extra original-content tab in front, whose URL can carry
 * an anchor from the "labels" extra. Network results come back through callback objects
 * constructed with this activity. The screen offers attachment download through MailInputDialog, a
 * question button, and a popup menu whose two positions collect or share the article. A floating
 * view added to the window manager can open the right-hand expert drawer; it is hidden on pause,
 * shown on resume and removed on destroy.
 */
package com.io.dcloud.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.WindowManager.LayoutParams;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.api.core.LogUtil;
import com.api.core.StringKeyValue;
import com.api.core.StringUtils;
import com.api.pluginv2.article.ArticleItemModel;
import com.api.pluginv2.article.ArticleManager;
import com.api.pluginv2.article.ArticleTabModel;
import com.api.pluginv2.common.CommonManager;
import com.api.pluginv2.sc.SCItemModel;
import com.api.pluginv2.sc.SCManager;
import com.api.pluginv2.user.UserManager;
import com.api.pluginv2.user.UserModel;
import com.io.dcloud.R;
import com.io.dcloud.adapter.ArticleDetailsAdapter;
import com.io.dcloud.adapter.StringFilterAdapter;
import com.io.dcloud.adapter.UserListAdapter;
import com.io.dcloud.common.booter.App;
import com.io.dcloud.common.ui.header.HeaderMode;
import com.io.dcloud.common.ui.BaseActivity;
import com.io.dcloud.customView.FloatView;
import com.io.dcloud.customView.Viewpagerindicator.TabPageIndicator;
import com.io.dcloud.dialog.MailInputDialog;
import com.io.dcloud.manager.ShareManager;
import com.io.dcloud.manager.UserSession;
import com.io.dcloud.utils.NetworkUtils;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.umeng.socialize.controller.UMServiceFactory;
import com.umeng.socialize.controller.UMSocialService;

import java.util.ArrayList;
import java.util.List;

public class ArticleDetailsV2 extends BaseActivity
		implements View.OnTouchListener, AdapterView.OnItemClickListener, PopupWindow.OnDismissListener {

	static boolean sShowFilter = true;
	public static void setShowFilter(boolean showFilter) {
		sShowFilter = showFilter;
	}
	
	/**
	 * Null until loading succeeds. The question and share actions check for that, while isFreeKind
	 * and setupTabs expect it to be set.
	 */
	ArticleItemModel article;
	MailInputDialog downloadDialog;
	@ViewInject(R.id.article_details_tab) private TabPageIndicator tabIndicator;
	@ViewInject(R.id.content_view_pager) ViewPager viewPager;
	@ViewInject(R.id.lineardownload) LinearLayout downloadLayout;
	@ViewInject(R.id.article_title_text) TextView titleView;
	@ViewInject(R.id.article_img) ImageView articleImage;
	@ViewInject(R.id.article_type) TextView typeView;
	@ViewInject(R.id.article_create_date_text) TextView createDateView;
	@ViewInject(R.id.article_from) TextView fromView;
	@ViewInject(R.id.btndownload) Button downloadButton;
	@ViewInject(R.id.btnQuestion) Button questionButton;
	@ViewInject(R.id.layoutFilter) private RelativeLayout filterLayout;
	@ViewInject(R.id.article_details_drawerLayout) android.support.v4.widget.DrawerLayout drawerLayout;
	
	ShareManager shareManager;
	/**
	 * Filled from the "ids" extra in loadArticle and sent with the tab request.
	 */
	String articleIds;
	String contentBuffer;
	String labelBuffer;
	/**
	 * The download button requires a non-empty attachmentPath. attachmentUrl then decides between
	 * fetching an address first and opening the dialog directly.
	 */
	String attachmentUrl;
	String attachmentPath;
	/**
	 * The same id is used to query the collection state and to insert a new collection record.
	 */
	String fromId;
	/**
	 * A value of 1 means the article is already collected, and the collect menu item then only
	 * shows a message.
	 */
	int collectState;
	
	//菜单
	private ListView menuList;
	private List<StringKeyValue> menuItems;
	private StringFilterAdapter menuAdapter;
	private PopupWindow menuPopup;
	FloatView floatView;
	private WindowManager windowManager;  
	private LayoutParams floatParams;
	UserListAdapter detailsAdapter;

	/**
	 * The starters differ only in their extras: "title" sets the header, "ids" selects the
	 * article, and "labels" becomes the anchor on the original tab.
	 */
	public static void startDetails(Context context, String ids, String title) {
		Intent details = new Intent(context, ArticleDetailsV2.class);
		details.putExtra("ids", ids);
		details.putExtra("title", title);
		context.startActivity(details);
	}
	public static void startDetailsWithChar(Context context, String ids,
			String title,String content_char) {
		Intent details = new Intent(context, ArticleDetailsV2.class);
		details.putExtra("ids", ids);
		details.putExtra("title", title);
		details.putExtra("content_char", content_char);
		context.startActivity(details);
	}
	
	public static void startDetailsWithLabels(Context context, String ids,
			String title, String contentChar,String labels) {
		Intent details = new Intent(context, ArticleDetailsV2.class);
		details.putExtra("ids", ids);
		details.putExtra("title", title);
		details.putExtra("content_char", contentChar);
		details.putExtra("labels", labels);
		context.startActivity(details);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_article_details_v2);
		ViewUtils.inject(this);
		
		//Setup view page tabs style
		setTheme(R.style.StyledIndicators);
		
		initHeaderBar(HeaderMode.ICON,
				HeaderMode.TEXT, HeaderMode.NONE);
		getHeaderBar().getTitleView().setText(this.getIntent().getStringExtra("title"));
		loadArticle();
	}
	
	@OnClick({R.id.btndownload, R.id.btnQuestion, R.id.layoutFilter})
	public void onButtonClick(View v) {
		switch (v.getId()) {
		case R.id.btndownload:
			// An empty path means there is nothing to download. With a path but no URL, an address
			// is fetched first when online, and offline the click does nothing. Otherwise the
			// dialog opens with attachmentUrl.
			if(!StringUtils.isEmpty(attachmentPath)){
				if(TextUtils.isEmpty(attachmentUrl)){
					if(NetworkUtils.isNetworkAvailable(getContext2())){
						CommonManager.getYunfuEmailAdress(new YunfuEmailCallback(this));
					}
				}else{
					showDownloadDialog(attachmentUrl);
				}
			}else{
				showMessage("暂时还没有可下载的附件！");
			}
			break;
		case R.id.btnQuestion:
			// Reads article.ids, so nothing happens until the article has loaded.
			if (article != null) {
				OfficialQuestionPublishUI.start(getContext2(), "02", article.ids);
			}
			break;
		case R.id.layoutFilter:
			// Starts a query for the current collection state, then opens the menu.
			checkCollectState();
			showMenuPopup(R.id.layoutFilter);
			break;
		}
	}

	// 菜单
	private void showMenuPopup(int lastFilterlayout) {
		// 布局
		View v = this.getLayoutInflater().inflate(R.layout.article_chain_popupwindow_index, null);
		LinearLayout layoutFilterContainer = (LinearLayout) v.findViewById(R.id.layoutFilterTabIndex);
		layoutFilterContainer.setFocusableInTouchMode(true);
		layoutFilterContainer.setOnTouchListener(this);

		menuList = (ListView) v.findViewById(R.id.lvParentList);
		menuList.setCacheColorHint(Color.TRANSPARENT);
		
		// The list is rebuilt on every open. onItemClick dispatches by position, so 收藏 must stay
		// at 0 and 分享 at 1. Their keys are both "1" and are not read there.
		menuItems = new ArrayList<StringKeyValue>();
		
		menuItems.add(new StringKeyValue("1", "收藏"));
		menuItems.add(new StringKeyValue("1", "分享"));
		
		menuAdapter = new StringFilterAdapter(this, menuItems);
		menuList.setAdapter(menuAdapter);
		menuList.setOnItemClickListener(this);

		// 弹出窗口
				menuPopup = new PopupWindow(v, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, true);
				
				// The transparent background lets touches outside the focusable full-screen popup
				// dismiss it. The dismiss listener adds nothing further.
				menuPopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
				menuPopup.setOutsideTouchable(true);
				menuPopup.setFocusable(true);
				menuPopup.setTouchable(true);
				menuPopup.setOnDismissListener(this);
				menuPopup.showAsDropDown(filterLayout, 0, 0);

	}

	private void loadArticle() {
		// Offline, the screen keeps only the header title and shows no message.
		if (!NetworkUtils.isNetworkAvailable(getContext2()))
			return;
		
		// A logged-out user is sent to the login screen, and this activity stays open without
		// loading anything.
		if (UserSession.isLoggedIn()) {
			setWaitingMessage("加载中");
			articleIds = getIntent().getStringExtra("ids");
			List<StringKeyValue> paiXuItems = new ArrayList<StringKeyValue>();
			// Tabs are requested sorted by orderid, ascending.
			paiXuItems.add(new StringKeyValue("orderid", "asc"));
			ArticleManager.getArticleWithTabs(new ArticleTabsCallback(this),
					UserSession.getAccessToken(), articleIds, paiXuItems);
		} else {
			LoginUI.launch(getContext2());
		}
	}

	final boolean isFreeKind() {
		// Requires article and kind_id to be set, with kind_id at least two characters long.
		// Examples: "0103" is true by its prefix, "9904" is true by exact match, and "0299" is
		// false.
		return article.kind_id.subSequence(0, 2).toString().equals("01") || article.kind_id.equals("9904");
	}
	void loadExperts(String ids) {
		List<StringKeyValue> sortItems = new ArrayList<StringKeyValue>();
		sortItems.add(new StringKeyValue("score", "desc"));
		// Asks for experts matching ids, highest score first. ExpertsCallback receives the result.
		UserManager.getZhuanjiaWithAuthByField(UserSession.getAccessToken(), ids, sortItems, null, 0, 5, new ExpertsCallback(this));
	}

	final void setupTabs() {
		// This is the article's own list and must be non-null. The insert below changes it, so a
		// second call would add a second original tab.
		List<ArticleTabModel> tabs = article.yf_art_tab;
		//增加原文
		String anchor = this.getIntent().getStringExtra("labels");
		String url = article.content;
		if(!TextUtils.isEmpty(anchor)){
			// For example, content "page.html" with labels "a1" gives "page.html?anchor=a1".
			url = url + "?anchor=" + anchor;
			LogUtil.d("qr", "anchor url:" + url);
		}
		// Inserted at index 0, so the original text is always the pager's first page.
		tabs.add(0, new ArticleTabModel("", article.ids, "原文", url, 0));
		ArticleDetailsAdapter adapter = new ArticleDetailsAdapter(getContext2(), tabs);
		viewPager.setAdapter(adapter);
		tabIndicator.setViewPager(viewPager);
		// The indicator is shown only when the article has tabs of its own besides the original.
		// Otherwise its visibility is whatever the layout gives it.
		if (tabs.size() > 1)
			tabIndicator.setVisibility(View.VISIBLE);
	}
	
	final void showFloatView(){
		// FloatView gets a width of 220, the screen height and the drawer it controls.
		floatView = new FloatView(getApplicationContext(), 220, getWindowManager().getDefaultDisplay().getHeight(), drawerLayout);  
        // onTouch matches this id to open the right-hand drawer.
        floatView.setId(10086);  
        floatView.setBackgroundResource(R.drawable.floatview_bg);
        windowManager = (WindowManager) getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        // These params come from the application object, so the changes below alter that shared
        // instance.
        floatParams = ((App)getApplication()).getWindowParams();
        // A system-alert window that never takes focus, so key input stays with the activity. It
        // sits 245 px up from the bottom-right corner at 80% opacity.
        floatParams.type = LayoutParams.TYPE_SYSTEM_ALERT;  
        floatParams.format = PixelFormat.RGBA_8888;  
        floatParams.flags = LayoutParams.FLAG_NOT_FOCUSABLE;  
        floatParams.flags = floatParams.flags | LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH;  
        floatParams.flags = floatParams.flags | LayoutParams.FLAG_LAYOUT_NO_LIMITS;  
        floatParams.alpha = 0.8f;
        floatParams.gravity = Gravity.RIGHT | Gravity.BOTTOM;  
        floatParams.x = 0;
        floatParams.y = 245;
        floatParams.width = LayoutParams.WRAP_CONTENT;
		floatParams.height = LayoutParams.WRAP_CONTENT;
        // The view lives in the window manager rather than the activity layout, which is why pause
        // and resume toggle it and destroy must remove it.
        windowManager.addView(floatView, floatParams);
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		if(floatView != null && floatView.getVisibility() != View.GONE){
			floatView.setVisibility(View.GONE);
		}
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		if(floatView != null && floatView.getVisibility() != View.VISIBLE){
			floatView.setVisibility(View.VISIBLE);
		}
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		// windowManager is assigned together with floatView, so it is set whenever floatView is.
		if (floatView != null) { 
            windowManager.removeView(floatView);  
        }
	}
	void showExperts(final List<UserModel> users) {
		// Replaces any earlier drawer listener and hands the users list to ExpertDrawerListener.
		drawerLayout.setDrawerListener(new ExpertDrawerListener(this,users));
	}
	
	public void checkCollectState() {
		// 加载该文章是否被收藏
		SCManager.getSCById(new CollectStateCallback(this),	UserSession.getUser().ids, fromId, UserSession.getAccessToken(), 1, 0);
	}
	
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		switch (v.getId()) {

		case 10086:
			drawerLayout.openDrawer(Gravity.RIGHT);
			break;
		default:

			break;
		}

		// Returning false lets the view keep handling the touch after the drawer opens. Other ids,
		// such as the popup container's, do nothing here.
		return false;
	}
	
	final UMSocialService socialService = UMServiceFactory.getUMSocialService("com.umeng.share");
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		switch (position) {
		case 0:// 收藏
			// When the article is already collected, this reports success without sending a new
			// request.
			if (1 == collectState) {
				showMessage("收藏成功");
			} else {
				SCItemModel scItemModel = new SCItemModel();
				scItemModel.from_id = fromId;
				// The record carries kind "06", fromId and the current user's id. Offline, the
				// insert is skipped without a message.
				scItemModel.from_kind ="06";
				scItemModel.user_id = UserSession.getUser().ids;
				if (NetworkUtils.isNetworkConnected(getContext2())) {
					setWaitingMessage("收藏中");
					SCManager.insertSC(UserSession.getAccessToken(), scItemModel,
							new InsertCollectCallback(this));
				}
			}
			break;
		case 1:// 分享
			// Created on first share and reused for later shares.
			if (shareManager == null) {
				shareManager = new ShareManager(this);
			}
			// Without a loaded article nothing is requested, but the popup is still dismissed
			// below.
			if (article == null) {
				break;
			}
			setWaitingMessage("生成分享内容中...");
			CommonManager.getShareUrlByCode(UserSession.getAccessToken(), "article", "html_share_article",
					article.ids, new ShareUrlCallback(this));
			break;
		}
		// Runs after either position, including the early break when no article is loaded.
		menuPopup.dismiss();
		
	}
	
	void showDownloadDialog(String emailAdddress) {
		// The dialog is built only once, so later calls reuse it with the address passed on the
		// first call.
		if (downloadDialog == null) {
			downloadDialog = new MailInputDialog(getContext2(), emailAdddress);
			downloadDialog.setCallback(new DownloadDialogListener(this));
		}
		downloadDialog.show();
	}
	
	@Override
	public void onDismiss() {
		
	}
}
