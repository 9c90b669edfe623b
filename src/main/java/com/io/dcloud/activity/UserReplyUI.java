/*
 * Shows the signed-in user's replies in a pull-to-refresh list, fetched page by page through
 * QuestionManager. onCreate wires the list's refresh callbacks, requests the first page through
 * resetPaging, then builds two horizontal rows: a category row for authenticated users of type 01
 * or 02, and a sort row with reply-time and reply-count entries. Every request goes through
 * loadReplies, which reads the shared fields pageIndex, pageSize, replyTimeOrder and
 * replyCountOrder and hands the response to UserReplyResponseHandler. Pull-down restarts at page
 * 0, and pull-up asks for more only while loadedCount equals pageSize.
 */
package com.io.dcloud.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.api.pluginv2.question.QuestionManager;
import com.api.pluginv2.question.QuestionReplyItemModel;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.io.dcloud.R;
import com.io.dcloud.adapter.ItemTextAdapter;
import com.io.dcloud.adapter.QaHorizontalAdapter;
import com.io.dcloud.adapter.QaReplyAdapter;
import com.io.dcloud.common.ui.header.HeaderMode;
import com.io.dcloud.common.ui.BaseActivity;
import com.io.dcloud.customView.HorizontalListView;
import com.io.dcloud.manager.UserSession;
import com.io.dcloud.model.AppIconInfo;
import com.io.dcloud.utils.NetworkUtils;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的回复
 */
public class UserReplyUI extends BaseActivity implements View.OnTouchListener,AdapterView.OnItemClickListener,PopupWindow.OnDismissListener,PullToRefreshBase.OnRefreshListener2<ListView> {
    /**
     * Category row; initTopList hides it for users who are not authenticated or not of type 01 or
     * 02.
     */
    @ViewInject(R.id.usr_qa_listview1)
    HorizontalListView topListView;
    private QaHorizontalAdapter topAdapter;
    @ViewInject(R.id.tvNoContent)
    TextView noContentText;

    /**
     * Sort row. buildBottomItems fixes its order: reply time at position 0, reply count at
     * position 1.
     */
    @ViewInject(R.id.usr_qa_listview2)
    HorizontalListView bottomListView;
    QaHorizontalAdapter bottomAdapter;

    ListView popupListView;
    ItemTextAdapter itemTextAdapter;
    PopupWindow popupWindow;

    /**
     * Set to 0 by resetPaging. Pull-down refresh leaves it as it is.
     */
    int tabIndex;

    int replyTimeOrder;
    int replyCountOrder;

    List<QuestionReplyItemModel> replyList;

    @ViewInject(R.id.usr_reply_refresh_listview)
    PullToRefreshListView refreshListView;

    QaReplyAdapter replyAdapter;

    /**
     * This is the only entry of the category row. initTopList receives it through
     * initTopListWithCommunityTitle.
     */
    String communityTitle="社区回复";

    /**
     * Starts the screen with no extras; the user, token and ids are read from UserSession when
     * each request is made.
     */
    public static void launch(Context context){
        Intent intent=new Intent(context,UserReplyUI.class);
        context.startActivity(intent);
    }

