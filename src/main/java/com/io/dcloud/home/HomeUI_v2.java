/*
 * Builds the home screen: a banner area, four menu tiles and a list of service cards. onCreateView
 * inflates the layout and injects the views. It then fills the banner area from BannerCache. It
 * fills the card list from FuwuCacheManager, or, when that cache is empty and the network is up,
 * from a request for the first 30 entries, whose result is written back to the cache. Banner taps
 * from the rotating view or the single image both go through openBannerDetail, which routes on the
 * banner's kind_id. The project tile checks the user's isinvestor value before opening its list.
 */
package com.io.dcloud.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;

import com.api.pluginv2.common.BannerModel;
import com.api.pluginv2.fuwuxuqiue.FuwuXuquCallback;
import com.api.pluginv2.fuwuxuqiue.FuwuXuquItemModel;
import com.api.pluginv2.fuwuxuqiue.FuwuXuquManager;
import com.io.dcloud.R;
import com.io.dcloud.activity.SearchUI;
import com.io.dcloud.activity.ChuangYeXueYuanListUI;
import com.io.dcloud.activity.ChuangYeYingCaiListUI;
import com.io.dcloud.activity.DeclarationDetail;
import com.io.dcloud.activity.HuodongDetailUI;
import com.io.dcloud.activity.PolicyDetails;
import com.io.dcloud.activity.PolicyListUI;
import com.io.dcloud.activity.ProjectDeclaration;
import com.io.dcloud.activity.ProjectDetailsUI_v2;
import com.io.dcloud.activity.ServiceDetailUI;
import com.io.dcloud.activity.ServiceNavigationBarActivityUI;
import com.io.dcloud.activity.ZhuChangDetailUI;
import com.io.dcloud.adapter.ServiceCardAdapter;
import com.io.dcloud.common.booter.App;
import com.io.dcloud.common.ui.BaseFragment;
import com.io.dcloud.common.ui.UserCenterHelper;
import com.io.dcloud.common.ui.header.HeaderMode;
import com.io.dcloud.dialog.InputDialog;
import com.io.dcloud.cache.FuwuCacheManager;
import com.io.dcloud.manager.BannerCache;
import com.io.dcloud.manager.UserSession;
import com.io.dcloud.model.SearchCondition;
import com.io.dcloud.utils.ImageCycleView;
import com.io.dcloud.utils.NetworkUtils;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

/**
 * 首页
 */
public class HomeUI_v2 extends BaseFragment {
	@ViewInject(R.id.ad_view)
	private ImageCycleView adView; // 首页轮放的图片
	@ViewInject(R.id.ivBanner)
	private ImageView bannerView;
	@ViewInject(R.id.fw_list_view)
	ListView fuwuListView;

	/**
	 * Held on the fragment rather than the view, so when the view is rebuilt loadFuwuList
	 * reattaches this same adapter without reading the cache or the network again.
	 */
	ServiceCardAdapter fuwuAdapter;
	/**
	 * Mirrors the list held by FuwuCacheManager, and is replaced by the network result when one
	 * arrives.
	 */
	List<FuwuXuquItemModel> fuwuList;

	/**
	 * Built by initItems over the four tile views; onItemClick uses activityItem to clear its new
	 * marker, so initItems must run before any tile can be clicked.
	 */
	com.io.dcloud.common.ui.MenuItemView activityItem;
	com.io.dcloud.common.ui.MenuItemView declareItem;
	com.io.dcloud.common.ui.MenuItemView policyItem;
	com.io.dcloud.common.ui.MenuItemView projectItem;

	/**
	 * Handles taps on the rotating banner, which is used only with two or more banners; the
	 * single-banner case sets its own listener in loadBanners.
	 */
	private ImageCycleView.OnBannerClickListener bannerListener = new ImageCycleView.OnBannerClickListener(){

		// 首页轮播图广告点击
		@Override
		public void onBannerClick(int position, BannerModel ad, View imageView) {
			openBannerDetail(ad);
		}
	};

	public HomeUI_v2() {
		super();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.home_fragment_v2, container, false);

		// The header bar must exist before setupUserCenter and bindTitleClick read it through
		// getHeaderBar. Views must be injected before loadBanners and loadFuwuList touch adView,
		// bannerView and fuwuListView.
		initHeaderBar(view, HeaderMode.TEXT, HeaderMode.SEARCH, HeaderMode.FLAYOUT);
		ViewUtils.inject(this, view);
		UserCenterHelper.setupUserCenter(getHeaderBar(), R.string.yf_home, getActivity());
		bindTitleClick();
		loadBanners();

