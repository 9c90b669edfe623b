/*
 * Lists the on-site sessions of one day, chosen either from seven date tabs starting today or from
 * a calendar popup whose days are marked month by month. Both paths end in loadZhuchangByDate,
 * which fills the list and makes its adapter and click listener on the first success. Tapping a
 * row opens ZhuChangDetailUI with that session's ids. The publish bar is hidden for users who may
 * not publish. The popup, its calendar and its month buttons are built once and kept, so the
 * calendar stays on the last month browsed.
 */
package com.io.dcloud.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.api.core.NetResponseHandler;
import com.api.core.StringKeyValue;
import com.api.pluginv2.common.CalendarItem;
import com.api.pluginv2.common.CommonManager;
import com.api.pluginv2.zhuchang.ZhuchangItemModel;
import com.api.pluginv2.zhuchang.ZhuchangManager;
import com.io.dcloud.R;
import com.io.dcloud.adapter.NavTabAdapter;
import com.io.dcloud.adapter.ZhuchangAdapter;
import com.io.dcloud.common.ui.BaseActivity;
import com.io.dcloud.common.ui.header.HeaderMode;
import com.io.dcloud.customView.CalendarView;
import com.io.dcloud.customView.HorizontalListView;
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

public class ZhuChangListUI extends BaseActivity implements CalendarView.OnDateSelectListener {
	public static void start(Context context) {
		context.startActivity(new Intent(context, ZhuChangListUI.class));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_zhuchang_list);
		ViewUtils.inject(this);

