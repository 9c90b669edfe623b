/*
 * Shows the detail of the signed-in user's overseas team. onCreate injects the views and sets a
 * header titled 海外团队详情 with 编辑 on the right. loadDetail then builds a row of five section tabs
 * and, when the network is up, asks HaiwaiTuanduiManager for the detail tied to the user's ids and
 * access token, with TeamDetailCallback receiving the result. The tabs appear even offline,
 * because initTabs runs before the network check.
 */
package com.io.dcloud.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.api.pluginv2.haichuangbang.HaiwaiTuanduiManager;
import com.io.dcloud.R;
import com.io.dcloud.adapter.NavAdapter;
import com.io.dcloud.common.graphics.RecyclingImageView;
import com.io.dcloud.common.ui.header.HeaderMode;
import com.io.dcloud.common.ui.BaseActivity;
import com.io.dcloud.customView.HorizontalListView;
import com.io.dcloud.model.AccountInfo;
import com.io.dcloud.manager.UserSession;
import com.io.dcloud.utils.NetworkUtils;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

import java.util.ArrayList;
import java.util.List;

public class UserTuanduiDetailUI  extends BaseActivity {
    @ViewInject(R.id.user_tuandui_pic)
    RecyclingImageView teamPic;

    @ViewInject(R.id.user_tuandui_chuangjianren_avatar)
    RecyclingImageView creatorAvatar;

    @ViewInject(R.id.usr_tuandui_detail_hlistview)
    HorizontalListView tabList;
    /**
     * Adapter over the five tabs from buildTabItems; each initTabs call replaces it.
     */
    NavAdapter navAdapter;

    @ViewInject(R.id.user_tuandui_detail_teamname)
    TextView teamNameText;

    @ViewInject(R.id.user_tuandui_detail_teamarea)
    TextView teamAreaText;

    @ViewInject(R.id.user_tuandui_detail_update_time)
    TextView updateTimeText;

    @ViewInject(R.id.user_tuandui_detail_chuanjianren)
    TextView creatorNameText;

    @ViewInject(R.id.user_tuandui_detail_chuanjianren_level)
    TextView creatorLevelText;

    @ViewInject(R.id.user_tuandui_detail_teaminfo)
    WebView teamInfoWebView;

    /**
     * Starts the screen with no extras; the team is looked up through the session user.
     */
    public static void launch(Context context){
        Intent intent=new Intent(context,UserTuanduiDetailUI.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tuandui_detail);
        // Must come after setContentView so the @ViewInject fields and the @OnClick binding find
        // their views in the inflated layout.
        ViewUtils.inject(this);
        initHeaderBar(
                HeaderMode.ICON,
                HeaderMode.TEXT,
                HeaderMode.TEXT);
        getHeaderBar().getTitleText().setText("海外团队详情");
        getHeaderBar().getRightText().setText("编辑");

        loadDetail();
    }

    private void initTabs(){
        navAdapter=new NavAdapter(getContext2(),buildTabItems());
        tabList.setAdapter(navAdapter);
        tabList.setOnItemClickListener(new TabItemClickListener(this));
    }

    private void loadDetail(){
        initTabs();
        if(NetworkUtils.isNetworkAvailable(getContext2())) {
            setWaitingMessage("加载中");
            // The callback is the first argument here, ahead of the user ids and token; the
            // trailing 0 and 1 are passed through unchanged.
            HaiwaiTuanduiManager.getHaiwaiTuanduiDetailListByUserId(
                    new TeamDetailCallback(this),
                    UserSession.getUser().ids,
                    UserSession.getAccessToken(),0,1);
        }

    }
    /**
     * List order is display order. The last two entries share id 7004, so only their position and
     * title set them apart.
     */
    private List<AccountInfo> buildTabItems(){
        List<AccountInfo> itemList=new ArrayList<AccountInfo>();
        itemList.add(new AccountInfo("7001","团队介绍"));
        itemList.add(new AccountInfo("7002","团队专业领域"));
        itemList.add(new AccountInfo("7003","团队成员"));
        itemList.add(new AccountInfo("7004","团队背景"));
        itemList.add(new AccountInfo("7004","其他"));
        return itemList;
    }

    /**
     * xUtils binds this method to the back icon and the right-hand header text when
     * ViewUtils.inject runs in onCreate.
     */
    @OnClick({R.id.top_back_icon,R.id.top_right_text})
    public void onViewClick(View view) {
        switch (view.getId()) {
        }
    }
}
