/*
 * Shows a four-tab list screen. The tab strip picks a content kind, and each kind is fetched page
 * by page from its own manager into a pull-to-refresh list. selectTab resets the page offset and
 * the filter entries, sets which header icons show, and maps the tab code to currentTabType. It
 * then calls loadData, which sends one of four list requests, each with a loader object that holds
 * this fragment. The filter popup's sort toggles and dictionary sub-filters update the sort state,
 * project type or referrer code and reload. The sort states, page offset and page size are static,
 * so every instance of this class shares them.
 */
package com.io.dcloud.home;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.api.core.StringKeyValue;
import com.api.pluginv2.article.ArticleItemModel;
import com.api.pluginv2.article.ArticleManager;
import com.api.pluginv2.dict.DictItemModel;
import com.api.pluginv2.haichuangbang.ChuangyeXiangmuItemModel;
import com.api.pluginv2.haichuangbang.ChuangyeXiangmuManager;
import com.api.pluginv2.haichuangbang.HaiwaiTuanduiItemModel;
import com.api.pluginv2.haichuangbang.HaiwaiTuanduiManager;
import com.api.pluginv2.haichuangbang.TuijianRencaiItemModel;
import com.api.pluginv2.haichuangbang.TuijianRencaiManager;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.io.dcloud.R;
import com.io.dcloud.activity.PublishProjectActivityUI;
import com.io.dcloud.activity.PublishReferrerActivityUI;
import com.io.dcloud.adapter.ArticleListAdapter;
import com.io.dcloud.adapter.AreaFilterAdapter;
import com.io.dcloud.adapter.IconTextAdapter;
import com.io.dcloud.adapter.NavAdapter;
import com.io.dcloud.adapter.OverseasProjectAdapter;
import com.io.dcloud.adapter.OverseasTeamAdapter;
import com.io.dcloud.adapter.RecommendedTalentAdapter;
import com.io.dcloud.common.RefreshHelper;
import com.io.dcloud.common.booter.App;
import com.io.dcloud.common.ui.BaseFragment;
import com.io.dcloud.common.ui.UserCenterHelper;
import com.io.dcloud.common.ui.header.HeaderMode;
import com.io.dcloud.customView.HorizontalListView;
import com.io.dcloud.dict.ConfigManager;
import com.io.dcloud.dict.DictCache;
import com.io.dcloud.manager.UserSession;
import com.io.dcloud.model.AccountInfo;
import com.io.dcloud.model.ContactInfo;
import com.io.dcloud.utils.NetworkUtils;
import com.io.dcloud.utils.PopupUtils;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VoteHereFragment_V2 extends BaseFragment implements View.OnTouchListener, AdapterView.OnItemClickListener, PopupWindow.OnDismissListener,PullToRefreshBase.OnRefreshListener2<ListView>{
    
    public  static void launch(Context context){
        context.startActivity(new Intent(context,VoteHereFragment_V2.class));
    }
    
    
    /**
     * These view fields are filled by ViewUtils.inject in onCreateView and are null before it
     * runs.
     */
    @ViewInject(R.id.vote_listview)
    HorizontalListView voteListView;
    @ViewInject(R.id.no_data_hint)
    TextView noDataHint;
    @ViewInject(R.id.vote_refresh_listview)
    PullToRefreshListView refreshListView;
    @ViewInject(R.id.vote_filter_icon)
    private ImageView filterIcon;
    @ViewInject(R.id.vote_add)
    private ImageView addIcon;

    /**
     * Entries of the filter popup's left list. The third ContactInfo argument, later read and
     * written as email, holds a drawable resource id as a string, and onItemClick rewrites it to
     * show which sort arrow is active.
     */
    List<ContactInfo> filterItems;
    /**
     * Dictionary entries currently shown in the popup's sub list. FilterPopupClickListener indexes
     * it by the clicked position, so it must always be replaced together with subAdapter.
     */
    List<DictItemModel> dictItems;
    
    NavAdapter tabAdapter;
    private ListView parentListView;
    private ListView subListView;
    PopupWindow filterPopup;
    private IconTextAdapter parentAdapter;
    
    private AreaFilterAdapter subAdapter;
    ArticleListAdapter articleAdapter;
    OverseasProjectAdapter projectAdapter;
    OverseasTeamAdapter teamAdapter;
    RecommendedTalentAdapter talentAdapter;
    
    /**
     * Project type filter sent only with tab type "1" requests. It is set from a sub-list click
     * and cleared to null by either sort toggle.
     */
    String projectTypeCode;

    /**
     * Region key sent only with the policy list request. It is overwritten only when the
     * configured key is non-empty, so an empty key keeps the previous value, which starts as null.
     */
    private String regionCode;

    /**
     * Tab code "01" to "04" as used in the tab strip. selectTab derives currentTabType "0" to "3"
     * from it, and every request and filter branch dispatches on that derived value.
     */
    String currentTab= "01";
    private String currentTabType = null;
    
    /**
     * Time sort state (primary) and view-count sort state (secondary). 0 means off, and 1 or 2
     * picks the arrow direction. Choosing one sort sets the other back to 0.
     */
    static int primarySortState;
    static int secondarySortState;
    /**
     * Row offset of the next request. It is set to 0 on tab switch, pull-down and every filter-row
     * click. loadData reads it as it stands.
     */
    static int pageOffset;
    static int pageSize = 10;
    /**
     * Compared with pageSize on pull-up. It starts at 0, so until something sets it to 10 a
     * pull-up only shows the no-more-data message.
     */
    int lastPageSize = 0;


    /**
     * Education filter code sent only with tab type "3" requests. selectTab does not touch it or
     * projectTypeCode, so both keep their values across tab switches.
     */
    String referrerFilterCode;

    List<ArticleItemModel> articleList = new ArrayList<ArticleItemModel>();
    List<ChuangyeXiangmuItemModel> projectList = new ArrayList<ChuangyeXiangmuItemModel>();
    List<HaiwaiTuanduiItemModel> overseasTeamList = new ArrayList<HaiwaiTuanduiItemModel>();
    List<TuijianRencaiItemModel> referrerList = new ArrayList<TuijianRencaiItemModel>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup root, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment returns the view and the framework attaches
        // it.
        View contentView = inflater.inflate(R.layout.activity_voteherefragment_list, root, false);
        // Must run before any injected view field is touched below.
        ViewUtils.inject(this, contentView);
        
        RefreshHelper.setHeaderLabels(refreshListView);
        RefreshHelper.setFooterLabels(refreshListView);
        initHeaderBar(contentView,HeaderMode.TEXT,HeaderMode.TEXT,HeaderMode.FLAYOUT);
        UserCenterHelper.setupUserCenter(getHeaderBar(), R.string.vote_here, getActivity());
       
        // Reads the configured region once here. onResume reads it again each time the screen
        // comes back.
        StringKeyValue region = ConfigManager.getInstance().getCurrentRegion();
        if(!TextUtils.isEmpty(region.getKey())){
            this.regionCode = region.getKey();
        }
        // This fragment handles both pull directions: down restarts from offset 0, up continues
        // paging.
        refreshListView.setOnRefreshListener(this);
        
         currentTab = "01";
        
        initTabs();
        // Triggers the first load for tab "01" with the waiting message. If the region key is
        // non-empty, onResume, which always follows onCreateView, requests the same tab a second
        // time.
        selectTab(currentTab);

        return contentView;
    }
    private void initTabs() {
        // Each tab is an AccountInfo of (code, label). The codes match the branches in selectTab.
        tabAdapter = new NavAdapter(getActivity(), buildTabItems());
        voteListView.setListAdapter(tabAdapter);
        voteListView.setOnItemClickListener( new VoteHereItemClickListener(this));
    }

    private List<AccountInfo> buildTabItems() {
        List<AccountInfo> tabs = new ArrayList<AccountInfo>();
        tabs.add(new AccountInfo("01", "海外人才政策"));
        tabs.add(new AccountInfo("02", "创业项目"));
        tabs.add(new AccountInfo("03", "海外组织"));
        tabs.add(new AccountInfo("04", "推荐人才"));
        return tabs;
    }

    /**
     * Toggles between the empty hint and the list. The false branch also disables pulling, and the
     * true branch does not re-enable it. Only selectTab sets Mode.BOTH again.
     */
    public void setDataVisible(boolean hasData) {
        if (hasData) {
            this.noDataHint.setVisibility(View.GONE);
            this.refreshListView.setVisibility(View.VISIBLE);
        } else {
            this.noDataHint.setVisibility(View.VISIBLE);
            this.refreshListView.setVisibility(View.GONE);
            this.refreshListView.setMode(Mode.DISABLED);
        }
    }
    
    @Override
    public void onResume() {
        super.onResume();
        FrameworkUI.setCurrentFragment(this);
        
        // The reload happens only when a region key exists, so a region changed elsewhere takes
        // effect here on return. An empty key keeps the old code and skips the reload.
        StringKeyValue region = ConfigManager.getInstance().getCurrentRegion();
        if(!TextUtils.isEmpty(region.getKey()))
        {
            this.regionCode = region.getKey();
            selectTab(currentTab);
        }
    }

    /**
     * Switches the screen to a tab and reloads from offset 0 with the waiting message. For
     * example, "02" shows the filter and add icons, sets type "1" and requests the first page of
     * projects. An unknown code leaves currentTabType unchanged but still reloads.
     */
    void selectTab(String tab) {
        // Emptying the entries makes the next showFilterPopup rebuild them for the new tab,
        // because it rebuilds only on an empty list. The static sort states are not reset here, so
        // the previous tab's sort is sent with the new tab's first request.
        if(filterItems!=null)
            filterItems.clear();//when switch tab, remove priori condition
        pageOffset=0;
        // Restores both pull directions, which setDataVisible(false) may have disabled.
        refreshListView.setMode(Mode.BOTH);
        if (tab.equals("01")) {
            filterIcon.setVisibility(View.GONE);
            addIcon.setVisibility(View.GONE);
            currentTabType = "0";
        } else if (tab.equals("02")) {
            filterIcon.setVisibility(View.VISIBLE);
            addIcon.setVisibility(View.VISIBLE);
            currentTabType = "1";
        } else if (tab.equals("03")) {
            filterIcon.setVisibility(View.VISIBLE);
            addIcon.setVisibility(View.VISIBLE);
            currentTabType = "2";
        } else if (tab.equals("04")) {
            filterIcon.setVisibility(View.VISIBLE);
            addIcon.setVisibility(View.VISIBLE);
            currentTabType = "3";
        }
        
         loadData(true);
    }
    @OnClick({R.id.vote_add,R.id.vote_filter_icon})
    private void onActionClick(View view) {
        // Dispatches on currentTabType, not on the visible tab label. Type "0" never reaches the
        // add branch because its icons are hidden.
        switch (view.getId()) {
            case R.id.vote_add:
                // User type "04", or type "03" once authenticated, may publish a project. Everyone
                // else gets a hint message instead.
                if ("1".equals(currentTabType)) {// 创业项目的发布
                    if(UserSession.getUser().usertype_id.equals("04")||
                            (UserSession.getUser().usertype_id.equals("03")&&UserSession.isAuthenticated())){
                        PublishProjectActivityUI.start(getBaseActivity(), "发布项目");
                    }else{
                        showMessage("请先认证企业资料后再发布创业项目");
                    }
                }else if("2".equals(currentTabType)){
                    // Continues only for user type "04", or type "01" once authenticated. Anyone
                    // else returns silently with no message.
                    if(!UserSession.getUser().usertype_id.equals("04")&&(!UserSession.getUser().usertype_id.equals("01")||!UserSession.isAuthenticated())){
                        return;
                    }
                    // Asks for the user's own overseas team list at offset 0, size 1, and
                    // OverseasTeamPublishListener receives the result together with this fragment.
                    // Offline, nothing happens.
                    if (NetworkUtils.isConnected(App.getAppContext())){
                        HaiwaiTuanduiManager.getHaiwaiTuanduiDetailListByUserId(new OverseasTeamPublishListener(VoteHereFragment_V2.this),
                                UserSession.getUser().ids, UserSession.getAccessToken(), 0, 1);
                    }
                }
                else if("3".equals(currentTabType)){
                    // Referrer publishing has no user-type check.
                    PublishReferrerActivityUI.start(getActivity(), "推荐人才");
                }
                break;
            case R.id.vote_filter_icon:
                showFilterPopup();
                break;

            default:
                break;
        }
    }
    private void showFilterPopup(){
        // A new layout and PopupWindow are built on every open. The list views are kept in fields
        // so onItemClick can fill the sub list later.
        View v = getActivity().getLayoutInflater().inflate(R.layout.vote_filter_tab_index, null);
        LinearLayout layout = (LinearLayout) v.findViewById(R.id.layoutFilterTabIndex);
        parentListView = (ListView)v.findViewById(R.id.lvParentList); 
        subListView = (ListView)v.findViewById(R.id.lvSubList);
        layout.setFocusableInTouchMode(true);
        layout.setOnTouchListener(this);
       
        filterPopup = new PopupWindow();
        filterPopup.setOnDismissListener(this);
        
        // Entries are rebuilt only when empty. Type "1" gets three (type, time, views), type "2"
        // gets two (time, views) and type "3" gets three (time, views, education). The row order
        // matters because onItemClick maps positions to actions.
        if(filterItems==null||filterItems.size()==0){
        	filterItems = new ArrayList<ContactInfo>();
        	if(currentTabType.equals("1")){
        		filterItems.add(new ContactInfo("1", "项目类型", String.valueOf(R.drawable.first_icon44)));
        		filterItems.add(new ContactInfo("2", "按时间", String.valueOf(R.drawable.first_icon45)));
        		filterItems.add(new ContactInfo("3", "按浏览", String.valueOf(R.drawable.first_icon45)));
        	}else  if(currentTabType.equals("2")){
        		filterItems.add(new ContactInfo("2", "按时间", String.valueOf(R.drawable.first_icon45)));
        		filterItems.add(new ContactInfo("3", "按浏览", String.valueOf(R.drawable.first_icon45)));
        	}  else  if(currentTabType.equals("3")){
        		filterItems.add(new ContactInfo("2", "按时间", String.valueOf(R.drawable.first_icon45)));
        		filterItems.add(new ContactInfo("3", "按浏览", String.valueOf(R.drawable.first_icon45)));
        		filterItems.add(new ContactInfo("4", "按学历", String.valueOf(R.drawable.first_icon44)));
        	}
        }
        else{
        	// Reached only after an earlier popup on this tab, since filterItems is emptied on tab
        	// switch and filled only here. parentAdapter is therefore already set, and its entries
        	// still carry the arrow icons written by earlier sort clicks.
        	filterItems = parentAdapter.getItems();
        }
        
       
        parentAdapter = new IconTextAdapter(getActivity(), filterItems);
        parentListView.setAdapter(parentAdapter);    
        parentListView.setOnItemClickListener(this);
        PopupUtils.showPopup(layout, filterPopup, parentListView,subListView, filterIcon);
    }
    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        // Offline, the refresh is completed at once so the header stops spinning. Online, the
        // last-updated label gets the current abbreviated date and time.
        if (NetworkUtils.checkNetwork(getActivity())) {
            String label = DateUtils.formatDateTime(getActivity(), System.currentTimeMillis(),
                    DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);
            refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
            pageOffset = 0;
            // Passes false because the pull header already shows progress, so no waiting dialog is
            // added.
            loadData(false);
        } else {
            refreshView.onRefreshComplete();
        }
    }

    
    /**
     * refresh true shows the waiting progress for a fresh load. Pull-down passes false because
     * the refresh header already shows progress. The flag is also handed to the loader. Offline,
     * nothing is requested.
     */
    private void loadData(boolean refresh){
        // Offline, no request is made and no refresh indicator is completed here.
        if (NetworkUtils.isConnected(App.getAppContext()))
        {
            if(refresh)
                setWaitingMessage(R.string.common_loading_data);
            if("0".equals(currentTabType)){//政策
                // Only the policy request uses regionCode. The other three send the access token
                // and sort states instead.
                ArticleManager.getPolicyLongList(regionCode,pageOffset, pageSize, new ArticleListLoader(this,refresh));
            }else if ("1".equals(currentTabType)) {//创业项目
                // Sends the project type and both sort states. At most one sort state is non-zero,
                // because each toggle sets the other to 0.
                ChuangyeXiangmuManager.getChuangyeXiangmuConditionList(new ChuangyeListLoader(this,refresh),UserSession.getAccessToken(), projectTypeCode, primarySortState, secondarySortState, pageOffset, pageSize);
            }
            else if("2".equals(currentTabType)){//海外组织
                HaiwaiTuanduiManager.getHaiwaiTuanduiSortList(new TeamListLoader(this,refresh),UserSession.getAccessToken(), primarySortState, secondarySortState, pageOffset, pageSize);
            }
            else if("3".equals(currentTabType)){//推荐人才 
                // Sends the education code from the sub list alongside both sort states.
                TuijianRencaiManager.getTuijianRencaiList(new TalentListLoader(this,refresh),UserSession.getAccessToken(), primarySortState, secondarySortState, referrerFilterCode, pageOffset, pageSize);
            }
        }
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        // For example, if the last page held 10 rows a new request is made, and if it held 7 the
        // end has been reached. Unlike pull-down, there is no network check before loadData here.
        if(lastPageSize == pageSize){ //默认十条每页，如果小于十条说明没更多数据，不需要重新请求服务端
            loadData(false);
        }else{
            refreshView.onRefreshComplete();
            showMessage("已经没有更多的数据加载");
        }
    }


    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returning false leaves the popup layout's touches to normal handling.
        return false;
    }
    @Override
    public void onDismiss() {
    }
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Set before the network checks, so an offline click still restarts paging at 0.
        pageOffset=0;
        // Types "2" and "3" have no project-type row, so the position is shifted by one to line up
        // with type "1". Time becomes 1, views 2 and education 3. For example, on type "3" the
        // education row at position 2 becomes case 3.
        if(currentTabType.equals("2")||currentTabType.equals("3"))
        	position++;
        switch (position) {
        case 0:
            // Project-type row. It clears both sorts and fills the sub list with dictionary kind
            // "12". No request is sent until a sub item is clicked. If the dictionary map is null,
            // the sub list is left as it was.
            if (!NetworkUtils.isConnected(App.getAppContext())) {
                return;
            }
            primarySortState = 0;
            secondarySortState=0;
            if(currentTabType.equals("1")){
                Map<String, ?> projectTypes = DictCache.getInstance().getDictLists();
                if (projectTypes == null) {
                    break;
                }
                List<DictItemModel> projectTypeItems = (List<DictItemModel>) projectTypes.get("12");
                dictItems = new ArrayList<DictItemModel>();
                dictItems = projectTypeItems;
                parentAdapter.notifyDataSetInvalidated();
                subAdapter = new AreaFilterAdapter(getActivity(),dictItems);
                subAdapter.notifyDataSetChanged();
                subListView.setAdapter(subAdapter);
                // The sub-list listener dismisses this popup after a pick, so it is bound to the
                // popup created in showFilterPopup.
                subListView.setOnItemClickListener(new FilterPopupClickListener(filterPopup) );
            }
            break;
        case 1:
            if(!NetworkUtils.isConnected(App.getAppContext()))
                return;
            Drawable titleIcon;
            TextView timeSortLabel = (TextView)view.findViewById(R.id.tvItemIcon);
            
            // Time sort clears the view sort and the project type. The state cycles 0 to 1, 1 to 2
            // and 2 back to 1, so repeated clicks only flip the direction. It returns to 0 only
            // through another row.
            secondarySortState = 0;
            projectTypeCode= null;

            if (primarySortState == 2) {
                primarySortState=0;
            }
            primarySortState++;
            // The time row is at index 1 for type "1" and at index 0 for types "2" and "3". The
            // view row is the next one. The other row's icon is set to neutral, and the clicked
            // row gets the arrow for state 1 or 2.
            if(currentTabType.equals("1")){
              filterItems.get(2).email = String.valueOf(R.drawable.first_icon45);
              if(primarySortState ==1){
                  titleIcon = getResources().getDrawable(R.drawable.first_icon46);
                  titleIcon.setBounds(0, 0, titleIcon.getMinimumWidth(), titleIcon.getMinimumHeight());
                  // Updates the clicked row's view at once. The email rewrite below stores the
                  // same arrow in the entry, which showFilterPopup reuses while the tab is
                  // unchanged.
                  timeSortLabel.setCompoundDrawables(null, null, titleIcon, null);
                  filterItems.get(1).email = String.valueOf(R.drawable.first_icon46);
              }else if (primarySortState == 2) {
                  titleIcon = getResources().getDrawable(R.drawable.first_icon47);
                  titleIcon.setBounds(0, 0, titleIcon.getMinimumWidth(), titleIcon.getMinimumHeight());
                  timeSortLabel.setCompoundDrawables(null, null, titleIcon, null);
                  filterItems.get(1).email = String.valueOf(R.drawable.first_icon47);
              }
            }else if(currentTabType.equals("2")){
                filterItems.get(1).email = String.valueOf(R.drawable.first_icon45);
                if(primarySortState ==1){
                    titleIcon = getResources().getDrawable(R.drawable.first_icon46);
                    titleIcon.setBounds(0, 0, titleIcon.getMinimumWidth(), titleIcon.getMinimumHeight());
                    timeSortLabel.setCompoundDrawables(null, null, titleIcon, null);
                    filterItems.get(0).email = String.valueOf(R.drawable.first_icon46);
                }else if (primarySortState == 2) {
                    titleIcon = getResources().getDrawable(R.drawable.first_icon47);
                    titleIcon.setBounds(0, 0, titleIcon.getMinimumWidth(), titleIcon.getMinimumHeight());
                    timeSortLabel.setCompoundDrawables(null, null, titleIcon, null);
                    filterItems.get(0).email = String.valueOf(R.drawable.first_icon47);
                }
            }else if(currentTabType.equals("3")){
                filterItems.get(1).email = String.valueOf(R.drawable.first_icon45);
                if(primarySortState ==1){
                    titleIcon = getResources().getDrawable(R.drawable.first_icon46);
                    titleIcon.setBounds(0, 0, titleIcon.getMinimumWidth(), titleIcon.getMinimumHeight());
                    timeSortLabel.setCompoundDrawables(null, null, titleIcon, null);
                    filterItems.get(0).email = String.valueOf(R.drawable.first_icon46);
                }else if (primarySortState == 2) {
                    titleIcon = getResources().getDrawable(R.drawable.first_icon47);
                    titleIcon.setBounds(0, 0, titleIcon.getMinimumWidth(), titleIcon.getMinimumHeight());
                    timeSortLabel.setCompoundDrawables(null, null, titleIcon, null);
                    filterItems.get(0).email = String.valueOf(R.drawable.first_icon47);
                }
            }
            
            // Reloads while the popup stays open, so the user can keep toggling.
            loadData(true);
            break;
        case 2:
           
            if(!NetworkUtils.isConnected(App.getAppContext()))
                return;
            // View-count sort clears the time sort and the project type, then cycles its own state
            // the same way: 0 to 1, 1 to 2, 2 to 1.
            primarySortState=0;
            projectTypeCode = null;
            TextView browseSortLabel = (TextView)view.findViewById(R.id.tvItemIcon);
            
            if (secondarySortState == 2) {
                secondarySortState=0;
            }
            secondarySortState++;
           
            // The view row is at index 2 for type "1" and at index 1 for types "2" and "3". The
            // time row's icon is set to neutral first.
            if(currentTabType.equals("1")){
                filterItems.get(1).email = String.valueOf(R.drawable.first_icon45);
                if(secondarySortState ==1){
                    titleIcon = getResources().getDrawable(R.drawable.first_icon46);
                    titleIcon.setBounds(0, 0, titleIcon.getMinimumWidth(), titleIcon.getMinimumHeight());
                    browseSortLabel.setCompoundDrawables(null, null, titleIcon, null);
                    filterItems.get(2).email = String.valueOf(R.drawable.first_icon46);
                }else if (secondarySortState == 2) {
                    titleIcon = getResources().getDrawable(R.drawable.first_icon47);
                    titleIcon.setBounds(0, 0, titleIcon.getMinimumWidth(), titleIcon.getMinimumHeight());
                    browseSortLabel.setCompoundDrawables(null, null, titleIcon, null);
                    filterItems.get(2).email = String.valueOf(R.drawable.first_icon47);
                }
            }
            else if(currentTabType.equals("2")){
                filterItems.get(0).email = String.valueOf(R.drawable.first_icon45);
                if(secondarySortState ==1){
                    titleIcon = getResources().getDrawable(R.drawable.first_icon46);
                    titleIcon.setBounds(0, 0, titleIcon.getMinimumWidth(), titleIcon.getMinimumHeight());
                    browseSortLabel.setCompoundDrawables(null, null, titleIcon, null);
                    filterItems.get(1).email = String.valueOf(R.drawable.first_icon46);
                }else if (secondarySortState == 2) {
                    titleIcon = getResources().getDrawable(R.drawable.first_icon47);
                    titleIcon.setBounds(0, 0, titleIcon.getMinimumWidth(), titleIcon.getMinimumHeight());
                    browseSortLabel.setCompoundDrawables(null, null, titleIcon, null);
                    filterItems.get(1).email = String.valueOf(R.drawable.first_icon47);
                }
            }else if(currentTabType.equals("3")){
                filterItems.get(0).email = String.valueOf(R.drawable.first_icon45);
                if(secondarySortState ==1){
                    titleIcon = getResources().getDrawable(R.drawable.first_icon46);
                    titleIcon.setBounds(0, 0, titleIcon.getMinimumWidth(), titleIcon.getMinimumHeight());
                    browseSortLabel.setCompoundDrawables(null, null, titleIcon, null);
                    filterItems.get(1).email = String.valueOf(R.drawable.first_icon46);
                }else if (secondarySortState == 2) {
                    titleIcon = getResources().getDrawable(R.drawable.first_icon47);
                    titleIcon.setBounds(0, 0, titleIcon.getMinimumWidth(), titleIcon.getMinimumHeight());
                    browseSortLabel.setCompoundDrawables(null, null, titleIcon, null);
                    filterItems.get(1).email = String.valueOf(R.drawable.first_icon47);
                }
            }
            loadData(true);
            break;
        // Only type "3" reaches this case, because type "1" has three rows (positions 0 to 2) and
        // type "2" shifts to at most 2. It fills the sub list from dictionary kind "27" and does
        // not reset either sort state.
        case 3://推荐人才的按学历筛选，序号已加1
            if(!NetworkUtils.isConnected(App.getAppContext()))
                return;
            if(currentTabType.equals("3")){
                Map<String, ?> categories = DictCache.getInstance().getDictLists();
                List<DictItemModel> xueli= (List<DictItemModel>) categories.get("27");//学历
                dictItems = new ArrayList<DictItemModel>();
                dictItems = xueli;
                parentAdapter.notifyDataSetInvalidated();
                subAdapter = new AreaFilterAdapter(getActivity(),dictItems);
                subAdapter.notifyDataSetChanged();
                subListView.setAdapter(subAdapter);
                subListView.setOnItemClickListener(new FilterPopupClickListener(filterPopup) );
            }
            break;
        default:
            break;
        }
    }

    /**
     * Handles picks in the popup's sub list. Type "1" sets the project type and type "3" sets the
     * education code, each read from dictItems at the clicked position. Either way it reloads with
     * the waiting message, and the popup is dismissed afterwards for any type.
     */
    class FilterPopupClickListener  implements AdapterView.OnItemClickListener{
        PopupWindow popupWindow;
        Button filterButton;
        int filterIndex;
        public FilterPopupClickListener(PopupWindow filterPop){
            super();
            System.out.println("----------------------------");
            this.popupWindow = filterPop;
        }

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            if(currentTabType.equals("1")){
                // pageOffset was already set to 0 by the parent-row click that filled this list,
                // so the reload starts from the first page.
                projectTypeCode = dictItems.get(position).code;
                loadData(true);
            }else  if(currentTabType.equals("3")){   //推荐人才的查询
                referrerFilterCode = dictItems.get(position).code;
                loadData(true);
            }
            popupWindow.dismiss();
        }

    }
    /**
     * Builds a code-to-name map from the cached dictionary items of one kind. If two items share a
     * code, the one iterated later overwrites the earlier name.
     */
    public  Map<String, String> getDictMap(String kind){
        Map<String,String> codeToName  =new HashMap<String,String>();
        Map<String, DictItemModel> items = DictCache.getInstance().getDictItems(kind);
        for (DictItemModel value : items.values()) {
            codeToName.put(value.code, value.name);
        }
        return codeToName;
    }
}