		initItems(view);
		loadFuwuList();
		return view;
	}

	@Override
	public void onResume() {
		super.onResume();
		// Runs on every resume, not only on creation, so FrameworkUI is told this fragment is
		// current each time it returns to the front.
		FrameworkUI.setCurrentFragment(this);
	}

	private void bindTitleClick() {
		getHeaderBar().getTitleView().setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				SearchUI.start(getActivity());
			}
		});
	}

	@OnClick({ R.id.declare_item, R.id.policy_item,
			R.id.activity_item, R.id.project_item, R.id.ivMoreFw })
	public void onItemClick(View view) {
		switch (view.getId()) {
			case R.id.ivMoreFw:
				ServiceNavigationBarActivityUI.start(getBaseActivity(), "01", "", "");
				break;
			case R.id.activity_item:
				// The tile's new marker is cleared before the list opens, so it stays off after
				// the first visit while this view lives.
				activityItem.setNewVisible(false);
				ChuangYeXueYuanListUI.start(getActivity());
				break;
			case R.id.declare_item:
				ProjectDeclaration.start(getActivity());
				break;
			case R.id.policy_item:
				PolicyListUI.start(getActivity(),"0101");
				break;
			case R.id.project_item:

				// 投资人模块
				if(TextUtils.isEmpty(UserSession.getUser().isinvestor) || UserSession.getUser().isinvestor.equals("0")){
					// The dialog is created on first use and kept in investorDialog, so later taps
					// show the same instance; both of its buttons only hide it.
					if (investorDialog == null) {
						investorDialog = new InputDialog(this.getActivity(), "请先认证投资人资质后再查看创业英才项目,如有问题请联系020-12345678", false);
						investorDialog.setButtonTexts("", "");
						investorDialog.setCallback(new InputDialog.Callback() {
							@Override
							public void onOK() {
								investorDialog.hide();
							}

							@Override
							public void onCancel() {
								investorDialog.hide();
							}
						});
					}
					investorDialog.show();
				}else if(UserSession.getUser().isinvestor.equals("2")){
					showMessage("投资人身份认证正在审核中");
					return;
				}else{
					ChuangYeYingCaiListUI.start(getActivity());
				}
				break;
			default:
				break;
		}
	}

	InputDialog investorDialog;

	private void initItems(View view) {
		activityItem = new com.io.dcloud.common.ui.MenuItemView(view.findViewById(R.id.activity_item), "", "", R.drawable.home_hd, false);
		declareItem = new com.io.dcloud.common.ui.MenuItemView(view.findViewById(R.id.declare_item), "","", R.drawable.home_sb, false);
		policyItem = new com.io.dcloud.common.ui.MenuItemView(view.findViewById(R.id.policy_item), "", " 一键了解人才、科技和产业发展政策", R.drawable.home_zc, false);
		projectItem = new com.io.dcloud.common.ui.MenuItemView(view.findViewById(R.id.project_item), "", "寻找优质项目，与投资人面对面",R.drawable.home_cyyc, false);
	}

	private void loadFuwuList() {
		// Three paths: an existing adapter is reattached; otherwise a cached list gets a new
		// adapter; otherwise, only when the network is available, entries from offset 0 with count
		// 30 are requested. With no cache and no network the list stays empty and no message is
		// shown.
		fuwuList = FuwuCacheManager.getInstance().getFuwuList();
		if (fuwuAdapter == null) {
			if (fuwuList == null) {
				if (NetworkUtils.isNetworkAvailable(App.getAppContext())) {
					FuwuXuquManager.getInexFuwuList(0, 30, new FuwuXuquCallback.FuwuXuquPageListChanged() {
						@Override
						public void OnFuwuXuquPageListChanged(List<FuwuXuquItemModel> list, String message) {
							dismissWaiting();
							/* 获取数据失败. */
							if (list == null) {
								showMessage(R.string.message_load_data_error);
								return;
							}
							/* 获取数据成功. */
							fuwuList = list;
							// Storing the result in the shared cache lets later views take the
							// cached path and skip the request.
							FuwuCacheManager.getInstance().setFuwuList(fuwuList);
							fuwuAdapter = new ServiceCardAdapter(getActivity(), fuwuList);
							fuwuListView.setAdapter(fuwuAdapter);
						}
					});
				}
			} else {
				fuwuAdapter = new ServiceCardAdapter(getActivity(), fuwuList);
				fuwuListView.setAdapter(fuwuAdapter);
			}
		}else{
			fuwuListView.setAdapter(fuwuAdapter);
		}

	}

	private void loadBanners() {
		List<BannerModel> banners = BannerCache.getInstance().getBanners();

		// Chooses by count: zero banners shows a fixed remote image with no click handler; exactly
		// one shows that banner in the static ImageView with a click handler; two or more use the
		// rotating ImageCycleView with bannerListener.
		if (banners.isEmpty()) {
			// The cycle view is paused before it is hidden, so its rotation stops while it is
			// gone.
			adView.pause();
			adView.setVisibility(View.GONE);
			bannerView.setVisibility(View.VISIBLE);

			// 使用外网图片显示
			String imgUrl = "http://www.banner-host.example/files/banner/banner0525.png";
			ImageLoader.getInstance().displayImage(imgUrl,  bannerView, App.squareImageOptions);

		} else if(banners.size()==1){
			adView.setVisibility(View.GONE);
			bannerView.setVisibility(View.VISIBLE);
			ImageLoader.getInstance().displayImage("" + banners.get(0).pic,  bannerView, App.squareImageOptions);
			bannerView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					// The click reads the list captured when loadBanners ran, so it opens the
					// banner that was first at that time.
					openBannerDetail(banners.get(0));
				}
			});
		} else {
			adView.setVisibility(View.VISIBLE);
			bannerView.setVisibility(View.GONE);
			adView.setBanners(banners, bannerListener);
		}
	}

	private void openBannerDetail(BannerModel model) {
		// 3305 项目
		// 3302 服务产品
		// 3301 活动
		if (!TextUtils.isEmpty(model.kind_id) && !model.kind_id.equals("3307")) {
			if (model.kind_id.equals("3305")) {
				ProjectDetailsUI_v2.start(getActivity(), model.table_ids);;
			} else if (model.kind_id.equals("3302")) {
				ServiceDetailUI.startWithId(getActivity(), model.table_ids);;
			} else if (model.kind_id.equals("3301")) {
				HuodongDetailUI.startWithContent(getActivity(), model.table_ids, "", "");
			}else if(model.kind_id.equals("3304")){
				DeclarationDetail.startDetail(getActivity(),model.table_ids);
			} else if(model.kind_id.equals("3303")){
				PolicyDetails.start(getActivity(), model.table_ids, "", "", false);
			} else if (model.kind_id.equals("3306")) {
				ZhuChangDetailUI.start(getActivity(), model.table_ids);
			}
		}
	}

}
