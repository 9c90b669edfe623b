/*
 * Builds the service chain screen from three sources, each loaded in onCreateView after the views
 * are injected: category names for five service tiles, the three newest demand entries, and up to
 * four picture entries shown in fixed slots. Category names are cached in a static list shared by
 * every instance, so only a load that finds it empty makes a request. Tile taps open a list screen
 * titled with the tile's current text, so that title depends on whether loadDictNames has filled
 * the labels yet. Header taps open navigation, enterprise location, technology transaction and
 * laboratory screens by Intent. A separate helper pair builds matching title and icon lists for a
 * DrawableTextAdapter.
 */
package com.io.dcloud.home;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.api.core.StringUtils;
import com.api.pluginv2.dict.DictItemModel;
import com.api.pluginv2.dict.DictManager;
import com.api.pluginv2.fuwuxuqiue.FuwuXuquItemModel;
import com.api.pluginv2.fuwuxuqiue.FuwuXuquManager;
import com.io.dcloud.R;
import com.io.dcloud.activity.EnterpriseLocationUI_v2;
import com.io.dcloud.activity.LaboratoryOpenUI_v2;
import com.io.dcloud.activity.SeeMapActivityUI;
import com.io.dcloud.activity.ServiceChainListActivityUI;
import com.io.dcloud.activity.ServiceNavigationBarActivityUI;
import com.io.dcloud.activity.TechnicalTransactionUI_v2;
import com.io.dcloud.adapter.DrawableTextAdapter;
import com.io.dcloud.adapter.ServiceListAdapter;
import com.io.dcloud.adapter.SimpleXuquAdapter;
import com.io.dcloud.common.booter.App;
import com.io.dcloud.common.settings.AppSettings;
import com.io.dcloud.common.ui.BaseFragment;
import com.io.dcloud.common.ui.UserCenterHelper;
import com.io.dcloud.common.ui.header.HeaderMode;
import com.io.dcloud.common.ui.title.TitleTextUtil;
import com.io.dcloud.dialog.GuideDialog;
import com.io.dcloud.manager.UserSession;
import com.io.dcloud.utils.NetworkUtils;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 服务链
 */
public class ServiceChainIndexFragment extends BaseFragment {

    /**
     * Static, so it outlives this fragment and is shared by every instance; once filled,
     * loadDictNames reads names from it instead of calling DictManager.
     */
    static List<DictItemModel> dictItems = new ArrayList<DictItemModel>();

    /**
     * Built by initTabAdapter from the parallel lists returned by tabTitles and tabIcons for one
     * tab kind.
     */
    private DrawableTextAdapter tabAdapter;

    /**
     * Passed to TitleTextUtil wherever a header needs no extra text.
     */
    public static final String EMPTY_TEXT = "";

    @ViewInject(R.id.tvContractService)
    TextView contractServiceText;
    @ViewInject(R.id.tvCompanyRegister)
    TextView companyRegisterText;
    @ViewInject(R.id.tvAccountService)
    TextView accountServiceText;
    @ViewInject(R.id.tvIntellectualProperty)
    TextView ipServiceText;
    @ViewInject(R.id.tvOutsourcingService)
    TextView outsourcingServiceText;

    @ViewInject(R.id.service_project_header)
    private ViewGroup projectHeader;

    @ViewInject(R.id.service_resource_share_header)
    private ViewGroup resourceShareHeader;

    @ViewInject(R.id.service_demand_header)
    private ViewGroup demandHeader;

    @ViewInject(R.id.img1)
    private ImageView serviceImage1;

    @ViewInject(R.id.img2)
    private ImageView serviceImage2;

    @ViewInject(R.id.img3)
    private ImageView serviceImage3;

    @ViewInject(R.id.img4)
    private ImageView serviceImage4;

    @ViewInject(R.id.iv_image01)
    private ImageView iconImage1;

    @ViewInject(R.id.iv_image02)
    private ImageView iconImage2;

