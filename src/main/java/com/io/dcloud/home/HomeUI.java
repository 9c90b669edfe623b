/*
 * Builds the home tab: a header bar with avatar and city button, a banner area, category shortcuts
 * and a policy article list, plus a floating side menu and a user-center drawer. Static fields
 * hold the host activity, the drawer, a drawer slide offset and the floating menu, so the static
 * helpers can act without a fragment instance. onCreateView and onResume both call initHeader,
 * which binds the drawer and wires every drawer row. updateSideBanner, fed the stored slide
 * offset, decides whether the floating menu shows. Pause and stop hide that menu and destroy
 * dismisses it.
 */
package com.io.dcloud.home;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.widget.DrawerLayout;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;

import com.api.core.LogUtil;
import com.api.core.StringKeyValue;
import com.api.pluginv2.article.ArticleItemModel;
import com.api.pluginv2.article.ArticleManager;
import com.api.pluginv2.common.BannerModel;
import com.google.gson.Gson;
import com.io.dcloud.Fragment.SlideFragments.UserCenterRightFragment;
import com.io.dcloud.R;
import com.io.dcloud.activity.ArticleListUI;
import com.io.dcloud.activity.ChuangYeXueYuanListUI;
import com.io.dcloud.activity.DeclarationDetail;
import com.io.dcloud.activity.HomeEliteCircleActivityUI;
import com.io.dcloud.activity.HuodongDetailUI;
import com.io.dcloud.activity.LoginUI;
import com.io.dcloud.activity.PolicyDetails;
import com.io.dcloud.activity.ProjectDeclaration;
import com.io.dcloud.activity.ProjectDetailsUI_v2;
import com.io.dcloud.activity.ServiceDetailUI;
import com.io.dcloud.activity.SheQuListUI;
import com.io.dcloud.activity.ZhuChangDetailUI;
import com.io.dcloud.adapter.ArticleAdapter;
import com.io.dcloud.cache.ArticleCacheManager;
import com.io.dcloud.dict.ConfigManager;
import com.io.dcloud.common.booter.App;
import com.io.dcloud.common.settings.AppSettings;
import com.io.dcloud.common.ui.BaseFragment;
import com.io.dcloud.common.ui.title.TitleTextUtil;
import com.io.dcloud.common.ui.header.HeaderMode;
import com.io.dcloud.common.ui.header.HeaderViewHolder;
import com.io.dcloud.customView.FloatingNavMenu;
import com.io.dcloud.dialog.AlipayInfoDialog;
import com.io.dcloud.dialog.GuideDialog;
import com.io.dcloud.manager.BannerCache;
import com.io.dcloud.manager.UserSession;
import com.io.dcloud.utils.DensityUtils;
import com.io.dcloud.utils.ImageCycleView;
import com.io.dcloud.utils.NetworkUtils;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

@SuppressLint("RtlHardcoded")
public class HomeUI extends BaseFragment {

    /**
     * Last activity that built this fragment's view; showSideBanner, showWithdrawDialog and
     * openBannerTarget all use it, so it must be set before any of them runs.
     */
    static FragmentActivity mActivity;

    /**
     * Shared drawer, reassigned by bindDrawer on every initHeader call.
     */
    static DrawerLayout userCenterDrawer = null;
    /**
     * Drawer slide offset handed to updateSideBanner from onCreateView and onResume; 0 lets the
     * floating menu show on the home tab.
     */
    static float slideOffset = 0f;

    /**
     * Built lazily by showSideBanner and nulled in onDestroy, so the next show constructs a fresh
     * menu for the then-current mActivity.
     */
    private static FloatingNavMenu floatingPopup = null;

    /**
     * Cached across calls and rebuilt only when its owner activity is no longer mActivity.
     */
    private static AlipayInfoDialog withdrawDialog;

