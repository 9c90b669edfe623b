/*
 * Lists articles of one fixed type for a chosen day and administrative area, loading today's list
 * when the activity is created. The area comes from ConfigManager and is shown on the header's
 * right button. A result with request code 1234 replaces it, and updateSubAreas then refreshes the
 * child areas that feed the area popup. A row of seven day tabs and a calendar popup choose the
 * day. Each article request carries the date, the current area key and a callback object holding
 * this activity. Every network call is skipped when NetworkUtils reports no connection.
 */
package com.io.dcloud.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.api.core.StringKeyValue;
import com.api.pluginv2.article.ArticleManager;
import com.api.pluginv2.common.CommonManager;
import com.api.pluginv2.dict.DictItemModel;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.io.dcloud.R;
import com.io.dcloud.adapter.AreaFilterAdapter;
import com.io.dcloud.adapter.ArticleListAdapter;
import com.io.dcloud.adapter.NavTabAdapter;
import com.io.dcloud.common.ui.BaseActivity;
import com.io.dcloud.common.ui.header.HeaderMode;
import com.io.dcloud.common.ui.header.HeaderViewHolder;
import com.io.dcloud.customView.CalendarView;
import com.io.dcloud.customView.HorizontalListView;
import com.io.dcloud.dict.ConfigManager;
import com.io.dcloud.dict.DictCache;
import com.io.dcloud.manager.UserSession;
import com.io.dcloud.model.AccountInfo;
import com.io.dcloud.utils.NetworkUtils;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class XiangMuShenBaoListUI extends BaseActivity implements
		PullToRefreshBase.OnRefreshListener2<ListView>, CalendarView.OnDateSelectListener {

	public static void launch(Context c) {
		Intent intent = new Intent(c, XiangMuShenBaoListUI.class);
		c.startActivity(intent);
	}

	List<AccountInfo> dateItems;
	ArticleListAdapter articleAdapter;
	NavTabAdapter dateAdapter;
	Date selectedDate;
	@ViewInject(R.id.tvArea)
	TextView areaText;
	@ViewInject(R.id.nav_listview)
	HorizontalListView dateNavList;
	StringKeyValue areaKeyValue;
	String areaId;
	private String areaName;
	PopupWindow areaPopup;
	private AreaFilterAdapter dictAdapter;
	@ViewInject(R.id.divLine)
	View divider;
	@ViewInject(R.id.xmsb_refresh_listview)
	PullToRefreshListView refreshListView;
	@ViewInject(R.id.tvHints)
	private TextView hintsText;

	/**
	 * Shared by initDateTabs and loadArticles. It produces a four-digit year, two-digit month and
	 * two-digit day joined by hyphens, which is the form passed to ArticleManager.
	 */
	SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
	/**
	 * Sent as the article type on both article requests, from loadArticles and onDateSelected.
	 */
	String articleTypeId = "9902";
	/**
	 * The same list object is handed to AreaFilterAdapter, so updateSubAreas clears and refills it
	 * instead of replacing it.
	 */
	List<DictItemModel> childItems = new ArrayList<DictItemModel>();
	private PopupWindow calendarPopup;
	CalendarView calendar;
	TextView calendarTitle;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_xiangmushenbao_list);
		ViewUtils.inject(this);
		initHeaderBar(HeaderMode.ICON, HeaderMode.TEXT, HeaderMode.TEXT);
		getHeaderBar().getTitleText().setText(
				R.string.policy_consultation_item_three);
		setupAreaTitle(getHeaderBar());
		initDateTabs();
		loadArticles();

	}

	/**
	 * An empty area key shows a fixed placeholder label instead of the stored value, and areaId is
	 * then empty too.
	 */
	private void setupAreaTitle(HeaderViewHolder header) {
		areaKeyValue = ConfigManager.getInstance().getSelectedArea();
		areaId = areaKeyValue.getKey();
		if (TextUtils.isEmpty(areaKeyValue.getKey())) {
			areaName = "未选择";
		} else {
			areaName = areaKeyValue.getValue();
		}
		updateSubAreas(areaKeyValue.getKey());
		header.getRightTextBtn().setText(areaName);
		Drawable drawable = getResources().getDrawable(R.drawable.first_icon09);
		// The bounds must be set before the next call, because setCompoundDrawables draws a
		// drawable only within bounds already set on it.
		drawable.setBounds(0, 0, drawable.getMinimumWidth(),
				drawable.getMinimumHeight());
		header.getRightTextBtn().setCompoundDrawables(drawable, null, null,
				null);
		header.getRightTextBtn().setOnClickListener(new AreaClickListener(this));
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only request code 1234 with RESULT_OK is handled. The returned id and name are written
		// into areaKeyValue in place, so later article loads and the calendar use the new area.
		// Cancelled or other results leave the area unchanged.
		switch (requestCode) {
		case 1234:
			if (resultCode == Activity.RESULT_OK) {
				areaName = data.getStringExtra("area_name");
				getHeaderBar().getRightTextBtn().setText(areaName);
				areaId = data.getStringExtra("area_id");
				areaKeyValue.setKey(areaId);
				areaKeyValue.setValue(areaName);
				updateSubAreas(areaId);
			}
			break;

		default:
			break;
		}

	}

	/**
	 * The sub-area label and divider appear only when the area id is non-empty and the area found
	 * in the DictCache map has at least one child. In every other case both are hidden.
	 */
	private void updateSubAreas(String areaId) {
		if (TextUtils.isEmpty(areaId)) {
			divider.setVisibility(View.GONE);
			areaText.setVisibility(View.GONE);
		} else {
			DictItemModel areaItem = DictCache.getInstance().getDictMap("05")
					.get(areaId);
			// clear and addAll keep the list object the adapter already holds, so the popup sees
			// the new children.
			childItems.clear();
			childItems.addAll(areaItem.childrens);
			if (childItems == null || childItems.isEmpty()) {
				divider.setVisibility(View.GONE);
				areaText.setVisibility(View.GONE);
			} else {
				divider.setVisibility(View.VISIBLE);
				areaText.setVisibility(View.VISIBLE);
			}
		}
	}

	/**
	 * The list and the popup window are created on the first call only. Later calls push the
	 * current childItems into the existing adapter and show the same window. The window fills the
	 * parent and has a transparent background with outside touch enabled, so a touch outside it
	 * dismisses it.
	 */
	private void showAreaPopup(View anchor) {
		View view = getLayoutInflater().inflate(
				R.layout.vote_filter_tab_index, null);
		LinearLayout filterLayout = (LinearLayout) view
				.findViewById(R.id.layoutFilterTabIndex);
		filterLayout.setFocusableInTouchMode(true);
		filterLayout.setOnTouchListener(new FilterTouchListener2(this));

		if (popupList == null) {
			popupList = (ListView) view.findViewById(R.id.lvParentList);
			popupList.setCacheColorHint(Color.TRANSPARENT);
			popupList.setDivider(null);
		}
		if (dictAdapter == null) {
			dictAdapter = new AreaFilterAdapter(getContext2(), childItems);
			popupList.setAdapter(dictAdapter);
			popupList.setOnItemClickListener(new ParentItemClickListener(this));
		} else {
			dictAdapter.setData(childItems);
			dictAdapter.notifyDataSetChanged();
		}
		if (areaPopup == null) {
			areaPopup = new PopupWindow(view, LayoutParams.MATCH_PARENT,
					LayoutParams.MATCH_PARENT, true);
			areaPopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
			areaPopup.setOutsideTouchable(true);
			areaPopup.setFocusable(true);
			areaPopup.setTouchable(true);
		}

		areaPopup.showAsDropDown(anchor);
	}

	/**
	 * Builds seven tabs: today, then offsets of one through six days. Each tab pairs a label with
	 * its formatted date, and Calendar.add carries past month and year ends.
	 */
	private void initDateTabs() {
		dateItems = new ArrayList<AccountInfo>();
		Calendar c = Calendar.getInstance();
		c.setTime(new Date());
		dateItems.add(new AccountInfo("今天", dateFormat.format(c.getTime())));
		c.add(Calendar.DATE, 1);
		dateItems.add(new AccountInfo("明天", dateFormat.format(c.getTime())));
		c.add(Calendar.DATE, 1);
		dateItems.add(new AccountInfo("后天", dateFormat.format(c.getTime())));
		c.add(Calendar.DATE, 1);
		dateItems.add(new AccountInfo("3天后", dateFormat.format(c.getTime())));
		c.add(Calendar.DATE, 1);
		dateItems.add(new AccountInfo("4天后", dateFormat.format(c.getTime())));
		c.add(Calendar.DATE, 1);
		dateItems.add(new AccountInfo("5天后", dateFormat.format(c.getTime())));
		c.add(Calendar.DATE, 1);
		dateItems.add(new AccountInfo("6天后", dateFormat.format(c.getTime())));

		dateAdapter = new NavTabAdapter(getContext2(), dateItems);
		dateNavList.bindAdapter(dateAdapter);
		dateNavList.setOnItemClickListener(new DateItemClickListener(this));
	}

	/**
	 * Exactly one of the hint text and the list is visible at any time.
	 */
	public void setListVisible(boolean b) {
		if (b) {
			hintsText.setVisibility(View.GONE);
			refreshListView.setVisibility(View.VISIBLE);
		} else {
			hintsText.setVisibility(View.VISIBLE);
			refreshListView.setVisibility(View.GONE);
		}
	}

	/**
	 * The first load always uses today's date and the area read in setupAreaTitle. With no
	 * network, nothing is requested and no waiting message appears.
	 */
	private void loadArticles() {
		if (NetworkUtils.isNetworkAvailable(getContext2())) {
			setWaitingMessage("加载中");
			ArticleManager.getArticleListByDate(UserSession.getAccessToken(),
					articleTypeId, dateFormat.format(new Date()),
					areaKeyValue.getKey(), null, new ArticleListCallback2(this));
		}
	}

	@OnClick({ R.id.calendar_icon, R.id.tvArea })
	private void onFilterClick(View view) {
		switch (view.getId()) {
		case R.id.calendar_icon:
			showCalendarPopup(view);
			break;
		case R.id.tvArea:
			showAreaPopup(view);
			break;
		default:
			break;
		}
	}

	/**
	 * Sends only date1 to the older calendar query, whereas loadCalendarForArea also sends areaid.
	 */
	@Deprecated
	private void loadCalendarByDate(String date) {
		if (NetworkUtils.isNetworkAvailable(getContext2())) {
			List<StringKeyValue> params = new ArrayList<StringKeyValue>();
			params.add(new StringKeyValue("date1", date));
			this.showWaitingText("加载中", 2000);
			CommonManager.getCalendarByCode(UserSession.getAccessToken(),
					"sql_calendar_xiangmushenbao", params,
					new CalendarCallback(this));
		}
	}

	/**
	 * Sends the month as the query's date1 parameter and the area id as areaid. The reply goes to
	 * a CalendarAreaCallback holding this activity.
	 */
	void loadCalendarForArea(String year_month, String areaid) {
		if (NetworkUtils.isNetworkAvailable(getContext2())) {
			List<StringKeyValue> params = new ArrayList<StringKeyValue>();
			params.add(new StringKeyValue("date1", year_month));
			params.add(new StringKeyValue("areaid", areaid));
			this.showWaitingText("加载中", 2000);
			CommonManager.getCalendarByCode(UserSession.getAccessToken(),
					"sql_calendar_xiangmushenbao_v2", params,
					new CalendarAreaCallback(this));
		}
	}

	/**
	 * The label text and areaId are reset on every call. The popup, calendar and title are built
	 * only on the first call, so the month's calendar data is requested only then, and later calls
	 * reuse the first inflated view.
	 */
	private void showCalendarPopup(View anchor) {
		areaText.setText("行政区");
		areaId = areaKeyValue.getKey();
		View view = LayoutInflater.from(getContext2()).inflate(
				R.layout.popupwindow_calendar, null);
		TextView leftTips = (TextView) view.findViewById(R.id.tvLeftTips);
		TextView rightTips = (TextView) view.findViewById(R.id.tvRightTips);
		leftTips.setText("当天有开始申报的项目");
		rightTips.setText("当天有截止申报的项目");
		if (calendarPopup == null) {
			calendarPopup = new PopupWindow(view, LayoutParams.MATCH_PARENT,
					LayoutParams.MATCH_PARENT, true);
			calendar = (CalendarView) view.findViewById(R.id.cyxy_calendar);
			calendar.setSingleMode(false);
			calendar.setOnDateSelectListener(this);
			calendarTitle = (TextView) view
					.findViewById(R.id.cyxy_calendar_center);
			loadCalendarForArea(calendar.getYearMonth(), areaKeyValue.getKey());
			view.findViewById(R.id.calendar_left).setOnClickListener(
					new PrevMonthClickListener(this));
			view.findViewById(R.id.calendar_right).setOnClickListener(
					new NextMonthClickListener(this));
			// Splits getYearMonth on hyphens and joins the first two parts with the year and month
			// characters, so the value must contain at least one hyphen.
			String date[] = calendar.getYearMonth().split("-");
			calendarTitle.setText(date[0] + "年" + "  " + date[1] + "月");
			calendarPopup.setTouchable(true);
			calendarPopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
			calendarPopup.setOutsideTouchable(true);
			calendarPopup.setFocusable(true);
		}
		calendarPopup.showAsDropDown(anchor);
	}

	/**
	 * selectedDate is updated even when offline, but in that case the popup stays open and no
	 * request is sent.
	 */
	@Override
	public void onDateSelected(Date newDate) {
		// 加载新日期的信息
		selectedDate = newDate;
		if (NetworkUtils.isNetworkAvailable(getContext2())) {
			setWaitingMessage("加载中");
			calendarPopup.dismiss();
			// An index of -1 clears the highlight, so no day tab appears chosen while a calendar
			// date is shown.
			dateAdapter.setSelectedIndex(-1);
			dateAdapter.notifyDataSetChanged();
			String date = new SimpleDateFormat("yyyy-MM-dd").format(newDate);
			ArticleManager.getArticleListByDate(UserSession.getAccessToken(),
					articleTypeId, date, areaKeyValue.getKey(), null,
					new ArticleDateCallback(this));
		}
	}

	/**
	 * Both pull gestures end the refresh at once without requesting any data.
	 */
	@Override
	public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
		// 下拉刷新
		refreshListView.onRefreshComplete();
	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
		refreshListView.onRefreshComplete();
	}

	/**
	 * 选择行政区弹出框列表
	 */
	private ListView popupList;
	private int selectedIndex;
	int state;
}
