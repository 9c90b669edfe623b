/*
 * Lists the user's favorited articles or activities. It first fetches the user's favorite records
 * through SCManager into scItems. Those records are filtered by from_kind, 06 for articles and 14
 * for activities, and their from_id values are joined into a comma-separated id string that
 * ArticleManager or HuodongManager resolves into items. The static selectedType chooses articles
 * (0) or activities (1) for pull-down and pull-up. onItemClick handles clicks in the type list
 * inside the popup layout given to the top row's listener; it switches the type, requests that
 * kind and rebuilds both rows. Pull-up moves pageOffset forward only while loadedCount equals
 * pageSize, and a Handler post closes each refresh indicator.
 */
package com.io.dcloud.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.format.DateUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.api.core.StringUtils;
import com.api.pluginv2.article.ArticleItemModel;
import com.api.pluginv2.article.ArticleManager;
import com.api.pluginv2.huodong.HuodongItemModel;
import com.api.pluginv2.huodong.HuodongManager;
import com.api.pluginv2.sc.SCItemModel;
import com.api.pluginv2.sc.SCManager;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.io.dcloud.R;
import com.io.dcloud.adapter.ArticleShouchangAdapter;
import com.io.dcloud.adapter.HuodongShouchangAdapter;
import com.io.dcloud.adapter.PublicTypeAdapter2;
import com.io.dcloud.adapter.QaHorizontalAdapter;
import com.io.dcloud.common.ui.header.HeaderMode;
import com.io.dcloud.common.ui.BaseActivity;
import com.io.dcloud.customView.HorizontalListView;
import com.io.dcloud.manager.UserSession;
import com.io.dcloud.model.AppIconInfo;
import com.io.dcloud.utils.NetworkUtils;
import com.io.dcloud.utils.PopupUtils;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的收藏
 */
public class UserShouchangUI extends BaseActivity implements View.OnTouchListener,AdapterView.OnItemClickListener,PopupWindow.OnDismissListener,PullToRefreshBase.OnRefreshListener2<ListView> {
    @ViewInject(R.id.usr_shouchang_listview1)
    HorizontalListView topListView;

    @ViewInject(R.id.usr_shouchang_listview2)
    HorizontalListView bottomListView;

    @ViewInject(R.id.usr_shouchang_refresh_listview)
    PullToRefreshListView refreshListView;

    @ViewInject(R.id.tvNoContent)
    TextView noContentText;

    private QaHorizontalAdapter topAdapter;
    private QaHorizontalAdapter bottomAdapter;

    /**
     * Favorite records from SCManager; every id list in this class is rebuilt from them. Each
     * element's from_kind must be non-null because equals is called on it.
     */
    List<SCItemModel> scItems;
    List<ArticleItemModel> articleItems;
    List<HuodongItemModel> huodongItems;

    ArticleShouchangAdapter articleAdapter;
    HuodongShouchangAdapter huodongAdapter;

    /**
     * Because the field is static, the value set by launch outlives the Intent and is shared by
     * every instance. 0 means articles and 1 activities, and onItemClick overwrites it.
     */
    static int selectedType;

    /**
     * Sort arguments for the activity and article queries made by onItemClick,
     * loadArticleFavorites and pull-up; both start at 0.
     */
    int huodongSort;
    int articleSort;

    ListView popupListView;

    PopupWindow popupWindow;

    private PublicTypeAdapter2 popupAdapter;

    @ViewInject(R.id.usr_shouchang_top_list)
    LinearLayout topTypeList;

    /**
     * The type goes into the static field before the start, not into an Intent extra.
     */
    public static void launch(Context context,int type){
        Intent intent=new Intent(context,UserShouchangUI.class);
        selectedType=type;
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_shouchang);
        ViewUtils.inject(this);
        // Placed after inject because refreshListView is null until then.
        refreshListView.setOnRefreshListener(this);

        initHeaderBar(HeaderMode.ICON, HeaderMode.TEXT, HeaderMode.TEXT);
        getHeaderBar().getTitleText().setText("我的收藏");

