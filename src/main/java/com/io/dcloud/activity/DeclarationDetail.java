/*
 * Shows one project declaration fetched by the ID in the launching intent, with its related
 * policies, a download icon, a help button and a favorites menu. onCreate injects the views and
 * starts loadDeclaration, which sends the detail request and, unless the static
 * relevantPolicyHidden flag is set, a related-policy request with the same ID and the session
 * token. The related-policy button reads relevantPolicies: it opens a single entry directly or
 * lists several in a bottom popup. handler2 shows or hides the progress overlay according to the
 * tri-state loadingFlag, or opens the mail dialog.
 */
package com.io.dcloud.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.api.core.LogUtil;
import com.api.core.StringKeyValue;
import com.api.pluginv2.article.ArticleItemModel;
import com.api.pluginv2.article.ArticleManager;
import com.api.pluginv2.sc.SCItemModel;
import com.api.pluginv2.sc.SCManager;
import com.io.dcloud.R;
import com.io.dcloud.adapter.RelevantPolicyAdapter;
import com.io.dcloud.adapter.StringFilterAdapter;
import com.io.dcloud.common.ui.BaseActivity;
import com.io.dcloud.common.ui.header.HeaderMode;
import com.io.dcloud.customView.CustomScrollView;
import com.io.dcloud.customView.FloatingIcon;
import com.io.dcloud.activity.ScrollListener;
import com.io.dcloud.dialog.MailInputDialog;
import com.io.dcloud.manager.UserSession;
import com.io.dcloud.utils.DensityUtils;
import com.io.dcloud.utils.NetworkUtils;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

import java.util.ArrayList;
import java.util.List;

public class DeclarationDetail extends BaseActivity {

	@ViewInject(R.id.tv_time)
	TextView timeView;
	@ViewInject(R.id.tv_industry_category)
	TextView industryCategoryView;
	@ViewInject(R.id.tv_appl_condition)
	TextView applConditionView;
	@ViewInject(R.id.tv_policy_title)
	TextView policyTitleView;
	@ViewInject(R.id.wv_declaration)
	WebView declarationWebView;
	@ViewInject(R.id.btn_correlation_policy)
	private Button correlationPolicyButton;
	@ViewInject(R.id.tv_effective_date)
	TextView effectiveDateView;
	@ViewInject(R.id.tv_surplus_days)
	TextView surplusDaysView;
	@ViewInject(R.id.tv_district)
	TextView districtView;
	@ViewInject(R.id.ll_surplus_days)
	LinearLayout surplusDaysLayout;
	@ViewInject(R.id.ll_correlation_policy)
	LinearLayout correlationPolicyLayout;
	@ViewInject(R.id.lineardeclare)
	private LinearLayout declareLayout;
	//自定义 ScrollView
	@ViewInject(R.id.svContainer)
	CustomScrollView scrollContainer;

	@ViewInject(R.id.categoryLayout)
	RelativeLayout categoryLayout;
	@ViewInject(R.id.suitConditionLayout)
	RelativeLayout suitConditionLayout;

	/**
	 * Built on the first filter click and reused afterwards, so its list and listener are set up
	 * only once.
	 */
	PopupWindow menuPopup;
	/**
	 * Read by addToFavorites: 1 skips the insert request; every other value inserts a new record.
	 */
	public int collectState = 0;
	/**
	 * The only message code handler2 handles; the message's obj string picks the action.
	 */
	static final int MSG_DIALOG = 0x110;

	@ViewInject(R.id.fl_progressbar)
	FrameLayout progressContainer;
	//进度条
	@ViewInject(R.id.progress_bar_declaration)
	ProgressBar progressBar;

	// 悬浮窗
	FloatingIcon downloadFloatView;

	/**
	 * Null or empty makes the related-policy button do nothing.
	 */
	List<ArticleItemModel> relevantPolicies;
	RelevantPolicyAdapter relevantPolicyAdapter;
	//邮箱输入对话框
	MailInputDialog mailDialog;

	/**
	 * Passed unchanged, with helpDetail, to the question screen opened by the help button.
	 */
	String helpSubject;
	String helpDetail;
	String declarationText;

