/*
 * Shows the details of one project, whose id arrives in the "ids" extra. loadProjectDetail reads
 * the id and sends three requests: the interest check, the comment count and the detail itself. A
 * successful detail fills the header fields and the contact row, then builds a four-tab ViewPager
 * of fragments. The interest button posts an interest record, and the comment and contact rows
 * open other screens. onResume clears the cached count and fetches it again, so returning from the
 * comment list refreshes it.
 */
package com.io.dcloud.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.api.core.BaseHttpListener;
import com.api.pluginv2.chuangyeyingcai.ChuangyeYingcaiGanxingQuItemModel;
import com.api.pluginv2.chuangyeyingcai.ChuangyeYingcaiGanxingQuResultModel;
import com.api.pluginv2.chuangyeyingcai.ChuangyeYingcaiItemModel;
import com.api.pluginv2.chuangyeyingcai.ChuangyeYingcaiManager;
import com.api.pluginv2.chuangyeyingcai.ChuangyeYingcaiObjectResultModel;
import com.api.pluginv2.chuangyeyingcai.ChuangyeYingcaiPingjiaResultModel;
import com.api.pluginv2.chuangyeyingcai.ChuangyeYingcaiResultModel;
import com.io.dcloud.R;
import com.io.dcloud.adapter.ProjectDetailsAdapter;
import com.io.dcloud.common.graphics.RecyclingImageView;
import com.io.dcloud.common.ui.BaseActivity;
import com.io.dcloud.common.ui.header.HeaderMode;
import com.io.dcloud.customView.Viewpagerindicator.TabPageIndicator;
import com.io.dcloud.manager.UserInfoManager;
import com.io.dcloud.manager.UserSession;
import com.io.dcloud.utils.DateUtil;
import com.io.dcloud.utils.NetworkUtils;
import com.io.dcloud.utils.StringUtils;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

import java.util.ArrayList;
import java.util.List;

public class ChuangYeYingCaiDetailsUI extends BaseActivity {
    /**
     * The id travels under the key "ids", which loadProjectDetail reads back.
     */
    public static void start(Context context, String projectId) {
        Intent i = new Intent(context, ChuangYeYingCaiDetailsUI.class);
        Bundle bundle = new Bundle();
        bundle.putString("ids", projectId);
        i.putExtras(bundle);
        context.startActivity(i);
    }

    @ViewInject(R.id.logo)
    RecyclingImageView logoImage;
    @ViewInject(R.id.name)
    TextView nameText;
    @ViewInject(R.id.type)
    private TextView typeText;
    @ViewInject(R.id.publish_dt)
    private TextView publishTimeText;
    @ViewInject(R.id.commend_num)
    private TextView commendNumText;
    /**
     * Cached comment count; while it is above zero, loadPingjiaCount only redraws it and sends no
     * request. onResume sets it to zero to force a fresh count.
     */
    int pingjiaCount = 0;

    @ViewInject(R.id.project_details_tab)
    TabPageIndicator tabIndicator;
    @ViewInject(R.id.content_view_pager)
    ViewPager contentViewPager;
    @ViewInject(R.id.layout_project_contact)
    private RelativeLayout contactLayout;
    @ViewInject(R.id.tv_biological)
    TextView contactText;
    @ViewInject(R.id.tv_project_time)
    TextView projectTimeText;

    @ViewInject(R.id.ivGanxingqu)
    ImageView ganxingquIcon;
    @ViewInject(R.id.btnGanxingQu)
    View ganxingquButton;
    @ViewInject(R.id.tv_pingjiacount)
    TextView pingjiaCountText;

    /**
     * Stays null until the detail request succeeds with data; until then the interest button does
     * nothing.
     */
    ChuangyeYingcaiItemModel project;

    /**
     * Set from the loaded project; it is null until then and is passed to UserInfoUI as it is.
     */
    String contactUserId;

