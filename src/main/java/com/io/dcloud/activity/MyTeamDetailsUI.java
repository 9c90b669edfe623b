/*
 * Shows the logged-in user's team details. onCreate inflates the layout, injects the annotated
 * views through xUtils, hides the team panel, sets up the header bar and the list title, and then
 * requests the details. loadTeamDetails sends a request only when the network is available and a
 * user is logged in. It passes the user's ids and access token to HaiwaiTuanduiManager with a
 * TeamDetailCallback bound to this activity. showContent switches between the team panel and the
 * no-data panel, an OK result from a started activity triggers a reload, and the header's right
 * view opens an InputDialog whose callback is a TeamDialogListener.
 */
package com.io.dcloud.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.api.pluginv2.haichuangbang.HaiwaiTuanduiItemModel;
import com.api.pluginv2.haichuangbang.HaiwaiTuanduiManager;
import com.io.dcloud.R;
import com.io.dcloud.common.graphics.RecyclingImageView;
import com.io.dcloud.common.ui.header.HeaderMode;
import com.io.dcloud.common.ui.BaseActivity;
import com.io.dcloud.common.ui.title.TitleTextUtil;
import com.io.dcloud.customView.Viewpagerindicator.TabPageIndicator;
import com.io.dcloud.dialog.InputDialog;
import com.io.dcloud.manager.UserSession;
import com.io.dcloud.utils.NetworkUtils;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

/**
 * 查看团队详情
 *
 */
public class MyTeamDetailsUI extends BaseActivity {
    @ViewInject(R.id.teamLayout)
    LinearLayout teamLayout;
    @ViewInject(R.id.noDataLayout)
    LinearLayout noDataLayout;

    @ViewInject(R.id.tvMyTeamTips)
    TextView tvMyTeamTips;

    @ViewInject(R.id.tvPublishTeam)
    TextView tvPublishTeam;

    @ViewInject(R.id.logo)
    RecyclingImageView logo;  //logo图标
    @ViewInject(R.id.user_name)
    TextView userName;
    @ViewInject(R.id.name)
    TextView name;      //团队名称

    @ViewInject(R.id.type)
    private TextView type; //团队类型
    @ViewInject(R.id.publish_dt)
    private TextView publishDt;
    @ViewInject(R.id.commend_num)
    private TextView commendNum;

    @ViewInject(R.id.project_details_tab)
    TabPageIndicator projectDetailsTab;

    @ViewInject(R.id.content_view_pager)
    ViewPager contentViewPager;

    @ViewInject(R.id.avatar)
    RecyclingImageView avatar;

    @ViewInject(R.id.layout_project_contact)
    private LinearLayout layoutProjectContact;

    @ViewInject(R.id.tv_biological)
    private TextView tvBiological;

    @ViewInject(R.id.tv_item_time)
    TextView tvItemTime;

    @ViewInject(R.id.user_type)
    TextView userType;

    /**
     * Id handed to UserInfoUI when the contact row is tapped; none of this class's methods assign
     * it.
     */
    String userId;
    HaiwaiTuanduiItemModel teamItem;

    public static void start(Context context) {
        Intent starter = new Intent(context, MyTeamDetailsUI.class);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_team_details_v2);
        ViewUtils.inject(this);
        // The team panel starts hidden until showContent(true) reveals it.
        teamLayout.setVisibility(View.GONE);
        setTheme(R.style.StyledIndicators);

        initHeaderBar(HeaderMode.ICON, HeaderMode.TEXT, HeaderMode.TEXT);
        getHeaderBar().getTitleView().setText("");
        getHeaderBar().getRightView().setText("");
        // The right header view starts unclickable, so onRightClick cannot fire until other code
        // makes it clickable again.
        getHeaderBar().getRightView().setClickable(false);

        setupListTitle();

        loadTeamDetails();
    }

    @Override
    public void onRightClick(View rightView) {
        // A new dialog is built on every tap, and its TeamDialogListener receives this activity to
        // act on the dialog's result.
        InputDialog oidialog = new InputDialog(getContext2(), "", false);
        oidialog.setCallback(new TeamDialogListener(this));
        oidialog.show();
    }

    private void setupListTitle() {
        TitleTextUtil.setTitleTexts(
                (ViewGroup) findViewById(R.id.project_list_title),
                "", "", false, "");
    }

    @OnClick({R.id.layout_project_contact, R.id.tvPublishTeam})
    private void onViewClicked(View view) {
        // The contact row opens the profile for userId, and the publish link may request the
        // user's team list with the current ids and token.
        switch (view.getId()) {
            case R.id.layout_project_contact:
                UserInfoUI.start(getContext2(), userId);
                break;
            case R.id.tvPublishTeam:
                if (UserSession.getUser().usertype_id.equals("") || (UserSession.getUser().usertype_id.equals("") && UserSession.isAuthenticated())) {
                    HaiwaiTuanduiManager.getHaiwaiTuanduiDetailListByUserId(new TeamListCallback(this), UserSession.getUser().ids, UserSession.getAccessToken(), 0, 1);
                }
                break;
        }
    }


    /**
     * Exactly one of the two panels is visible after each call.
     */
    void showContent(boolean show) {
        if (show) {
            teamLayout.setVisibility(View.VISIBLE);
            noDataLayout.setVisibility(View.GONE);
        } else {
            teamLayout.setVisibility(View.GONE);
            noDataLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK reloads; cancelled or other results keep the current view, and the super
        // call runs in every case.
        if (resultCode == Activity.RESULT_OK) {
            loadTeamDetails();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void loadTeamDetails() {
        // With no network the method returns silently and the team panel stays as it was.
        if (NetworkUtils.isNetworkAvailable(getContext2())) {

            setWaitingMessage("");
            if (UserSession.isLoggedIn()) {
                // Read once, then checked before the request is sent.
                final String usertype_id = UserSession.getUser().usertype_id;
                if (usertype_id.equals("") || usertype_id.equals("")) {
                    HaiwaiTuanduiManager.getHaiwaiTuanduiDetailListByUid(
                            new TeamDetailCallback(this),
                            UserSession.getUser().ids,
                            UserSession.getAccessToken());
                }
            }
        }
    }
}
