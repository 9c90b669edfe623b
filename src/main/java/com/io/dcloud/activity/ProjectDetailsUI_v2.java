/*
 * Shows the detail of one startup project identified by the ids string in its launch intent.
 * onCreate sets up the header and the list title, then loadProjectDetail sends two requests with
 * the session token: one updates the project's search count and the other fetches its detail list.
 * Both replies go to callback objects that receive this activity. Tapping the contact row opens
 * the user screen for userId.
 */
package com.io.dcloud.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.api.pluginv2.haichuangbang.ChuangyeXiangmuItemModel;
import com.api.pluginv2.haichuangbang.ChuangyeXiangmuManager;
import com.io.dcloud.R;
import com.io.dcloud.common.graphics.RecyclingImageView;
import com.io.dcloud.common.ui.header.HeaderMode;
import com.io.dcloud.common.ui.BaseActivity;
import com.io.dcloud.common.ui.title.TitleTextUtil;
import com.io.dcloud.customView.Viewpagerindicator.TabPageIndicator;
import com.io.dcloud.manager.UserSession;
import com.io.dcloud.utils.NetworkUtils;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

public class ProjectDetailsUI_v2 extends BaseActivity {

    private static final String defaultValue = "";
    @ViewInject(R.id.logo)
    RecyclingImageView logoView;
    @ViewInject(R.id.user_name)
    TextView userNameView;
    @ViewInject(R.id.name)
    TextView nameView;
    @ViewInject(R.id.type)
    private TextView typeView;
    @ViewInject(R.id.publish_dt)
    private TextView publishDateView;
    @ViewInject(R.id.commend_num)
    private TextView commendNumView;

    @ViewInject(R.id.project_details_tab)
    TabPageIndicator tabIndicator;
    @ViewInject(R.id.content_view_pager)
    ViewPager contentPager;

    @ViewInject(R.id.avatar)
    RecyclingImageView avatarView;
    @ViewInject(R.id.layout_project_contact)
    private RelativeLayout contactLayout;
    @ViewInject(R.id.tv_biological)
    TextView kindView;
    @ViewInject(R.id.tv_project_time)
    TextView projectTimeView;

    @ViewInject(R.id.user_type)
    TextView userTypeView;
    /**
     * Passed to UserInfoUI with whatever value it holds when the contact row is tapped.
     */
    String userId;
    ChuangyeXiangmuItemModel project;


    /**
     * The ids are stored under the "ids" key in a Bundle; loadProjectDetail reads them back with
     * getStringExtra, which sees the same extras.
     */
    public static void start(Context context, String ids) {
        Intent starter = new Intent(context, ProjectDetailsUI_v2.class);
        Bundle bundle = new Bundle();
        bundle.putString("ids", ids);
        starter.putExtras(bundle);
        context.startActivity(starter);
    }

    private String projectIds;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_project_details_v2);
        ViewUtils.inject(this);
        setTheme(R.style.StyledIndicators);
        initHeaderBar(HeaderMode.ICON, HeaderMode.TEXT,
                HeaderMode.NONE);
        getHeaderBar().getTitleView().setText("");
        initListTitle();
        loadProjectDetail();
    }

    private void initListTitle() {
        TitleTextUtil.setTitleTexts((ViewGroup) findViewById(R.id.project_list_title), "", "", false, "");
    }

    @OnClick({
            R.id.layout_project_contact
    })
    private void onContactClick(View v) {
        switch (v.getId()) {
            case R.id.layout_project_contact:
                UserInfoUI.start(getContext2(), userId);
                break;
            default:
                break;
        }
    }

    private void loadProjectDetail() {
        // Without a network neither request is sent and projectIds stays unset.
        if (NetworkUtils.checkNetwork(getContext2())) {
            setWaitingMessage("");
            projectIds = getIntent().getStringExtra("ids");
            // The two requests are sent one after the other without waiting for each other, so
            // their callbacks can arrive in either order.
            ChuangyeXiangmuManager.updateSeachNum(
                    UserSession.getAccessToken(),
                    projectIds,
                    new SearchNumCallback2(this));

            // Asks for up to 1000 detail entries, starting at position 0, for these ids.
            ChuangyeXiangmuManager.getChuangyeXiangmuDetailList(
                    new ProjectDetailCallback(this), projectIds,
                    UserSession.getAccessToken(),
                    0, 1000);
        }
    }

}