    @ViewInject(R.id.iv_image03)
    private ImageView iconImage3;

    @ViewInject(R.id.iv_image04)
    private ImageView iconImage4;

    @ViewInject(R.id.iv_image05)
    private ImageView iconImage5;

    @ViewInject(R.id.fuwu1_layout)
    private RelativeLayout fuwuLayout1;

    @ViewInject(R.id.fuwu2_layout)
    private RelativeLayout fuwuLayout2;

    @ViewInject(R.id.fuwu3_layout)
    private RelativeLayout fuwuLayout3;

    @ViewInject(R.id.fuwu4_layout)
    private RelativeLayout fuwuLayout4;

    @ViewInject(R.id.service_demand_listview)
    ListView demandListView;

    @ViewInject(R.id.tv_title1)
    private TextView serviceTitle1;
    @ViewInject(R.id.tv_title2)
    private TextView serviceTitle2;
    @ViewInject(R.id.tv_title3)
    private TextView serviceTitle3;
    @ViewInject(R.id.tv_title4)
    private TextView serviceTitle4;

    /**
     * Checked by loadFuwuList: when set, it is reattached to demandListView without a new request.
     */
    SimpleXuquAdapter listAdapter;
    /**
     * Checked by loadPicList: when set, the picture slots are redrawn from its items instead of
     * being requested.
     */
    ServiceListAdapter pagePicAdapter;

    @ViewInject(R.id.tvNoContent)
    TextView noContentText;  // 无需求时的提示文字

    @ViewInject(R.id.tvOtherService)
    private TextView otherServiceText;

    @ViewInject(R.id.llout_seemap_service)
    private LinearLayout seeMapLayout;

    /**
     * Holds the id passed by the most recent tile tap in onItemClick; it is public, so code
     * outside the fragment can read it.
     */
    public String kindId;