    /**
     * Hides both the float and background layouts, touching each only when it is not already GONE;
     * does nothing when no menu has been built.
     */
    public static void hideSideBanner() {
        if (floatingPopup != null) {
            if (floatingPopup.floatLayout != null && floatingPopup.floatLayout.getVisibility() != View.GONE) {
                floatingPopup.floatLayout.setVisibility(View.GONE);
            }
            if (floatingPopup.backgroundLayout != null && floatingPopup.backgroundLayout.getVisibility() != View.GONE) {
                floatingPopup.backgroundLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Any positive offset, e.g. 0.3f while the drawer slides open, hides the menu; an offset of 0
     * or less shows it only when the home tab is current, and otherwise leaves it as it is.
     */
    static void updateSideBanner(float offset) {
        if (offset > 0f) {
            hideSideBanner();
        } else if (FrameworkUI.currentTab == FrameworkUI.TAB_HOME) {
            showSideBanner();
        }
    }

    /**
     * The first call constructs the menu from 10dp and 150dp converted to pixels; later calls only
     * make floatLayout visible again and leave backgroundLayout unchanged.
     */
    public static void showSideBanner() {
        if (floatingPopup == null) {
            floatingPopup = new FloatingNavMenu(mActivity,
                    DensityUtils.dpToPx(mActivity, 10f),
                    DensityUtils.dpToPx(mActivity, 150f));
        } else if (floatingPopup.floatLayout.getVisibility() != View.VISIBLE) {
            floatingPopup.floatLayout.setVisibility(View.VISIBLE);
        }
    }
    /**
     * The host activity's layout must contain the drawer, since the lookup result is used without
     * a null check.
     */
    private static void bindDrawer(Activity activity) {
        userCenterDrawer = (DrawerLayout) activity.findViewById(R.id.user_center_drawerLayout);
        userCenterDrawer.setDrawerListener(new DrawerStateListener());
    }

    ImageView bannerImage;
    private ImageCycleView bannerCycleView;

    /**
     * Listener handed to the cycle view for the multi-banner case; it holds this fragment.
     */
    private ImageCycleView.OnBannerClickListener bannerListener = new BannerPageChangeListener(HomeUI.this);

    @ViewInject(R.id.zhengce_list_view)
    ListView policyList;
    ArticleAdapter articleAdapter;
    private List<ArticleItemModel> articleItems;

    /**
     * Picks one of three displays by banner count: none shows the static image with no click
     * handler and a paused cycle view; one shows the static image with a click handler; two or
     * more show the cycle view, e.g. three banners make the cycle view visible and hide the image.
     */
    private void initBanner(View v) {

        bannerImage = (ImageView) v.findViewById(R.id.ivBanner);
        bannerCycleView = (ImageCycleView) v.findViewById(R.id.ad_view);

        List<BannerModel> bannerItems = BannerCache.getInstance().getBanners();
        if (bannerItems.isEmpty()) {
            bannerCycleView.pause();
            bannerCycleView.setVisibility(View.GONE);
            bannerImage.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().displayImage("", bannerImage, App.squareImageOptions);
        } else if (bannerItems.size() == 1) {
            bannerCycleView.setVisibility(View.GONE);
            bannerImage.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().displayImage(bannerItems.get(0).pic + "",
                    bannerImage, App.squareImageOptions);
            bannerImage.setOnClickListener(new BannerClickListener2(HomeUI.this,
                    bannerItems));
        } else {
            bannerCycleView.setVisibility(View.VISIBLE);
            bannerImage.setVisibility(View.GONE);
            bannerCycleView.setBanners(bannerItems, bannerListener);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The header bar must be created before initHeader, which reads it through getHeaderBar.
        View v = inflater.inflate(R.layout.home_fragment, container, false);
        initHeaderBar(v, HeaderMode.TEXT,
                HeaderMode.TEXT,
                HeaderMode.FLAYOUT);
        // Injection binds policyList and onCategoryClick, so it has to run before loadArticles
        // sets the list adapter.
        ViewUtils.inject(this, v);
        initHeader(getHeaderBar(), R.string.yf_home, getActivity());
        initBanner(v);

        loadArticles();

        TitleTextUtil.setTitleTexts((ViewGroup) v.findViewById(R.id.article_title), "", "", false, "");

        ViewGroup zhengceTitle = (ViewGroup) v.findViewById(R.id.zhengce_title);
        // Assigned only after initHeader and initBanner, which take the activity directly; the
        // updateSideBanner call below depends on it being set.
        mActivity = getActivity();
        TitleTextUtil.setTitleResTextsWithClick(zhengceTitle,
                R.string.consultation_latest_information, "", true, "", new CityPickClickListener(this));


        updateSideBanner(slideOffset);
        return v;
    }

    /**
     * Maps the banner's kind_id to a detail screen and passes table_ids; a null or empty kind_id
     * returns at once, and the first matching branch wins.
     */
    void openBannerTarget(BannerModel bannerModel) {
        if (TextUtils.isEmpty(bannerModel.kind_id) || bannerModel.kind_id.equals(""))
            return;
        if (bannerModel.kind_id.equals(""))
            ProjectDetailsUI_v2.start(mActivity, bannerModel.table_ids);
        else if (bannerModel.kind_id.equals("")) {
            ServiceDetailUI.startWithId(mActivity, bannerModel.table_ids);
        } else if (bannerModel.kind_id.equals("")) {
            HuodongDetailUI.startWithContent(mActivity, bannerModel.table_ids, "", "");
        } else if (bannerModel.kind_id.equals("")) {
            DeclarationDetail.startDetail(mActivity, bannerModel.table_ids);
        } else if (bannerModel.kind_id.equals("")) {
            PolicyDetails.start(mActivity, bannerModel.table_ids, "", "", false);
        } else if (bannerModel.kind_id.equals("")) {
            ZhuChangDetailUI.start(mActivity, bannerModel.table_ids);
        }
    }

    /**
     * Shows the home guide while the settings flag is set, then clears the flag even if no dialog
     * was created, so the guide is not retried.
     */
    private void showNoticeIfNeeded() {
        if (AppSettings.isHomeUiGuide()) {
            GuideDialog dialog = GuideDialog.create(getActivity(), GuideDialog.GuideType.GUIDE_HOME);
            if (dialog != null) {
                dialog.show();
            }
            AppSettings.setHomeUiGuide(false);
        }
    }

    /**
     * Reuses the dialog while it belongs to mActivity; otherwise it builds a new one with three
     * hints and a confirm callback before showing it.
     */
    public static void showWithdrawDialog() {
        if (withdrawDialog == null || withdrawDialog.getOwnerActivity() != mActivity) {
            withdrawDialog = new AlipayInfoDialog(mActivity, "", "", true);
            withdrawDialog.setHint1("");
            withdrawDialog.setHint2("");
            withdrawDialog.setHint3("");
            withdrawDialog.setCallback(new DialogConfirmListener());
        }
        withdrawDialog.show();
    }

    /**
     * Static so any screen can pass its own header and activity. When logged in, it shows the
     * avatar, or opens login if no user object exists, then sets the city text and icon.
     * Exceptions in that block are only printed and the drawer wiring still runs. The drawer is
     * bound and wired whether or not the user is logged in, so the activity's layout must contain
     * every row id used below.
     */
    public static void initHeader(HeaderViewHolder headerBar,
                                  int titleRes, Activity activity) {
        HeaderViewHolder header = headerBar;
        header.getTitleText().setText(titleRes);

        if (UserSession.isLoggedIn()) {
            try {
                if (UserSession.getUser() != null) {
                    String path = UserSession.getUser().icon + "";
                    ImageLoader.getInstance().displayImage(path,
                            header.getFrameIconBtn(), App.roundImageOptions);
                } else {
                    LoginUI.launch(activity);
                }


                StringKeyValue stringKeyValue = ConfigManager.getInstance().getConfigValue();
                // An empty config key leaves the city text empty; otherwise the config value is
                // shown.
                String cityName = TextUtils.isEmpty(stringKeyValue.getKey()) ? "" : stringKeyValue.getValue();
                header.getLeftTextBtn().setText(cityName);
                Drawable img = activity.getResources().getDrawable(R.drawable.first_icon09);
                // setCompoundDrawables draws nothing unless the drawable has bounds, so they are
                // set to its minimum size first.
                img.setBounds(0, 0, img.getMinimumWidth(), img.getMinimumHeight());
                header.getLeftTextBtn().setCompoundDrawables(img, null, null, null);
                header.getLeftTextBtn().setOnClickListener(new HeaderClickListener());

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Runs on every call, including each onResume, replacing the drawer and its listener.
        bindDrawer(activity);

        UserCenterRightFragment.bindUserInfo(userCenterDrawer, activity);

        header.getFrameIconBtn().setOnClickListener(new AvatarClickListener(activity));

        userCenterDrawer.findViewById(R.id.transparent_view).setOnClickListener(new TransparentViewClickListener());

        userCenterDrawer.findViewById(R.id.user_info_layout).setOnClickListener(new UserInfoClickListener(activity));

        // The withdraw button is looked up inside the user info row and gets its own listener, so
        // a tap on it does not trigger the row's listener.
        userCenterDrawer.findViewById(R.id.user_info_layout).findViewById(R.id.user_tixian).setOnClickListener(new BalanceCheckClickListener(activity));

        userCenterDrawer.findViewById(R.id.pingtai_jieda_layout).setOnClickListener(new OfficialQuestionClickListener(activity));

        userCenterDrawer.findViewById(R.id.shezhi_layout).setOnClickListener(new SettingsClickListener(activity));

        userCenterDrawer.findViewById(R.id.sys_xiaoxi_layout).setOnClickListener(new SystemMessageClickListener(activity));

        userCenterDrawer.findViewById(R.id.xiaoxi_layout).setOnClickListener(new MessageClickListener(activity));

        userCenterDrawer.findViewById(R.id.huifu_layout).setOnClickListener(new UserReplyClickListener(activity));

        userCenterDrawer.findViewById(R.id.tiwen_layout).setOnClickListener(new UserQuestionClickListener(activity));

        userCenterDrawer.findViewById(R.id.fabu_layout).setOnClickListener(new ShareReleaseClickListener(activity));

        userCenterDrawer.findViewById(R.id.user_dingdan).setOnClickListener(new OrderListClickListener(activity));

        userCenterDrawer.findViewById(R.id.tuandui_layout).setOnClickListener(new TeamDetailsClickListener(activity));

        userCenterDrawer.findViewById(R.id.user_shouchang).setOnClickListener(new FavoritesClickListener(activity));

        userCenterDrawer.findViewById(R.id.user_guanzhu).setOnClickListener(new FollowClickListener(activity));

        userCenterDrawer.findViewById(R.id.user_renzheng).setOnClickListener(new UserAuthClickListener(activity));


    }

    /**
     * Three paths: an existing adapter, after the view is rebuilt, is reattached; cached articles
     * get a new adapter; with nothing cached, it requests the list when online and otherwise
     * builds the adapter from parsed JSON. Both new adapters show the collect control.
     */
    @SuppressWarnings("unchecked")
    private void loadArticles() {

        articleItems = ArticleCacheManager.getInstance().getCachedArticles();
        if (articleAdapter == null) {
            if (articleItems == null) {
                if (NetworkUtils.isNetworkAvailable(App.getAppContext())) {
                    // articleAdapter stays null on this path; the callback holding this fragment
                    // handles the response.
                    ArticleManager.getPolicyShortList2(new ArticleListCallback(HomeUI.this));
                } else {
                    LogUtil.d("", "");
                    List<ArticleItemModel> cachedItems = new Gson().fromJson("",
                            new ArticleListTypeToken(HomeUI.this).getType());
                    articleAdapter = new ArticleAdapter(getActivity(), cachedItems);
                    articleAdapter.setCollectVisible(true);
                    policyList.setAdapter(articleAdapter);
                }
            } else {
                articleAdapter = new ArticleAdapter(getActivity(), articleItems);
                articleAdapter.setCollectVisible(true);
                policyList.setAdapter(articleAdapter);
            }
        } else {
            // The fragment instance and its fields outlive its view, so reattaching keeps the same
            // items when onCreateView runs again.
            policyList.setAdapter(articleAdapter);
        }
    }

    /**
     * All eight shortcuts require login, and signed-out users are sent to the login screen
     * instead. The last four all open the article list screen with a string argument.
     */
    @OnClick({R.id.tv_chuangyexueyuan, R.id.tvEliteCircle, R.id.tv_shequ,
            R.id.tv_xiangmushenbao, R.id.guanlixueyuan, R.id.falvketang, R.id.caisuijiangtan,
            R.id.hangyedongcha})
    public void onCategoryClick(View v) {
        if (UserSession.isLoggedIn()) {
            switch (v.getId()) {
                case R.id.tv_chuangyexueyuan:
                    ChuangYeXueYuanListUI.start(getActivity());
                    break;
                case R.id.tv_shequ:
                    SheQuListUI.launch(getActivity());
                    break;
                case R.id.tv_xiangmushenbao:
                    ProjectDeclaration.start(getActivity());
                    break;
                case R.id.tvEliteCircle:
                    HomeEliteCircleActivityUI.launch(getActivity(), "");
                    break;
                case R.id.guanlixueyuan:
                    ArticleListUI.startArticleList(getActivity(), "");
                    break;
                case R.id.falvketang:
                    ArticleListUI.startArticleList(getActivity(), "");
                    break;
                case R.id.caisuijiangtan:
                    ArticleListUI.startArticleList(getActivity(), "");
                    break;
                case R.id.hangyedongcha:
                    ArticleListUI.startArticleList(getActivity(), "");
                    break;
            }
        } else {
            LoginUI.launch(getActivity());
        }
    }

    /**
     * Hides both layouts without first checking visibility, unlike hideSideBanner.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (floatingPopup != null) {
            if (floatingPopup.floatLayout != null) {
                floatingPopup.floatLayout.setVisibility(View.GONE);
            }
            if (floatingPopup.backgroundLayout != null) {
                floatingPopup.backgroundLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The banner cycle is paused while the fragment is stopped; onResume restarts it only in the
     * multi-banner case.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (bannerCycleView != null) {
            bannerCycleView.pause();
        }
        hideSideBanner();
    }

    /**
     * Dismissing and nulling the menu makes the next showSideBanner build one for the current
     * activity.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (floatingPopup != null) {
            floatingPopup.dismiss();
            floatingPopup = null;
        }
    }

    /**
     * Registers as the current fragment before updateSideBanner reads the current tab. It then
     * reruns initHeader to reread login state and the city config, and resumes the cycle only when
     * it is visible, which happens only with two or more banners.
     */
    @Override
    public void onResume() {
        super.onResume();
        FrameworkUI.setCurrentFragment(this);
        updateSideBanner(slideOffset);
        initHeader(getHeaderBar(), R.string.yf_home, getActivity());
        if (bannerCycleView != null && bannerCycleView.getVisibility() == View.VISIBLE) {
            bannerCycleView.resume();
        }
    }
}
