/*
 * Builds the expert tab's view. It works out today's date and the next two dates, labels the three
 * day tabs with them, selects day one and wires the tab and "more" buttons. It then requests the
 * sessions of those dates and the ten newest columns, each answered by its own callback. Tab
 * clicks move the pager through showDay, while page swipes are handled by PageChangeListener. The
 * fragment registers itself as the current one on every resume.
 */
package com.io.dcloud.home;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.api.core.StringKeyValue;
import com.api.pluginv2.QueryJsonFormatter;
import com.api.pluginv2.article.ArticleManager;
import com.api.pluginv2.zhuchang.ZhuchangItemModel;
import com.api.pluginv2.zhuchang.ZhuchangManager;
import com.io.dcloud.R;
import com.io.dcloud.adapter.CommonViewPagerAdapter;
import com.io.dcloud.adapter.ExpertZhuchangAdapter;
import com.io.dcloud.adapter.ZhuanlanAdapter2;
import com.io.dcloud.common.ui.BaseFragment;
import com.io.dcloud.common.ui.UserCenterHelper;
import com.io.dcloud.common.ui.header.HeaderMode;
import com.io.dcloud.manager.UserSession;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 专家团 tab: the experts' on-site sessions of today and the next two days (one pager page per day)
 * and the newest expert columns, each with a button to its full list.
 */
public class ZhuanJiaTuanUI extends BaseFragment {

	/**
	 * 1-based day of the page shown; PageChangeListener sets it.
	 */
	static int selectedPage = 1;

	/**
	 * Each ViewInject field stays null until ViewUtils.inject runs in onCreateView. It is then
	 * bound to the view with that id inside the inflated layout.
	 */
	@ViewInject(R.id.zhuchang_view_pager)
	ViewPager viewPager;
	@ViewInject(R.id.tvDayOne)
	TextView dayOneTab;
	@ViewInject(R.id.tvDayTwo)
	TextView dayTwoTab;
	@ViewInject(R.id.tvDayThree)
	TextView dayThreeTab;
	@ViewInject(R.id.tvZhuchangMore)
	TextView zhuchangMoreBtn;
	@ViewInject(R.id.tvZhuanlanMore)
	TextView zhuanlanMoreBtn;
	@ViewInject(R.id.zhuanlan_list_view)
	ListView zhuanlanListView;
	@ViewInject(R.id.no_data_hint)
	TextView noDataView;

	/**
	 * The three days as yyyy-MM-dd, the prefix of a session's start_time.
	 */
	List<String> dateKeys;
	View dayOneView;
	View dayTwoView;
	View dayThreeView;
	List<View> pageViews;
	CommonViewPagerAdapter pagerAdapter;
	ZhuanlanAdapter2 zhuanlanAdapter;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.zhuanjiatuan_fragment, container, false);
		// Injection has to come before any use of the bound fields below.
		ViewUtils.inject(this, view);
		initHeaderBar(view, HeaderMode.TEXT, HeaderMode.TEXT, HeaderMode.FLAYOUT);
		UserCenterHelper.setupUserCenter(getHeaderBar(), R.string.zhuanjiatuan, getActivity());

		// The format and calendar use the device's default locale, time zone and clock, so the
		// keys follow the device date.
		SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
		Calendar calendar = Calendar.getInstance();
		dateKeys = new ArrayList<>();
		// Each pass formats the date and then adds one day, so today comes first. Calendar.add
		// rolls over month and year ends, so the day after a month's last day is the first of the
		// next month.
		for (int i = 0; i < 3; i++) {
			dateKeys.add(dateFormat.format(calendar.getTime()));
			calendar.add(Calendar.DATE, 1);
		}
		// substring(5) drops the "yyyy-" part, leaving "MM-dd" as the tab text.
		dayOneTab.setText(dateKeys.get(0).substring(5));
		dayTwoTab.setText(dateKeys.get(1).substring(5));
		dayThreeTab.setText(dateKeys.get(2).substring(5));

		noDataView.setVisibility(View.GONE);
		viewPager.setOnPageChangeListener(new PageChangeListener(this));
		// selectedPage is static and shared by all instances, so it is reset to day one each time
		// the view is created.
		selectedPage = 1;
		showDay(selectedPage);
		zhuchangMoreBtn.setOnClickListener(new BindPhoneClickListener(this));
		zhuanlanMoreBtn.setOnClickListener(new ZhuanLanClickListener(this));

		// One request covers all three date keys. The callback gets this fragment, the inflater
		// and the activity.
		ZhuchangManager.getZhuchangListByDates(UserSession.getAccessToken(), dateKeys,
				new ZhuchangListCallback(this, inflater, getActivity()));
		List<StringKeyValue> sortList = new ArrayList<>();
		// Sorting by create_time descending puts the newest columns first.
		sortList.add(new StringKeyValue("yf_article.create_time", "desc"));
		ArticleManager.getZhuanlanList("9903", QueryJsonFormatter.getBaseQueryConditions("yf_article"),
				sortList, 0, 10, new ZhuanlanLoadCallback(this));
		return view;
	}

	@Override
	public void onResume() {
		super.onResume();
		// Runs on every resume, so the registration is repeated each time the tab returns to the
		// front.
		FrameworkUI.setCurrentFragment(this);
	}

	/**
	 * One page: the day's sessions, or the empty hint when there are none.
	 */
	static View createDayView(ZhuanJiaTuanUI owner, List<ZhuchangItemModel> items, LayoutInflater inflater, Context context) {
		// Inflating with a null parent drops the layout attributes of the root view.
		View view = inflater.inflate(R.layout.zhuanjiazhuchang_grid_view_layout, null);
		GridView gridView = (GridView) view.findViewById(R.id.zhuchang_grid_view);
		// The grid shows the hint view by itself whenever its adapter has no items, so an empty
		// day needs no separate check.
		gridView.setEmptyView(view.findViewById(R.id.zhuchang_no_data_hint));
		gridView.setAdapter(new ExpertZhuchangAdapter(context, items));
		return view;
	}

	@OnClick({R.id.tvDayOne, R.id.tvDayTwo, R.id.tvDayThree})
	public void onDayClick(View view) {
		// Any id other than the first two maps to day 3; the annotation binds only the three tab
		// ids.
		showDay(view.getId() == R.id.tvDayOne ? 1 : view.getId() == R.id.tvDayTwo ? 2 : 3);
	}

	/**
	 * Marks the tab of day (1-3) and turns the pager to its page.
	 */
	void showDay(int day) {
		// Exactly one tab is selected for days 1 to 3, and any other value clears all three.
		dayOneTab.setSelected(day == 1);
		dayTwoTab.setSelected(day == 2);
		dayThreeTab.setSelected(day == 3);
		// Pages are 0-based while days are 1-based, so day 2 is page 1. Calling showDay for the
		// page already shown only updates the tabs.
		if (viewPager.getCurrentItem() != day - 1) {
			viewPager.setCurrentItem(day - 1);
		}
	}
}