        setupLists();
    }

    /**
     * Re-inflates the popup layout on every call. This replaces popupListView and popupAdapter,
     * and the new popupLayout is handed to the top row's listener. Touches on popupLayout reach
     * onTouch, which dismisses the popup.
     */
    private void initTopLists(String title,int iconResId){
        // Inflated with a null parent, so the root's layout parameters are not applied until a
        // container hosts it.
        View layout =getLayoutInflater().inflate(R.layout.service_chain_popupwindow_index, null);
        LinearLayout popupLayout=(LinearLayout)layout.findViewById(R.id.layoutPopupWindow);
        popupListView = (ListView) layout.findViewById(R.id.lvDataList);
        popupLayout.setFocusableInTouchMode(true);
        popupLayout.setOnTouchListener(this);

        popupAdapter = new PublicTypeAdapter2(UserShouchangUI.this, PopupUtils.getTypeList(UserShouchangUI.this));
        popupListView.setAdapter(popupAdapter);
        popupListView.setOnItemClickListener(this);

        topAdapter=new QaHorizontalAdapter(getContext2(),buildTopItems(title));
        topListView.setAdapter(topAdapter);
        // The listener gets the freshly inflated popupLayout, so each rebuild hands it a new popup
        // view.
        topListView.setOnItemClickListener(new TopPopupItemClickListener(this,popupLayout));


        bottomAdapter=new QaHorizontalAdapter(getContext2(),buildBottomItems(iconResId));
        bottomListView.setAdapter(bottomAdapter);
        bottomListView.setOnItemClickListener(new BottomPopupItemClickListener(this));
    }

    private void setupLists(){
        // Always starts with the 文章 title, whatever type launch passed.
        initTopLists("文章",R.drawable.first_icon45);
        loadShouChangList();
    }

    private void loadShouChangList(){
        if(NetworkUtils.isNetworkAvailable(getContext2())){
            setWaitingMessage("加载中");

            // Asks for up to 10000 records at offset 0, so one response can hold all of the user's
            // favorites.
            SCManager.getShouChangListByUserId(UserSession.getUser().ids,
                    UserSession.getAccessToken(),
                    10000,0,
                    new ShouChangListCallback(this));
        }
    }

    /**
     * Joins the from_id of every kind-06 record, skipping empty ids, then strips the trailing
     * comma. For example, ids 12 and 15 give "12,15," and then "12,15". With no such id it only
     * shows the no-article message, and with no network it does nothing.
     */
    final void loadArticleFavorites(){
        StringBuffer articleFroms=new StringBuffer();

        if(scItems!=null && scItems.size()>0){
            for(SCItemModel item:scItems){
                if(item.from_kind.equals("06")) {
                    if(!StringUtils.isEmpty(item.from_id)){
                        articleFroms.append(item.from_id+",");
                    }
                }
            }
        }

        if(!StringUtils.isEmpty(articleFroms.toString())) {

            if(NetworkUtils.isNetworkAvailable(getContext2())) {
                setWaitingMessage("加载中");

                // Requests the first 10 articles at offset 0, ordered by articleSort.
                ArticleManager.getArticleByIds(
                        articleFroms.substring(0, articleFroms.toString().lastIndexOf(',')).toString(),
                        UserSession.getAccessToken(),
                        10, 0,
                        articleSort,
                        new ArticleFavoriteCallback(this));
            }
        }else{
            showMessage("你还没有收藏文章相关的信息！");
        }
    }

    private List<AppIconInfo> buildTopItems(String title){
        List<AppIconInfo> iconInfoList=new ArrayList<AppIconInfo>();
        AppIconInfo iconInfo;

        // Single entry with id 8001; its title names the type being shown.
        iconInfo=new AppIconInfo("8001",title,getResources().getDrawable(R.drawable.fuwu_icon03));
        iconInfoList.add(iconInfo);
        return iconInfoList;
    }

    private List<AppIconInfo> buildBottomItems(int iconResId){
        List<AppIconInfo> iconInfoList=new ArrayList<AppIconInfo>();
        // Single sort entry with id 8003, drawn with the icon resource the caller passes.
        AppIconInfo iconInfo=new AppIconInfo("8003","发布时间",getResources().getDrawable(iconResId));
        iconInfoList.add(iconInfo);
        return iconInfoList;
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Both id lists are rebuilt from scItems on every click, and the clicked position picks
        // which one is sent.
        StringBuffer articleFroms=new StringBuffer();
        StringBuffer huodongFroms=new StringBuffer();

        //加载收藏信息
        String title=null;

        if(scItems!=null && scItems.size()>0){
            for(SCItemModel item:scItems){
                if(item.from_kind.equals("06")) {
                    if(!StringUtils.isEmpty(item.from_id)){
                        articleFroms.append(item.from_id+",");
                    }
                }else if(item.from_kind.equals("14")){
                    if(!StringUtils.isEmpty(item.from_id)){
                        huodongFroms.append(item.from_id+",");
                    }
                }
            }
        }

        // Position 0 loads articles and 1 loads activities. Any other position sends no request,
        // keeps selectedType and leaves title null for the rebuild below.
        switch(position){
            case 0:
                title="文章";
                selectedType=0;

                if(NetworkUtils.isNetworkAvailable(getContext2())) {
                    setWaitingMessage("加载中");

                    // An empty id list goes out as null, not as a string; otherwise the trailing
                    // comma is cut off as in loadArticleFavorites.
                    ArticleManager.getArticleByIds(
                            StringUtils.isEmpty(articleFroms.toString())?null: articleFroms.substring(0, articleFroms.toString().lastIndexOf(',')).toString(),
                            UserSession.getAccessToken(),
                            10, 0,
                            articleSort,
                            new ArticleItemsCallback(this));
                }
                break;
            case 1:
                title="活动";
                selectedType=1;

                if(NetworkUtils.isNetworkAvailable(getContext2())) {
                    setWaitingMessage("加载中");

                    // Activity calls take the sort first, then offset, then size, which is the reverse
                    // of the article order.
                    HuodongManager.getHuodongSCByIds(
                            StringUtils.isEmpty(huodongFroms.toString())?null: huodongFroms.substring(0, huodongFroms.toString().lastIndexOf(',')).toString(),
                            UserSession.getAccessToken(),
                            huodongSort, 0,
                            10,
                            new HuodongItemsCallback(this));
                }
                break;
        }

        // Rebuilding after the request re-inflates the popup layout and resets both rows, so the
        // top entry shows the chosen type.
        initTopLists(title,R.drawable.first_icon45);
        popupWindow.dismiss();
        Log.i("toplist", "onItemClick");
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returning false leaves the touch unconsumed.
        popupWindow.dismiss();
        return false;
    }

    @Override
    public void onDismiss() {

    }

    /**
     * A refresh always asks for the first 10 items with article sort 0 or activity sort 0. It does
     * not use articleSort or huodongSort.
     */
    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        String label = DateUtils.formatDateTime(getApplicationContext(), System.currentTimeMillis(),
                DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);
        refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);

        // Uses the same filter as onItemClick: kind-06 ids go to articleFroms and kind-14 ids to
        // huodongFroms, each followed by a comma that the substring calls below remove.
        StringBuffer articleFroms=new StringBuffer();
        StringBuffer huodongFroms=new StringBuffer();
        if(scItems!=null && scItems.size()>0){
            for(SCItemModel item:scItems){
                if(item.from_kind.equals("06")) {
                    if(!StringUtils.isEmpty(item.from_id)){
                        articleFroms.append(item.from_id+",");
                    }
                }else if(item.from_kind.equals("14")){
                    if(!StringUtils.isEmpty(item.from_id)){
                        huodongFroms.append(item.from_id+",");
                    }
                }
            }
        }

        // Only the list for the current selectedType is sent. An empty list shows the matching
        // no-favorites message instead.
        if(selectedType==0){
            if(!StringUtils.isEmpty(articleFroms.toString())) {
                if(NetworkUtils.isNetworkAvailable(getContext2())) {
                    setWaitingMessage("加载中");
                    ArticleManager.getArticleByIds(
                            articleFroms.substring(0, articleFroms.toString().lastIndexOf(',')).toString(),
                            UserSession.getAccessToken(),
                            10, 0,
                            0,
                            new ArticleRefreshCallback(this));
                }
            }else{
                showMessage("你还没有收藏文章相关的信息！");
            }
        }else if(selectedType==1){
            if(!StringUtils.isEmpty(huodongFroms.toString())) {
                if(NetworkUtils.isNetworkAvailable(getContext2())) {
                    setWaitingMessage("加载中");
                    HuodongManager.getHuodongSCByIds(
                            huodongFroms.substring(0, huodongFroms.toString().lastIndexOf(',')).toString(),
                            UserSession.getAccessToken(),
                            0, 0,
                            10,
                            new HuodongRefreshCallback(this));
                }
            }else{
                showMessage("你还没有收藏活动相关的信息！");
            }
        }

        // The indicator closes 1000 ms later whether or not a request went out. new Handler()
        // binds to the main looper because this callback runs on the main thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshListView.onRefreshComplete();
            }
        }, 1000);
    }

    /**
     * Page number for pull-up loads. It rises by one at the start of each pull-up that passes the
     * loadedCount check, and pull-down does not reset it.
     */
    int pageOffset=0;
    private int pageSize=10;
    /**
     * Compared with pageSize in onPullUpToRefresh. It starts at 0, so until it reads 10 pull-up
     * shows only the no-more message.
     */
    int loadedCount = 0;

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {

        if(loadedCount == pageSize) {
            // Raised before the scItems and network checks, so a pull that sends nothing still
            // advances the page. Starting from 0, the first full-page pull asks for offset 1.
            pageOffset++;
            if (!(scItems != null && scItems.size() >= 1)) {
                refreshView.onRefreshComplete();
                return;
            }
            StringBuffer articleFroms = new StringBuffer();
            StringBuffer huodongFroms = new StringBuffer();
            for (SCItemModel item : scItems) {
                if (item.from_kind.equals("06")) {
                    if (!StringUtils.isEmpty(item.from_id)) {
                        articleFroms.append(item.from_id + ",");
                    }
                } else if (item.from_kind.equals("14")) {
                    if (!StringUtils.isEmpty(item.from_id)) {
                        huodongFroms.append(item.from_id + ",");
                    }
                }
            }

            if (selectedType == 0) {
                if (!StringUtils.isEmpty(articleFroms.toString())) {
                    if (NetworkUtils.isNetworkAvailable(getContext2())) {
                        setWaitingMessage("加载中");
                        // Uses the same page size and offset for articles as the activity branch
                        // below, but the argument order differs; see the activity call in
                        // onItemClick.
                        ArticleManager.getArticleByIds(
                                articleFroms.substring(0, articleFroms.toString().lastIndexOf(',')).toString(),
                                UserSession.getAccessToken(),
                                pageSize, pageOffset,
                                articleSort,
                                new ArticleLoadMoreCallback(this));
                    }
                } else {
                    showMessage("你还没有收藏文章相关的信息！");
                }
            } else if (selectedType == 1) {
                if (!StringUtils.isEmpty(huodongFroms.toString())) {
                    if (NetworkUtils.isNetworkAvailable(getContext2())) {
                        setWaitingMessage("加载中");
                        HuodongManager.getHuodongSCByIds(
                                huodongFroms.substring(0, huodongFroms.toString().lastIndexOf(',')).toString(),
                                UserSession.getAccessToken(),
                                huodongSort, pageOffset,
                                pageSize,
                                new HuodongLoadMoreCallback(this));
                    }
                } else {
                    showMessage("你还没有收藏活动相关的信息！");
                }
            }

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    refreshListView.onRefreshComplete();
                }
            }, 1000);
        } //end if(loadedCount ==)
        else {
            // With a delay of 0 the post still runs after this callback returns, so the indicator
            // closes and the message shows on a later pass of the main loop.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    refreshListView.onRefreshComplete();
                    showMessage("已经没有更多的数据加载");
                }
            }, 0);
        }
    }

    @Override
    protected void onResume() {
        // onResume also runs after onCreate, so a first start sends this 20-record request as well
        // as the 10000-record one from setupLists, each with its own callback.
        if(NetworkUtils.isNetworkAvailable(getContext2())) {
            setWaitingMessage("加载中");
            SCManager.getShouChangListByUserId(UserSession.getUser().ids,
                    UserSession.getAccessToken(),
                    20,0,
                    new ResumeShouChangCallback(this));
        }

        super.onResume();
    }
}