    /**
     * This is sent unchanged as the question kind of every reply query.
     */
    String questionKind="tr";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_reply);
        // Must follow setContentView, because xUtils fills the @ViewInject fields from the
        // inflated layout and the lines below dereference them.
        ViewUtils.inject(this);
        initHeaderBar(HeaderMode.ICON, HeaderMode.TEXT, HeaderMode.TEXT);
        getHeaderBar().getTitleText().setText("我的回复");

        // The activity itself handles both pull directions through OnRefreshListener2.
        refreshListView.setOnRefreshListener(this);
        // Requests the first page before the rows are built; building the rows does not change any
        // value the request reads.
        resetPaging();
        initTopListWithCommunityTitle();
    }

    /**
     * Sent with each request and also the bar onPullUpToRefresh compares loadedCount against. With
     * 10, pull-up asks for more only after a full page of 10.
     */
    int pageSize = 10;
    int pageIndex = 0;


    private void initTopList(String categoryTitle){
        topAdapter=new QaHorizontalAdapter(getContext2(),buildTopItems(categoryTitle));
        topListView.setAdapter(topAdapter);
        // Calls equals on usertype_id, so the session user and its type must be non-null here.
        // buildTopItems makes the same test, so when it fails the row is both empty and hidden.
        if((UserSession.getUser().usertype_id.equals("01") || (UserSession.getUser().usertype_id.equals("02"))) && UserSession.isAuthenticated() == true){
            topListView.setOnItemClickListener(new ReplyTypeItemClickListener(this));
        }else{
            topListView.setVisibility(View.GONE);
        }

        // Both sort entries get the same first_icon45 drawable.
        bottomAdapter=new QaHorizontalAdapter(getContext2(),buildBottomItems(getResources().getDrawable(R.drawable.first_icon45),getResources().getDrawable(R.drawable.first_icon45)));
        bottomListView.setAdapter(bottomAdapter);
        bottomListView.setOnItemClickListener(new ReplySortItemClickListener(this));

    }

    private void initTopListWithCommunityTitle(){
        initTopList(communityTitle);
    }

    private List<AppIconInfo> buildTopItems(String title){
        List<AppIconInfo> iconInfoList=new ArrayList<AppIconInfo>();
        if((UserSession.getUser().usertype_id.equals("01") || UserSession.getUser().usertype_id.equals("02")) && UserSession.isAuthenticated() == true){
            AppIconInfo iconInfo=new AppIconInfo("5001",title,getResources().getDrawable(R.drawable.fuwu_icon03));
            iconInfoList.add(iconInfo);
        }
        return iconInfoList;
    }

    /**
     * The order fixes the positions a click reports: 0 is reply time with id 5003, and 1 is reply
     * count with id 5004.
     */
    private List<AppIconInfo> buildBottomItems(Drawable defaultIcon,Drawable bottomIcon){
        List<AppIconInfo> iconInfoList=new ArrayList<AppIconInfo>();
        AppIconInfo iconInfo=new AppIconInfo("5003","回复时间",defaultIcon);
        iconInfoList.add(iconInfo);

        iconInfo=new AppIconInfo("5004","回复量",bottomIcon);
        iconInfoList.add(iconInfo);
        return iconInfoList;
    }


    void resetPaging(){
        tabIndex=0;
        pageIndex=0;
        loadReplies(true);
    }

    /**
     * isNew is true for a first page or a pull-down refresh; only then is the waiting progress
     * shown. With no network no request is made and no message is shown. replyTimeOrder and
     * replyCountOrder are sent as they stand; both start at 0.
     */
    void loadReplies(boolean isNew){
        if(NetworkUtils.isNetworkAvailable(getContext2())) {
            if(isNew) {
                setWaitingMessage(R.string.common_loading_data);
            }
            // The user ids and access token are read from UserSession at call time, and isNew is
            // passed through to the handler unchanged.
            QuestionManager.getQuestionAndReplyList(replyTimeOrder,
                    replyCountOrder, questionKind,
                    UserSession.getUser().ids,
                    UserSession.getAccessToken(),
                    pageSize,
                    pageIndex,
                    new UserReplyResponseHandler(this,isNew));

        }
    }

    // Shows the reply list when there is content, otherwise the empty hint.
    void showContent(boolean hasContent){
        if(hasContent){
            refreshListView.setVisibility(View.VISIBLE);
            noContentText.setVisibility(View.GONE);
        }else{
            refreshListView.setVisibility(View.GONE);
            noContentText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returning false leaves the touch unconsumed, so the touched view's own handling still
        // runs.
        popupWindow.dismiss();
        return false;
    }

    @Override
    public void onDismiss() {

    }

    /**
     * Compared with pageSize in onPullUpToRefresh to decide whether another page may exist. It
     * starts at 0, so pull-up shows the no-more message until it reads 10.
     */
    int loadedCount = 0;

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        // With no network no request is made and the pull indicator is closed here.
        if(NetworkUtils.isNetworkAvailable(getContext2())) {
            // Stamps the pull header with the current date and time in abbreviated form before
            // reloading.
            String label = DateUtils.formatDateTime(getApplicationContext(), System.currentTimeMillis(),
                    DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);
            refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
            // Only the page index is reset; tabIndex and the two order fields keep their values.
            pageIndex=0;
            loadReplies(true);
        }
        else {
            refreshView.onRefreshComplete();
        }
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        // A page shorter than pageSize means nothing is left. For example, loadedCount 7 against
        // 10 closes the indicator and shows the message instead of requesting. A full page loads
        // with isNew false, so no waiting progress appears.
        if(loadedCount == pageSize) {
            loadReplies(false);
        }
        else {
            refreshView.onRefreshComplete();
            showMessage("已经没有更多的数据加载");
        }
    }
}
