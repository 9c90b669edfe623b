/*
 * Shows a policy list screen with three tabs, a filter bar and a popup of two sort options.
 * onCreate sets up the pull-to-refresh list and a title from the launch extras. onFilterClick only
 * restyles the tabs or opens the popup. The refresh callbacks have empty bodies, and picking a
 * sort option only closes the popup, so no list data is loaded or sorted by this code.
 */
package com.io.dcloud.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;
import android.view.ViewGroup.LayoutParams;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.PopupWindow.OnDismissListener;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.api.plugin.pub.PublicTypeItemModel;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener2;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.io.dcloud.R;
import com.io.dcloud.adapter.PublicTypeAdapter2;
import com.io.dcloud.common.RefreshHelper;
import com.io.dcloud.common.ui.header.HeaderMode;
import com.io.dcloud.common.ui.BaseActivity;
import com.io.dcloud.utils.ActivityStateUtils;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

import java.util.ArrayList;
import java.util.List;

public class HomeLawActivityUI extends BaseActivity implements
        OnTouchListener, OnItemClickListener, OnDismissListener, OnRefreshListener2<ListView> {
    /**
     * view_name must not be null, because onCreate reads "titleName" with toString().
     */
    public static void launch(Context context, String view_name) {
        Intent intent = new Intent(context, HomeLawActivityUI.class);
        Bundle bundle=new Bundle();
        bundle.putString("titleName",view_name);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * No adapter is set on this list here.
     */
    @ViewInject(R.id.pullvListView)
    private PullToRefreshListView listView;
    @ViewInject(R.id.tvTechnologyPolicy)
    private TextView technologyPolicyText;
    @ViewInject(R.id.vlineTechnologyPolicy)
    private View technologyPolicyLine;
    @ViewInject(R.id.tvTalentPolicy)
    private TextView talentPolicyText;
    @ViewInject(R.id.vlineTalentPolicy)
    private View talentPolicyLine;
    @ViewInject(R.id.tvIndustryPolicy)
    private TextView industryPolicyText;
    @ViewInject(R.id.vlineIndustryPolicy)
    private View industryPolicyLine;

    /**
     * Rebuilt on every showFilterPopup call.
     */
    private PopupWindow filterPopup;
    private ListView parentListView;
    private ListView subListView;
    private PublicTypeAdapter2 sortAdapter;
    /**
     * Two sort entries with ids 1 (按时间) and 2 (按浏览); subOptions is not filled here.
     */
    List<PublicTypeItemModel> sortOptions;
    List<PublicTypeItemModel> subOptions;

    @ViewInject(R.id.layoutFilter)
    private RelativeLayout filterLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_law_index);
        ViewUtils.inject(this);
        RefreshHelper.setHeaderLabels(listView);
        RefreshHelper.setFooterLabels(listView);
        listView.setOnRefreshListener(this);
        // The right side of the header is set to NONE, so this screen has no right-hand action.
        initHeaderBar(HeaderMode.ICON, HeaderMode.TEXT, HeaderMode.NONE);
        // Fails if the activity was started without the "titleName" extra that launch puts in.
        getHeaderBar().getTitleText().setText(getIntent().getExtras().get("titleName").toString());
        filterLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Each tab highlights itself and resets the other two, and no data is loaded. The filter bar
     * opens the popup.
     */
    @OnClick({R.id.layoutTechnologyPolicy, R.id.layoutTalentPolicy, R.id.layoutIndustryPolicy, R.id.layoutFilter})
    public void onFilterClick(View view) {
        // 显示筛选布局
        filterLayout.setVisibility(View.VISIBLE);// 默认显示
        switch (view.getId()) {
            case R.id.layoutTechnologyPolicy:   // 科技政策
                ActivityStateUtils.setTabStyle(getResources(), technologyPolicyText, technologyPolicyLine, R.color.vote_index_header_onclick_color, true);
                ActivityStateUtils.setTabStyle(getResources(), talentPolicyText, talentPolicyLine, R.color.main_detail_text_color, false);
                ActivityStateUtils.setTabStyle(getResources(), industryPolicyText, industryPolicyLine, R.color.main_detail_text_color, false);
                break;
            case R.id.layoutTalentPolicy:   // 就业人才政策
                ActivityStateUtils.setTabStyle(getResources(), technologyPolicyText, technologyPolicyLine, R.color.main_detail_text_color, false);
                ActivityStateUtils.setTabStyle(getResources(), talentPolicyText, talentPolicyLine, R.color.vote_index_header_onclick_color, true);
                ActivityStateUtils.setTabStyle(getResources(), industryPolicyText, industryPolicyLine, R.color.main_detail_text_color, false);
                break;
            case R.id.layoutIndustryPolicy: // 产业政策列表
                ActivityStateUtils.setTabStyle(getResources(), technologyPolicyText, technologyPolicyLine, R.color.main_detail_text_color, false);
                ActivityStateUtils.setTabStyle(getResources(), talentPolicyText, talentPolicyLine, R.color.main_detail_text_color, false);
                ActivityStateUtils.setTabStyle(getResources(), industryPolicyText, industryPolicyLine, R.color.vote_index_header_onclick_color, true);
                break;

            case R.id.layoutFilter:
                showFilterPopup(R.id.layoutFilter);
                break;
            default:
                break;
        }

    }

    // 显示筛选弹框
    private void showFilterPopup(int viewId) {
        // A fresh view is inflated on every open; the sub list stays without an adapter.
        View view = getLayoutInflater().inflate(R.layout.vote_filter_tab_index, null);

        LinearLayout layoutFilterTabIndex = (LinearLayout) view.findViewById(R.id.layoutFilterTabIndex);
        layoutFilterTabIndex.setFocusableInTouchMode(true);
        layoutFilterTabIndex.setOnTouchListener(this);
        parentListView = (ListView) view.findViewById(R.id.lvParentList);
        subListView = (ListView) view.findViewById(R.id.lvSubList);
        parentListView.setCacheColorHint(Color.TRANSPARENT);
        subListView.setCacheColorHint(Color.TRANSPARENT);
        subListView.setDivider(null);
        sortOptions=new ArrayList<>();
        // The icon is passed as the drawable resource id turned into text by adding an empty
        // string.
        sortOptions.add(new PublicTypeItemModel(1, 0, "按时间", "", R.drawable.first_icon45 + ""));
        sortOptions.add(new PublicTypeItemModel(2, 0, "按浏览", "", R.drawable.first_icon45 + ""));
        sortAdapter = new PublicTypeAdapter2(this, sortOptions);
        parentListView.setAdapter(sortAdapter);
        parentListView.setOnItemClickListener(this);

        // 筛选弹框
        filterPopup = new PopupWindow(view, LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT,
                true);
        filterPopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Outside touches are not delivered as touch-outside events here; the popup still takes
        // focus and covers the full size.
        filterPopup.setOutsideTouchable(false);
        filterPopup.setFocusable(true);
        filterPopup.setTouchable(true);
        filterPopup.setOnDismissListener(this);
        filterPopup.showAsDropDown(filterLayout, 0, 0);
    }

    /**
     * 下拉刷新
     */
    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
    }

    /**
     * 上拉加载
     */
    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
    }

    /**
     * 列表项点击事件
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            // Any parent-list click only closes the popup. The chosen position does not change any
            // list state.
            filterPopup.dismiss();
    }


    @Override
    public void onDismiss() {
        // Runs when the popup closes.
        filterPopup.dismiss();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {

        // Returning false leaves touches on the popup content to the normal view handling.
        return false;
    }

}