    List<FuwuXuquItemModel> fuwuItems;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so FrameworkUI is told this fragment is current each time it
        // returns to the front.
        FrameworkUI.setCurrentFragment(this);
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.service_chain_index, container, false);
        // Injection runs first because setupHeaders and the loaders below use the injected
        // headers, text views and list; setupUserCenter needs the header bar that initHeaderBar
        // creates.
        ViewUtils.inject(this, view);
        initHeaderBar(view, HeaderMode.TEXT, HeaderMode.TEXT,HeaderMode.FLAYOUT);
        UserCenterHelper.setupUserCenter(getHeaderBar(),  R.string.service_chain_title_display, getActivity());

        setupHeaders();
        loadDictNames();
        loadFuwuList();
        loadPicList();

        return view;
    }

    private void showWelcomeDialog(){

        // Shows the guide only while the AppSettings flag is set, then clears it, so it appears
        // once; the flag is cleared even when GuideDialog.create returns null.
        if (AppSettings.isFuwulianGuide()) {
            GuideDialog guideDialog = GuideDialog.create(getActivity(), GuideDialog.GuideType.GUIDE_FUWULIAN);
            if (guideDialog != null) {
                guideDialog.show();
            }
            AppSettings.setFuwulianGuide(false);
        }

    }

    //=============================服务链=================================
    // 从接口读入服务链分类名称
    private void loadDictNames() {
        // A load that finds the cache empty requests the names through DictCallback2. Other loads
        // fill the five labels from the static cache, which must then hold at least five entries
        // in label order, or get(4) throws IndexOutOfBoundsException.
        if (dictItems.isEmpty()) {
            DictManager.getByKindIdDictList(new DictCallback2(this), "", UserSession.getAccessToken());
        } else {
            contractServiceText.setText(dictItems.get(0).name);
            companyRegisterText.setText(dictItems.get(1).name);
            accountServiceText.setText(dictItems.get(2).name);
            ipServiceText.setText(dictItems.get(3).name);
            outsourcingServiceText.setText(dictItems.get(4).name);
        }
    }

    private void setupHeaders() {
        TitleTextUtil.setTitleResTexts(projectHeader, R.string.service_chain_title_display, EMPTY_TEXT, false, EMPTY_TEXT);
        TitleTextUtil.setTitleResTexts(resourceShareHeader, R.string.resource_share_title_display, EMPTY_TEXT, false, EMPTY_TEXT);
        // Only the demand header gets a click handler, which opens the service navigation screen.
        TitleTextUtil.setTitleResTextsWithClick(demandHeader,R.string.demand_pubish_title_display, EMPTY_TEXT, true,"", new NavigationClickListener(getBaseActivity()));

        // A non-empty usertype_id hides the map entry, and an empty one shows it.
        if (!UserSession.getUser().usertype_id.equals("") && !UserSession.getUser().usertype_id.equals("")) {
            seeMapLayout.setVisibility(View.GONE);
        }else{
            seeMapLayout.setVisibility(View.VISIBLE);
        }
    }
    @OnClick({R.id.v_other_service,
            R.id.v_contract_service, R.id.v_company_register_service,
            R.id.tv_seemap,
            R.id.v_account_service, R.id.v_intellectual_property_service, R.id.v_outsourcing_service})
    public void onItemClick(View view) {
        switch (view.getId()) {

            //合同服务
            case R.id.v_contract_service:
                kindId = "";

                // Each service tile launches the same list screen and differs only in the title,
                // which is the tile's current text as set by loadDictNames.
                ServiceChainListActivityUI.launch(getActivity(), kindId, kindId, contractServiceText.getText().toString());
                break;

            case R.id.v_company_register_service:
                kindId = "";

                ServiceChainListActivityUI.launch(getActivity(), kindId, kindId, companyRegisterText.getText().toString());
                break;

            case R.id.v_account_service:
                kindId = "";

                ServiceChainListActivityUI.launch(getActivity(), kindId, kindId, accountServiceText.getText().toString());
                break;

            case R.id.v_intellectual_property_service:
                kindId = "";

                ServiceChainListActivityUI.launch(getActivity(), kindId, kindId, ipServiceText.getText().toString());
                break;

            case R.id.v_outsourcing_service:
                kindId = "";

                ServiceChainListActivityUI.launch(getActivity(), kindId, kindId, outsourcingServiceText.getText().toString());
                break;

            case R.id.v_other_service:
                kindId = "";
                // The other-services tile opens the navigation screen instead of the list screen.
                ServiceNavigationBarActivityUI.start(getBaseActivity(), kindId, "", "");
                break;

            case R.id.tv_seemap:
                SeeMapActivityUI.start(getBaseActivity());
                break;
        }
    }

    /**
     * 读取最新的需求列表
     */
    private void loadFuwuList() {
        // Requests page 0 with 3 entries through FuwuPageCallback only when no adapter exists yet.
        // Unlike loadPicList, it sends the request without checking the network first.
        if (listAdapter == null) {
            FuwuXuquManager.getFuwuXuquPageList(new FuwuPageCallback(this), "", UserSession.getAccessToken(), null, null,0, 3);
        }else{
            demandListView.setAdapter(listAdapter);
        }
    }

    public void showFuwuItems(List<FuwuXuquItemModel> fuwuList){

        // Only sizes 1 to 4 are handled: each fills the titles it has entries for and hides the
        // slots after them, so with 2 entries slots 3 and 4 are gone. A list of 0 or more than 4
        // entries changes no title, image or visibility.
        if(fuwuList.size()==1){
            serviceTitle1.setText(fuwuList.get(0).title);
            fuwuLayout2.setVisibility(View.GONE);
            fuwuLayout3.setVisibility(View.GONE);
            fuwuLayout4.setVisibility(View.GONE);
            // An image is loaded only when pic1 is non-empty, so a slot without a picture keeps
            // whatever the layout or an earlier call put there.
            if(!StringUtils.isEmpty(fuwuList.get(0).pic1)){
                String imgUrl = ""+fuwuList.get(0).pic1;
                ImageLoader.getInstance().displayImage(imgUrl, serviceImage1, App.squareImageOptions);
            }
        }
        if(fuwuList.size()==2){
            serviceTitle1.setText(fuwuList.get(0).title);
            serviceTitle2.setText(fuwuList.get(1).title);
            fuwuLayout3.setVisibility(View.GONE);
            fuwuLayout4.setVisibility(View.GONE);
            if(!StringUtils.isEmpty(fuwuList.get(0).pic1)) {
                String imgUrl = "" + fuwuList.get(0).pic1;
                ImageLoader.getInstance().displayImage(imgUrl, serviceImage1, App.squareImageOptions);
            }
            if(!StringUtils.isEmpty(fuwuList.get(1).pic1)) {
                String imgUrl = "" + fuwuList.get(1).pic1;
                ImageLoader.getInstance().displayImage(imgUrl, serviceImage2, App.squareImageOptions);
            }
        }
        if(fuwuList.size()==3){
            serviceTitle1.setText(fuwuList.get(0).title);
            serviceTitle2.setText(fuwuList.get(1).title);
            serviceTitle3.setText(fuwuList.get(2).title);
            fuwuLayout4.setVisibility(View.GONE);
            if(!StringUtils.isEmpty(fuwuList.get(0).pic1)) {
                String imgUrl = "" + fuwuList.get(0).pic1;
                ImageLoader.getInstance().displayImage(imgUrl, serviceImage1, App.squareImageOptions);
            }
            if(!StringUtils.isEmpty(fuwuList.get(1).pic1)) {
                String imgUrl = "" + fuwuList.get(1).pic1;
                ImageLoader.getInstance().displayImage(imgUrl, serviceImage2, App.squareImageOptions);
            }

            if(!StringUtils.isEmpty(fuwuList.get(2).pic1)) {
                String imgUrl = "" + fuwuList.get(2).pic1;
                ImageLoader.getInstance().displayImage(imgUrl, serviceImage3, App.squareImageOptions);
            }
        }
        if(fuwuList.size()==4){
            serviceTitle1.setText(fuwuList.get(0).title);
            serviceTitle2.setText(fuwuList.get(1).title);
            serviceTitle3.setText(fuwuList.get(2).title);
            serviceTitle4.setText(fuwuList.get(3).title);
            if(!StringUtils.isEmpty(fuwuList.get(0).pic1)) {
                String imgUrl = "" + fuwuList.get(0).pic1;
                ImageLoader.getInstance().displayImage(imgUrl, serviceImage1, App.squareImageOptions);
            }
            if(!StringUtils.isEmpty(fuwuList.get(1).pic1)) {
                String imgUrl = "" + fuwuList.get(1).pic1;
                ImageLoader.getInstance().displayImage(imgUrl, serviceImage2, App.squareImageOptions);
            }

            if(!StringUtils.isEmpty(fuwuList.get(2).pic1)) {
                String imgUrl = "" + fuwuList.get(2).pic1;
                ImageLoader.getInstance().displayImage(imgUrl, serviceImage3, App.squareImageOptions);
            }

            if(!StringUtils.isEmpty(fuwuList.get(3).pic1)) {
                String imgUrl = "" + fuwuList.get(3).pic1;
                ImageLoader.getInstance().displayImage(imgUrl, serviceImage4, App.squareImageOptions);
            }
        }

        // All four slots get a listener holding the full list, whatever its size; slots set to
        // GONE above cannot receive taps.
        fuwuLayout1.setOnClickListener(new FirstServiceClickListener(this,fuwuList));
        fuwuLayout2.setOnClickListener(new SecondServiceClickListener(this,fuwuList));
        fuwuLayout3.setOnClickListener(new ThirdServiceClickListener(this,fuwuList));
        fuwuLayout4.setOnClickListener(new FourthServiceClickListener(this,fuwuList));
    }

    private void loadPicList() {
        // Requests page 0 with 4 entries through PicCallback only when no adapter exists and the
        // network is up; otherwise it redraws the slots from the adapter's items. With no adapter
        // and no network, the slots keep their layout defaults.
        if (pagePicAdapter == null) {
            if(NetworkUtils.isNetworkAvailable(App.getAppContext())) {
                FuwuXuquManager.getFuwuXuquPagePicList(new PicCallback(this), UserSession.getAccessToken(), 0, 4);
            }
        }else{
            showFuwuItems(pagePicAdapter.getItems());
        }
    }

    @OnClick(R.id.service_location_header)
    private void openEnterpriseLocation(View view){
        // Opens the enterprise location screen with an int extra of 1; openLaboratory puts 2 under
        // the same key.
        Intent intent = new Intent(getActivity(), EnterpriseLocationUI_v2.class);
        intent.putExtra("",1);
        startActivity(intent);
    }

    //技术交易 详情
    @OnClick(R.id.service_technical_trade_header)
    private void openTechnicalTransaction(View view){
        // Opens the technology transaction screen with no extras.
        Intent intent = new Intent(getActivity(), TechnicalTransactionUI_v2.class);
        startActivity(intent);
    }


    /**
     * Click handler for the demand header; as an inner class it can call the fragment's
     * getActivity() to start the navigation screen with empty arguments.
     */
    class NavigationClickListener implements View.OnClickListener {
        Context context;

        public NavigationClickListener(Context ctx) {
            this.context = ctx;
        }

        @Override
        public void onClick(View v) {
            ServiceNavigationBarActivityUI.start(getActivity(), "","", "");
        }
    }

    //====================科技资源共享=====================
    @OnClick(R.id.service_laboratory_header)
    private void openLaboratory(View view){
        Intent intent = new Intent(getActivity(), LaboratoryOpenUI_v2.class);
        intent.putExtra("",2);
        startActivity(intent);
    }

    //=================== Drawable + Text Adapter=========================
    private void initTabAdapter(int tabKind) {
        // Titles and icons come from the same tabKind, so both lists have two entries for 10016,
        // 10017 and 10018, and both are empty for any other kind.
        tabAdapter = new DrawableTextAdapter(getActivity(), tabTitles(tabKind), tabIcons(tabKind));
    }

    private ArrayList<String> tabTitles(int tabKind) {
        ArrayList<String> list =new ArrayList<String>();
        // Each known kind adds two titles, and the first title for 10017 is blank. The order must
        // match tabIcons, because the adapter pairs each title with its icon by index.
        switch (tabKind) {
            case 10018: //服务链
                list.add(getResources().getString(R.string.service_chain_industrial_chain));
                list.add(getResources().getString(R.string.service_chain_fellow_traveler));
                break;
            case 10016:
                list.add(getResources().getString(R.string.service_chain_domestic_enterprises));
                list.add(getResources().getString(R.string.service_chain_foreign_enterprise));
                break;
            case 10017:
                list.add("");
                list.add(getResources().getString(R.string.service_chain_activity));
                break;
            default:
                break;
        }
        return list;
    }

    private ArrayList<Drawable> tabIcons(int tabKind) {
        ArrayList<Drawable> list = new ArrayList<Drawable>();
        // Every known kind gets the same blue-then-red drawable pair, at indexes 0 and 1, to line
        // up with the titles from tabTitles.
        switch (tabKind) {
            case 10018:
                list.add(getResources().getDrawable(R.drawable.round_partial_blue_bg));
                list.add(getResources().getDrawable(R.drawable.round_partial_red_bg));
                break;
            case 10017:
                list.add(getResources().getDrawable(R.drawable.round_partial_blue_bg));
                list.add(getResources().getDrawable(R.drawable.round_partial_red_bg));
                break;
            case 10016:
                list.add(getResources().getDrawable(R.drawable.round_partial_blue_bg));
                list.add(getResources().getDrawable(R.drawable.round_partial_red_bg));
                break;
            default:
                break;
        }
        return list;
    }
}