	/**
	 * Tri-state: TRUE shows the progress overlay, FALSE hides it, and null leaves it unchanged
	 * when a "PROGRESSDIALOG" message arrives.
	 */
	Boolean loadingFlag = null;
	//获取文章 本页的ID，由启动它的 intent 带来
	String declarationId;
	//判断详情里面的相关政策是否影藏
	private static boolean relevantPolicyHidden;
	//文章的实体类
	ArticleItemModel article;

	//获取文章ID、
	public static void startDetail(Context context, String declarationId) {
		// The flag is static and shared by every instance, so a plain launch must reset it;
		// otherwise a flag set by an earlier startDetailWithFlag call would still hide the related
		// policies.
		DeclarationDetail.relevantPolicyHidden = false;
		context.startActivity(new Intent(context, DeclarationDetail.class).putExtra("ids", declarationId));
	}
    /*判断相关政策影藏与否
    * */
	public static void startDetailWithFlag(Context context, String declarationId, boolean relevantPolicyHidden) {
		context.startActivity(new Intent(context, DeclarationDetail.class).putExtra("ids", declarationId));
		// startActivity only queues the launch, so the new instance's onCreate, and the
		// loadDeclaration inside it, runs after this assignment and still sees the value.
		DeclarationDetail.relevantPolicyHidden = relevantPolicyHidden;
	}




	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_declaration_details);

		ViewUtils.inject(this);
		declarationId = getIntent().getStringExtra("ids");
		//Android属性的使用
		setTheme(R.style.StyledIndicators);

		initHeaderBar(HeaderMode.ICON, HeaderMode.TEXT, HeaderMode.NONE);
		getHeaderBar().getTitleView().setText("");

		loadDeclaration();
		// This message has a null obj, so it matches neither branch in handler2 and leaves the
		// overlay and dialog unchanged.
		handler2.sendEmptyMessage(MSG_DIALOG);

	}

	//显示下载，导出内容的悬浮窗
	final void showDownloadFloatView() {
		// The icon is created only when the article has an attachment; without one nothing is
		// added and the scroll listener is not replaced.
		if (!TextUtils.isEmpty(article.attachment)) {
			LogUtil.d("", "showDownloadFloatView"); //定义日志信息
			downloadFloatView = new FloatingIcon(getContext2(), DensityUtils.dip2px(getContext2(), 10.0F), DensityUtils.dip2px(getContext2(), 80.0F), DensityUtils.dip2px(getContext2(), 50.0F), DensityUtils.dip2px(getContext2(), 50.0F));
			downloadFloatView.setImageResource(R.drawable.downloadicon); //在图片上显示下载图标
			downloadFloatView.setScaleType(ImageView.ScaleType.FIT_CENTER);
			// Starts hidden; the scroll listener below shows it only while the content is scrolled
			// to the bottom.
			downloadFloatView.setVisibility(View.GONE);

			downloadFloatView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View currentView) {
					// Hands the activity, the ID and the loaded article to the mail request flow;
					// article must already be set when the icon is tapped.
					ArticleXUtilsDownload.requestMailDialog(DeclarationDetail.this, declarationId, article, 2);
				}
			});
            /*滚动时控制悬浮窗的显示
             * */
			scrollContainer.setOnScrollListener(new ScrollListener() {
				@Override
				public void onScrollToBottom(Boolean bottom) {
					// Any scroll position other than the bottom hides the icon, so it appears only
					// once the reader has reached the end.
					if (!bottom) {
						downloadFloatView.setVisibility(View.GONE);
					} else {
						downloadFloatView.setVisibility(View.VISIBLE);

					}
				}
				@Override
				public void onScrolledAffirmed() {
					// Hides the icon again when the scroll view reports its confirmed-scroll
					// event.
					downloadFloatView.setVisibility(View.GONE);
				}
				@Override
				public void onScrollChanged() {

				}
				@Override
				public void onTouchStart() {

				}
			});
		}
	}

	//手动输入邮箱地址
	private void showMailDialog(String mail) {
		// The dialog and its callback are built once and reused, so a mail argument passed on a
		// later call is not applied to the existing dialog.
		if(mailDialog==null) {
			//EditView 输入
			mailDialog = new MailInputDialog(getContext2(), mail);
			mailDialog.setCallback(new ProgressDialogListener(this, declarationId));
		}
		mailDialog.show();
	}
	//页面状态的处理
	Handler handler2 = new Handler() {
		@Override
		public void handleMessage(Message msg) {

			switch (msg.what) {
				case MSG_DIALOG:
					// obj is compared with equals, so a null obj falls through both branches.
					if ("PROGRESSDIALOG".equals(msg.obj)) {
						// Identity comparison works because autoboxing true or false yields the
						// cached Boolean.TRUE or Boolean.FALSE instances.
						if (loadingFlag == Boolean.TRUE) {
							progressContainer.setVisibility(View.VISIBLE);
							progressBar.setVisibility(View.VISIBLE);

						} else if (loadingFlag == Boolean.FALSE) {
							progressContainer.setVisibility(View.GONE);
							progressBar.setVisibility(View.GONE);
						}
					} else if ("MESSAGEDIALOG".equals(msg.obj)) {
						// Marks loading as in progress before the mail dialog opens, so a later
						// "PROGRESSDIALOG" message shows the overlay.
						loadingFlag = true;
						showMailDialog(""); //弹出邮箱编辑框
					}
					break;
			}
		}
	};

	public void loadDeclaration() {
		// Without a network neither request is sent and the page stays empty.
		if (NetworkUtils.isNetworkAvailable(getContext2())) {
			setWaitingMessage(""); //在线建设，相关政策
			ArticleManager.getProjectDeclarationDetail(new DeclarationDetailCallback(this), declarationId, UserSession.getAccessToken());
			// Set to true when this page is opened from a related-policy entry, which keeps that
			// second page from loading its own related list.
			if (!relevantPolicyHidden) {
				ArticleManager.getProjectRelevantPolicyByIds(new RelevantPolicyCallback(this), declarationId, UserSession.getAccessToken());
			}

		}

	}

	@OnClick({R.id.btn_help_declare, R.id.btn_correlation_policy,R.id.layoutFilter})
	public void onActionClick(View cv) {
		switch (cv.getId()) {
			case R.id.btn_help_declare:
				OfficialQuestionPublishUI.start(getContext2(), helpSubject, helpDetail);
				break;

			case R.id.btn_correlation_policy:
				LayoutInflater layoutInflater = LayoutInflater.from(this);

				View popLyout = layoutInflater.inflate(R.layout.popup_relevant_policy, null);
				ListView policyListView = (ListView) popLyout.findViewById(R.id.lv_relevant_policy);

				// The popup layout is inflated before this check, but on an empty list it is
				// discarded and nothing is shown.
				if(relevantPolicies == null || relevantPolicies.isEmpty()){
					break;
				}

				// A single related entry is opened directly instead of in a one-row list: a
				// kind_id starting with "01" opens PolicyDetails and one starting with "06" opens
				// this screen again with related policies hidden. Any other prefix does nothing.
				if(relevantPolicies.size() == 1){
					if(relevantPolicies.get(0).kind_id.startsWith("01")) {
						PolicyDetails.start(getContext2(), relevantPolicies.get(0).ids, "", "",true);
					}else if(relevantPolicies.get(0).kind_id.startsWith("06")) {
						startDetailWithFlag(getContext2(), relevantPolicies.get(0).ids, true);
					}
				}else{
					// A new adapter is built on every click, so the popup always lists the current
					// contents of relevantPolicies.
					relevantPolicyAdapter = new RelevantPolicyAdapter(getContext2(), relevantPolicies);
					policyListView.setAdapter(relevantPolicyAdapter);

					showRelevantPolicyPopup(cv, policyListView, popLyout);
				}

				break;
			case R.id.layoutFilter:
				// Queries the current favorite state each time the menu opens, before the user can
				// pick the add entry.
				loadCollectionStatus();
				showFilterPopup(cv);
				break;
		}

	}
    /*显示相关政策悬浮窗
    * */
	public void showRelevantPolicyPopup(View cv, ListView policyListView, View popLyout) {

		policyListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent,
									View view, int position, long id) {

				// Uses the same kind_id routing as the single-entry case; the position indexes
				// relevantPolicies directly because the adapter was built from that list.
				if(relevantPolicies.get(position).kind_id.startsWith("01")) {
					PolicyDetails.start(getContext2(), relevantPolicies.get(position).ids, "", "",true);
				}else if(relevantPolicies.get(position).kind_id.startsWith("06")) {
					startDetailWithFlag(getContext2(), relevantPolicies.get(position).ids, true);
				}
			}
		});
		// Full width and content height; the last argument makes the popup focusable so it takes
		// key and touch input.
		PopupWindow pop = new PopupWindow(popLyout,ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,true);
		// Gives the popup a non-null background, which older Android releases need before a
		// PopupWindow dismisses on an outside touch or Back.
		pop.setBackgroundDrawable(new BitmapDrawable());

		// Measures the content with unspecified constraints before showAtLocation, which anchors
		// the popup to the bottom of declareLayout's window, raised by 27 dp.
		popLyout.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        /*显示在要定的控件的位置
         * */
		pop.showAtLocation(declareLayout, Gravity.BOTTOM, 0, DensityUtils.dip2px(getContext2(), 27.0F));
	}

    /*
    * 阅读内容时的一系列操作悬浮框
    * */
	private void showFilterPopup(View clickView) {
		// A full-screen, transparent popup built once; outside touches and focus let it be
		// dismissed by tapping around the list.
		if (menuPopup == null) {
			View popView = getLayoutInflater().inflate(R.layout.article_chain_popupwindow_index,
					null);
			LinearLayout parent = (LinearLayout) popView
					.findViewById(R.id.layoutFilterTabIndex);
			parent.setFocusableInTouchMode(true);
			ListView menuList = (ListView) popView
					.findViewById(R.id.lvParentList);
			menuList.setCacheColorHint(Color.TRANSPARENT);
			List<StringKeyValue> filters = new ArrayList<StringKeyValue>();

			// The list has one entry, so position 0 is the only row and it always means "add to
			// favorites".
			filters.add(new StringKeyValue("1", ""));

			menuList.setAdapter(new StringFilterAdapter(this, filters));

			menuPopup = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
			menuPopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

			menuPopup.setOutsideTouchable(true);
			menuPopup.setFocusable(true);
			menuPopup.setTouchable(true);

			menuList
					.setOnItemClickListener(new AdapterView.OnItemClickListener() {

						@Override
						public void onItemClick(AdapterView<?> parent, View view,
												int position, long id) {
							// Row 0 adds the favorite and closes the menu; any other row only
							// closes it if it is showing.
							if (position == 0) {
                                //点击按钮，添加到收藏
								addToFavorites();
								menuPopup.dismiss();
								return;
							}
							if (menuPopup.isShowing()) {
								menuPopup.dismiss();
							}
						}

					});
		}

		// Drops down directly below the tapped filter layout, with no offset.
		menuPopup.showAsDropDown(clickView, 0, 0);
	}

	//查询一条收藏
	public void loadCollectionStatus() {
		// Looks up the current user's favorite record for this declaration ID; the result comes
		// back asynchronously through CollectionStatusCallback.
		SCManager.getSCById(new CollectionStatusCallback(this), UserSession.getUser().ids, declarationId, UserSession.getAccessToken(), 1, 0);
	}

    /*添加到收藏
    * */
	final void addToFavorites() {
		// Already collected (the status asked for when the menu opened): no second record.
		if (collectState == 1) {
			showMessage("收藏成功");
			return;
		}
		// Links the record to this declaration through from_id and the current user through
		// user_id.
		SCItemModel infoModel = new SCItemModel();
		infoModel.from_id = declarationId;
		// "06" matches the kind_id prefix that the related-policy handling routes back to this
		// screen.
		infoModel.from_kind = "06";
		infoModel.user_id = UserSession.getUser().ids;
		// Without a network nothing is sent and no waiting message appears.
		if (NetworkUtils.checkNetwork(getContext2())) {
			setWaitingMessage("");

			SCManager.insertSC(UserSession.getAccessToken(), infoModel, new FavoriteInsertCallback(this));
		}
	}
}