		initHeaderBar(HeaderMode.ICON, HeaderMode.TEXT, HeaderMode.NONE);
		getHeaderBar().getTitleText().setText("");
		initDateTabs();
		// Loads the date of the first tab, which is today.
		loadZhuchangByDate(dateItems.get(0).getPassword());
		// Publishing is only offered to authenticated users of type "01"
		if (!UserSession.getUser().usertype_id.equals("01") || !UserSession.isAuthenticated()) {
			publishLayout.setVisibility(View.GONE);
			// The bottom margin is zeroed so the scroll view reaches the bottom once the bar is
			// hidden.
			RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) scrollView.getLayoutParams();
			params.bottomMargin = 0;
			scrollView.setLayoutParams(params);
		}
	}

	@ViewInject(R.id.zhuchangPublishLayout)
	RelativeLayout publishLayout;
	@ViewInject(R.id.sVcontainer)
	ScrollView scrollView;
	@ViewInject(R.id.nav_listview)
	HorizontalListView dateList;
	/**
	 * Date tabs; a load reads each tab's yyyy-MM-dd date with getPassword().
	 */
	List<AccountInfo> dateItems;
	NavTabAdapter dateAdapter;

	/**
	 * Builds seven tabs, today and the next six days; Calendar.add rolls over month and year ends.
	 */
	private void initDateTabs() {
		dateItems = new ArrayList<AccountInfo>();
		SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(new Date());
		dateItems.add(new AccountInfo("", dateFormat.format(calendar.getTime())));
		calendar.add(Calendar.DAY_OF_MONTH, 1);
		dateItems.add(new AccountInfo("", dateFormat.format(calendar.getTime())));
		calendar.add(Calendar.DAY_OF_MONTH, 1);
		dateItems.add(new AccountInfo("", dateFormat.format(calendar.getTime())));
		calendar.add(Calendar.DAY_OF_MONTH, 1);
		dateItems.add(new AccountInfo("", dateFormat.format(calendar.getTime())));
		calendar.add(Calendar.DAY_OF_MONTH, 1);
		dateItems.add(new AccountInfo("", dateFormat.format(calendar.getTime())));
		calendar.add(Calendar.DAY_OF_MONTH, 1);
		dateItems.add(new AccountInfo("", dateFormat.format(calendar.getTime())));
		calendar.add(Calendar.DAY_OF_MONTH, 1);
		dateItems.add(new AccountInfo("", dateFormat.format(calendar.getTime())));
		dateAdapter = new NavTabAdapter(getContext2(), dateItems);
		dateList.attachAdapter(dateAdapter);
		dateList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				int selectedIndex = dateAdapter.getSelectedIndex();
				dateAdapter.setSelectedIndex(position);
				// Reloads only when a different tab is tapped; after a calendar pick the index is
				// -1, so any tab tap reloads.
				if (selectedIndex != position) {
					dateAdapter.notifyDataSetChanged();
					loadZhuchangByDate(dateItems.get(position).getPassword());
				}
			}
		});
	}

	@ViewInject(R.id.zhuchang_list_view)
	ListView zhuchangListView;
	ZhuchangAdapter listAdapter;
	@ViewInject(R.id.no_data_hint)
	private View noDataView;

	public void setListVisible(boolean hasData) {
		if (hasData) {
			noDataView.setVisibility(View.GONE);
			zhuchangListView.setVisibility(View.VISIBLE);
		} else {
			noDataView.setVisibility(View.VISIBLE);
			zhuchangListView.setVisibility(View.GONE);
		}
	}

	/**
	 * Offline nothing happens. On failure the list is hidden and the no-data view is shown.
	 */
	void loadZhuchangByDate(String dateString) {
		if (NetworkUtils.isNetworkAvailable(getContext2())) {
			setWaitingMessage("");
			ZhuchangManager.getZhuchangListByDate(UserSession.getAccessToken(),
					dateString,
					new NetResponseHandler<List<ZhuchangItemModel>>() {
						@Override
						public void onResultOK(List<ZhuchangItemModel> result) {
							if (listAdapter != null) {
								listAdapter.updateData(result);
								listAdapter.notifyDataSetChanged();
							} else {
								listAdapter = new ZhuchangAdapter(
										getContext2(), result);
								zhuchangListView.setAdapter(listAdapter);
								zhuchangListView
										.setOnItemClickListener(new AdapterView.OnItemClickListener() {
											@Override
											public void onItemClick(AdapterView<?> parent, View view,
													int position, long id) {
												// The tapped row's model supplies the ids extra for
												// the detail screen.
												ZhuChangDetailUI.start(getContext2(),
														((ZhuchangItemModel) parent.getItemAtPosition(position)).ids);
											}
										});
							}
							setListVisible(!result.isEmpty());
						}

						@Override
						public void onResultFailed(String message) {
							showMessage(message);
							setListVisible(false);
						}
					});
		}
	}

	@OnClick({ R.id.calendar_icon, R.id.btnZhuchangPublish,
			R.id.btnHuodongPublish })
	private void onActionClick(View view) {
		switch (view.getId()) {
		case R.id.calendar_icon:
			showCalendarPopup(view);
			break;
		case R.id.btnHuodongPublish:
			HuodongPublishUI.start(getContext2());
			break;
		case R.id.btnZhuchangPublish:
			ZhuchangApplyUI.start(getContext2());
			break;
		default:
			break;
		}
	}

	private PopupWindow calendarPopup;

	/**
	 * Fetches the marks for yearMonth, sent as "date1" to the server query
	 * "sql_calendar_zhuchang"; a failure only shows a message and does not touch the calendar.
	 */
	void loadCalendarData(String yearMonth) {
		if (NetworkUtils.isNetworkAvailable(getContext2())) {
			List<StringKeyValue> filterList = new ArrayList<StringKeyValue>();
			filterList.add(new StringKeyValue("date1", yearMonth));
			showWaitingText("", 1000);
			CommonManager.getCalendarByCode(UserSession.getAccessToken(),
					"sql_calendar_zhuchang", filterList,
					new NetResponseHandler<List<CalendarItem>>() {
						@Override
						public void onResultFailed(String message) {
							showMessage(message);
						}

						@Override
						public void onResultOK(List<CalendarItem> result) {
							calendarView.setVisibleDate(result);
						}
					});
		}
	}

	CalendarView calendarView;
	TextView calendarCenterView;
	private TextView tipsView;
	private int selectedPosition;
	int pageIndex;
	/** Month shown in the calendar popup, as set by the month buttons. */
	int shownMonth;

	/**
	 * Each call inflates a view and sets its tips, but only the first call builds the popup from
	 * its view; later calls show the popup built then.
	 */
	private void showCalendarPopup(View anchor) {
		View popupView = LayoutInflater.from(getContext2()).inflate(R.layout.popupwindow_calendar,
				null);

		tipsView = (TextView) popupView
				.findViewById(R.id.tvLeftTips);
		View rightTipsLayout = popupView
				.findViewById(R.id.rightTipsLayout);
		rightTipsLayout.setVisibility(View.GONE);
		tipsView.setText("当天有专家驻场");
		if (calendarPopup == null) {
			calendarPopup = new PopupWindow(popupView,
					ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.MATCH_PARENT, true);

			calendarView = (CalendarView) popupView
					.findViewById(R.id.cyxy_calendar);
			calendarView.setSingleMode(false);
			calendarView.setOnDateSelectListener(this);
			calendarCenterView = (TextView) popupView
					.findViewById(R.id.cyxy_calendar_center);
			loadCalendarData(calendarView.getYearMonth());
			popupView.findViewById(R.id.calendar_left).setOnClickListener(
					new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							// The calendar moves first so the label and the query both use the new
							// month.
							calendarView.inflatePrev();
							String[] yearMonth = calendarView.getYearMonth()
									.split("-");
							// The label joins the year and month parts with nothing between them,
							// dropping the "-".
							calendarCenterView.setText(yearMonth[0] + ""
									+ yearMonth[1] + "");
							loadCalendarData(calendarView.getYearMonth());
						}
					});
			popupView.findViewById(R.id.calendar_right)
					.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							calendarView.inflateNext();
							String[] yearMonth = calendarView.getYearMonth()
									.split("-");
							calendarCenterView.setText(yearMonth[0] + ""
									+ yearMonth[1] + "");
							loadCalendarData(calendarView.getYearMonth());
						}
					});
			String[] yearMonthAry = calendarView.getYearMonth().split("-");
			calendarCenterView.setText(yearMonthAry[0] + "" + yearMonthAry[1]
					+ "");
			calendarPopup.setTouchable(true);
			calendarPopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
			calendarPopup.setOutsideTouchable(true);
			calendarPopup.setFocusable(true);
		}
		calendarPopup.showAsDropDown(anchor);
	}

	@Override
	public void onDateSelected(Date date) {
		// Offline the popup stays open and nothing changes. Otherwise index -1 clears the tab
		// highlight, so no tab claims the picked date.
		if (NetworkUtils.isNetworkAvailable(getContext2())) {
			calendarPopup.dismiss();
			dateAdapter.setSelectedIndex(-1);
			dateAdapter.notifyDataSetChanged();
			// the same load as a date tab's, which also makes the list's adapter when the first load failed or ran offline
			loadZhuchangByDate(new SimpleDateFormat("yyyy-MM-dd").format(date));
		}
	}
}