    private String projectId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chuangyeyingcai_details);
        ViewUtils.inject(this);
        setTheme(R.style.StyledIndicators);
        initHeaderBar(HeaderMode.ICON, HeaderMode.TEXT, HeaderMode.NONE);
        getHeaderBar().getTitleText().setText("");
        initListTitle();
        loadProjectDetail();
    }

    private void initListTitle() {
        ViewGroup title = (ViewGroup) findViewById(R.id.project_list_title);
    }

    /**
     * Needs projectId, so it is called only after loadProjectDetail assigns it. The icon is
     * cleared first and selected only for a response with non-null data and a non-negative
     * msg_code; a failure clears it and shows the error.
     */
    private void checkGanxingqu() {
        ChuangyeYingcaiManager.isGanxingqu(UserSession.getAccessToken(), projectId, UserSession.getUser().ids, new BaseHttpListener<ChuangyeYingcaiObjectResultModel>() {
            @Override
            public void onSuccessResult(ChuangyeYingcaiObjectResultModel responseInfo) {
                ganxingquIcon.setSelected(false);
                if (StringUtils.isEmpty(responseInfo) || StringUtils.isEmpty(responseInfo.data) || responseInfo.msg_code < 0) {
                } else {
                    ganxingquIcon.setSelected(true);
                }
            }

            @Override
            public void onFailure(String error) {
                showMessage(error);
                ganxingquIcon.setSelected(false);
            }

            @Override
            public void onErrorResult(String errorMsg) {
                showMessage(errorMsg);
                ganxingquIcon.setSelected(false);
            }
        });
    }

    /**
     * With no cached count, asks the server for the project's comments and takes the size of the
     * returned list as the count; an empty answer sets zero and leaves the text as it was.
     */
    private void loadPingjiaCount(String projectId) {
        if (pingjiaCount <= 0) {
            ChuangyeYingcaiManager.getCountChuangyeYingcaiPingjia(UserSession.getAccessToken(), projectId, new BaseHttpListener<ChuangyeYingcaiPingjiaResultModel>() {
                @Override
                public void onSuccessResult(ChuangyeYingcaiPingjiaResultModel responseInfo) {
                    if (StringUtils.isEmpty(responseInfo) || StringUtils.isEmptyOrNoData(responseInfo.data) || responseInfo.msg_code < 0) {
                        pingjiaCount = 0;
                    } else {
                        pingjiaCount = responseInfo.data.size();
                        pingjiaCountText.setText(pingjiaCount + "");
                        String str = pingjiaCountText.getText().toString();
                        // The highlight starts one place after the first '有' in the text. The text
                        // here holds only the digits, so indexOf returns -1 and start is 0; for a
                        // count of 12 the span covers positions 0 to 2, the whole number.
                        int start = str.indexOf('有') + 1;
                        int end = start + String.valueOf(pingjiaCount).length();
                        SpannableStringBuilder style = new SpannableStringBuilder(str);
                        style.setSpan(new ForegroundColorSpan(0xff3e95dd), start, end,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        pingjiaCountText.setText(style);
                    }
                }

                @Override
                public void onFailure(String error) {
                    showMessage(error);
                }

                @Override
                public void onErrorResult(String errorMsg) {
                    showMessage(errorMsg);
                }
            });
        } else {
            // The cached path draws the same blue span, with the bounds worked out the same way
            // inline.
            pingjiaCountText.setText(pingjiaCount + "");
            String str = pingjiaCountText.getText().toString();
            SpannableStringBuilder style = new SpannableStringBuilder(str);
            style.setSpan(new ForegroundColorSpan(0xff3e95dd), str.indexOf('有') + 1, str.indexOf('有') + 1 + String.valueOf(pingjiaCount).length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            pingjiaCountText.setText(style);
        }
    }

    /**
     * ViewUtils.inject in onCreate binds this handler to the three views.
     */
    @OnClick({R.id.btnGanxingQu, R.id.layout_pingjia, R.id.layout_project_contact})
    private void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnGanxingQu:
                // nothing to mark until the project has loaded
                if (project == null) {
                    break;
                }
                // The interest record links the current user to this project by id and carries the
                // project name as its title.
                ChuangyeYingcaiGanxingQuItemModel ganxingQuItemModel = new ChuangyeYingcaiGanxingQuItemModel();
                ganxingQuItemModel.from_id = projectId;
                ganxingQuItemModel.title = project.name;
                ganxingQuItemModel.user_id = UserSession.getUser().ids;
                ChuangyeYingcaiManager.insertChuangyeYingcaiGanxingQu(UserSession.getAccessToken(), ganxingQuItemModel, new BaseHttpListener<ChuangyeYingcaiGanxingQuResultModel>() {
                    @Override
                    public void onSuccessResult(ChuangyeYingcaiGanxingQuResultModel responseInfo) {
                        // Empty data or a negative msg_code is reported as a failed add; only a
                        // success marks the icon, and checkGanxingqu reads that state back the
                        // next time the screen opens.
                        if (StringUtils.isEmpty(responseInfo) || StringUtils.isEmptyOrNoData(responseInfo.data) || responseInfo.msg_code < 0) {
                            showMessage("添加失败");
                        } else {
                            ganxingquIcon.setSelected(true);
                            showMessage("添加成功");
                        }
                    }

                    @Override
                    public void onFailure(String error) {
                        showMessage(error);
                    }

                    @Override
                    public void onErrorResult(String errorMsg) {
                        showMessage(errorMsg);
                    }
                });

                break;
            case R.id.layout_pingjia:
                // Opens the comment list for this project; onResume fetches the count again on
                // return.
                ChuangyeYingcaiPingjiaListUI.start(getContext2(), projectId);
                break;
            case R.id.layout_project_contact:
                UserInfoUI.start(getContext2(), contactUserId);
                break;
            default:
                break;
        }
    }

    /**
     * projectId is read only here and only when online, so when offline it stays null and no
     * request is made.
     */
    private void loadProjectDetail() {
        if (NetworkUtils.isNetworkAvailable(getContext2())) {
            setWaitingMessage("");
            projectId = getIntent().getStringExtra("ids");

            // The interest check and the comment count are sent before the detail request, and all
            // three run independently.
            checkGanxingqu();
            loadPingjiaCount(projectId);
            ChuangyeYingcaiManager.getChuangyeYingcaiDetailList(projectId, UserSession.getAccessToken(), new BaseHttpListener<ChuangyeYingcaiResultModel>() {

                @Override
                public void onSuccessResult(ChuangyeYingcaiResultModel responseInfo) {
                    dismissWaiting();
                    if (StringUtils.isEmpty(responseInfo) || StringUtils.isEmptyOrNoData(responseInfo.data) || responseInfo.msg_code < 0) {
                    } else {
                        // Only the first item of the returned list is shown.
                        project = responseInfo.data.get(0);
                        nameText.setText(project.name);
                        typeText.setText(project.cate_desp);
                        // type is compared as text through String.valueOf; "2" gets the orange
                        // style and any other value gets the green one.
                        switch (String.valueOf(project.type)) {
                            case "2":
                                typeText.setTextColor(getContext2().getResources().getColor(
                                        R.color.orange_color));
                                typeText.setBackgroundResource(R.drawable.bg_solid_orange_2dp);
                                break;
                            default:
                                typeText.setTextColor(getContext2().getResources().getColor(
                                        R.color.green_text3));
                                typeText.setBackgroundResource(R.drawable.bg_solid_green_pressed_2dp);
                                break;
                        }
                        publishTimeText.setText(DateUtil.getDateInterval(project.create_time));
                        commendNumText.setText(project.ding_count);

                        UserInfoManager.displayImage(getContext2(), project.project_logo, "middle", logoImage);


                        contactLayout.setVisibility(View.VISIBLE);
                        contactText.setText(project.full_name);
                        // A non-empty phone is added after a dash, so name A and phone 123 give
                        // "A-123".
                        if (!StringUtils.isEmpty(project.contacts_phone))
                            contactText.setText(project.full_name + "-" + project.contacts_phone);
                        contactUserId = project.contacts_user_id;

                        projectTimeText.setText(DateUtil.getChineseDateInterval(project.enterprise_create_time));
                    }

                    // The tabs are built on every success, even when the detail came back empty;
                    // the fragment order matches the titles array index for index.
                    ChuangyeYingcaiDetailes1UI projectDetails1 = new ChuangyeYingcaiDetailes1UI();
                    ChuangyeYingcaiDetailes2UI projectDetails2 = new ChuangyeYingcaiDetailes2UI();
                    ChuangyeYingcaiDetailes3UI projectDetails3 = new ChuangyeYingcaiDetailes3UI();
                    ChuangyeYingcaiDetailes4UI projectDetails4 = new ChuangyeYingcaiDetailes4UI();

                    String[] titles = {"简介", "详情", "团队介绍", "实景"};
                    List<Fragment> list = new ArrayList<>();
                    list.add(projectDetails1);
                    list.add(projectDetails2);
                    list.add(projectDetails3);
                    list.add(projectDetails4);

                    ProjectDetailsAdapter projectDetailsAdapter = new ProjectDetailsAdapter(
                            getSupportFragmentManager(), list, titles);
                    contentViewPager.setAdapter(projectDetailsAdapter);
                    tabIndicator.setViewPager(contentViewPager);
                }

                @Override
                public void onFailure(String error) {
                    dismissWaiting();
                    showMessage(error);
                }

                @Override
                public void onErrorResult(String errorMsg) {
                    dismissWaiting();
                    showMessage(errorMsg);
                }
            });
        }
    }

    /**
     * Setting the cache to zero makes loadPingjiaCount go to the server, so the count includes
     * comments added on the comment list screen.
     */
    @Override
    protected void onResume() {
        super.onResume();
        pingjiaCount = 0;
        loadPingjiaCount(projectId);
    }

}
