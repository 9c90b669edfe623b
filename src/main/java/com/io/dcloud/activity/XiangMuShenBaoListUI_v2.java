/*
 * Shows a month calendar of project-application dates for one area and, below it, the articles of
 * type articleTypeCode for a chosen day. onCreate reads the current area from ConfigManager and
 * wires the header's right button to SwitchAreaUI. It then builds the calendar, which loads that
 * month's marks through CommonManager, and loads today's articles through ArticleManager.
 * areaKeyValue is the state every query reads: an area picked in SwitchAreaUI or a child area
 * picked in the tvArea popup is written into it, and the next calendar or article load sends its
 * key. The article adapter is made on the first successful load and reused after that.
 */
package com.io.dcloud.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.api.core.NetResponseHandler;
import com.api.core.StringKeyValue;
import com.api.pluginv2.article.ArticleItemModel;
import com.api.pluginv2.article.ArticleManager;
import com.api.pluginv2.common.CalendarItem;
import com.api.pluginv2.common.CommonManager;
import com.api.pluginv2.dict.DictItemModel;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.io.dcloud.R;
import com.io.dcloud.adapter.ArticleListAdapter;
import com.io.dcloud.adapter.DictItemAdapter;
import com.io.dcloud.common.ui.BaseActivity;
import com.io.dcloud.common.ui.LabelFilterPanel;
import com.io.dcloud.common.ui.header.HeaderMode;
import com.io.dcloud.common.ui.header.HeaderViewHolder;
import com.io.dcloud.customView.CalendarView;
import com.io.dcloud.customView.FlowLayout;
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
import java.util.Date;
import java.util.List;

public class XiangMuShenBaoListUI_v2 extends BaseActivity implements
		PullToRefreshBase.OnRefreshListener2<ListView>, CalendarView.OnDateSelectListener {
	@ViewInject(R.id.divLine)
	View divLine;
	@ViewInject(R.id.tvArea)
	TextView areaView;
	@ViewInject(R.id.tvSelectedDate)
	TextView selectedDateView;
	List<AccountInfo> itemList;
	/**
	 * Made by the first successful article load, which also turns on pulling; later loads only
	 * swap its items, so it stays null while every load fails or the device is offline.
	 */
	ArticleListAdapter adapter;
	/**
	 * Opens the screen without extras, since the area comes from ConfigManager.
	 */
	public static void start(Context context) {
		context.startActivity(new Intent(context, XiangMuShenBaoListUI_v2.class));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_xiangmushenbao_list_v2);
		ViewUtils.inject(this);

		initHeaderBar(HeaderMode.ICON, HeaderMode.TEXT, HeaderMode.TEXT);
		getHeaderBar().getTitleText().setText(R.string.policy_consultation_item_three);
		// Area set-up must run before initCalendar and loadTodayArticles, as both read
		// areaKeyValue's key.
		initAreaSelector(getHeaderBar());
		initCalendar();
		loadTodayArticles();
	}

	/**
	 * Area that calendar and article queries are filtered by; its key is sent as the area id, and
	 * an empty key is treated as no area.
	 */
	StringKeyValue areaKeyValue;
	String areaId;
	private String areaName;

	/**
	 * Expects ConfigManager to return a non-null current area. With an empty key the header button
	 * shows no text and updateAreaVisibility hides tvArea.
	 */
	private void initAreaSelector(HeaderViewHolder header) {
		areaKeyValue = ConfigManager.getInstance().getCurrentArea();
		areaId = areaKeyValue.getKey();
		if (TextUtils.isEmpty(areaKeyValue.getKey())) {
			areaName = "";
		} else {
			areaName = areaKeyValue.getValue();
		}
		updateAreaVisibility(areaKeyValue.getKey());
		header.getRightTextBtn().setText(areaName);
		// The icon goes left of the area name; setCompoundDrawables needs explicit bounds, here
		// the drawable's own minimum size.
		Drawable drawable = getResources().getDrawable(R.drawable.first_icon09);
		drawable.setBounds(0, 0, drawable.getMinimumWidth(),
				drawable.getMinimumHeight());
		header.getRightTextBtn().setCompoundDrawables(drawable, null, null,
				null);
		header.getRightTextBtn().setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// 1234 is the request code onActivityResult checks before taking the new area.
				SwitchAreaUI.start(XiangMuShenBaoListUI_v2.this, 1234);
			}
		});
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only request 1234 with RESULT_OK is handled, so a cancelled switch keeps the old area
		// and the data on screen.
		switch (requestCode) {
		case 1234:
			if (resultCode == RESULT_OK) {
				// The picked name and id come in the extras "area_name" and "area_id" and are
				// written into areaKeyValue, so every later query uses the new area.
				areaName = data.getStringExtra("area_name");
				getHeaderBar().getRightTextBtn().setText(areaName);
				areaId = data.getStringExtra("area_id");
				areaKeyValue.setKey(areaId);
				areaKeyValue.setValue(areaName);
				updateAreaVisibility(areaId);
				// the calendar's marks and the day's articles are the area's
				initCalendar();
				loadTodayArticles();
			}
			break;

		default:
			break;
		}
	}

	/**
	 * Child areas of the current area; this same list is handed to DictItemAdapter in
	 * showAreaPopup and is refilled in place by updateAreaVisibility.
	 */
	List<DictItemModel> areaItems = new ArrayList<>();
	/**
	 * Shows tvArea and its divider only when the area has child areas. A non-empty id is expected
	 * to be a key of dictionary "05" whose entry has a non-null childrens list.
	 */
	private void updateAreaVisibility(String areaId) {
		if (TextUtils.isEmpty(areaId)) {
			divLine.setVisibility(View.GONE);
			areaView.setVisibility(View.GONE);
		} else {
			DictItemModel item = DictCache.getInstance().getDictMap("05")
					.get(areaId);
			// Cleared and refilled rather than replaced, so the adapter holding this list sees the
			// new children.
			areaItems.clear();
			areaItems.addAll(item.childrens);
			if (areaItems != null && !areaItems.isEmpty()) {
				divLine.setVisibility(View.VISIBLE);
				areaView.setVisibility(View.VISIBLE);
			} else {
				divLine.setVisibility(View.GONE);
				areaView.setVisibility(View.GONE);
			}
		}
	}

	private ListView listView;
	private FlowLayout flowLayout;
	private PopupWindow dropdownPopup;
	PopupWindow areaPopup;
	private DictItemAdapter listAdapter;
	private LabelFilterPanel flowHelper;
	/**
	 * Lets the user pick a child area of the current area. Only the first call finds the list,
	 * makes the adapter and builds the popup; later calls push areaItems into the existing adapter
	 * and show the same popup again, so the view inflated on those calls is not the one displayed.
	 */
	private void showAreaPopup(View anchor) {
		View popupView = getLayoutInflater().inflate(
				R.layout.loginui_selectuserlist, null);
		RelativeLayout rootview = (RelativeLayout) popupView
				.findViewById(R.id.loginui_selectuserlist);
		rootview.setFocusableInTouchMode(true);
		rootview.setOnTouchListener(new View.OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == KeyEvent.KEYCODE_MENU
						&& areaPopup != null && areaPopup.isShowing()) {
					areaPopup.dismiss();
					return true;
				}
				return false;
			}
		});

		if (listView == null) {
			listView = (ListView) popupView
					.findViewById(R.id.loginui_selectuserlist_list);
			listView.setDividerHeight(0);
			listView.setDivider(null);
		}

		if (listAdapter == null) {
			listAdapter = new DictItemAdapter(getContext2(), areaItems);

			listView.setAdapter(listAdapter);
			listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				public void onItemClick(AdapterView<?> parent, View view,
										int position, long id) {
					// The child's name and code replace the area in areaKeyValue and the tvArea
					// label, so a later month change or date tap queries the child area; the
					// articles on screen are not reloaded here.
					areaName = areaItems.get(position).name;
					areaId = areaItems.get(position).code;

					areaKeyValue.setValue(areaName);
					areaKeyValue.setKey(areaId);
					areaView.setText(areaName);
					areaPopup.dismiss();
				}
			});
		} else {
			listAdapter.updateData(areaItems);
			listAdapter.notifyDataSetChanged();
		}
		if (areaPopup == null) {
			// Full screen and focusable with a background set, so a touch outside it or the back
			// key dismisses it.
			areaPopup = new PopupWindow(popupView,
					ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.MATCH_PARENT, true);
			areaPopup.setBackgroundDrawable(new ColorDrawable(0x99000000));
			areaPopup.setOutsideTouchable(true);
			areaPopup.setFocusable(true);
			areaPopup.setTouchable(true);
		}
		areaPopup.showAsDropDown(anchor, 0, 0);
	}

	@ViewInject(R.id.xmsb_refresh_listview)
	PullToRefreshListView refreshListView;
	@ViewInject(R.id.tvHints)
	private TextView hintsView;

	/**
	 * Shows either the article list or the hint view, never both.
	 */
	public void setContentVisible(boolean hasData) {
		if (hasData) {
			hintsView.setVisibility(View.GONE);
			refreshListView.setVisibility(View.VISIBLE);
		} else {
			hintsView.setVisibility(View.VISIBLE);
			refreshListView.setVisibility(View.GONE);
		}
	}

	/**
	 * Loads the articles dated today, formatted yyyy-MM-dd, for areaKeyValue's key. Offline it
	 * does nothing and shows no message; on failure only a message is shown and the list keeps its
	 * previous items and visibility.
	 */
	private void loadTodayArticles() {
		if (NetworkUtils.isNetworkAvailable(getContext2())) {
			setWaitingMessage("");
			ArticleManager.getArticleListByDate(UserSession.getAccessToken(), articleTypeCode, dateFormat.format(new Date()), areaKeyValue.getKey(), null,
					new NetResponseHandler<List<ArticleItemModel>>() {
						@Override
						public void onResultOK(List<ArticleItemModel> result) {
							if (adapter == null) {
								adapter = new ArticleListAdapter(getContext2(), result);
								refreshListView.getRefreshableView().setAdapter(adapter);
								// Mode BOTH enables pull down and pull up, which go to
								// onPullDownToRefresh and onPullUpToRefresh.
								refreshListView.setMode(PullToRefreshBase.Mode.BOTH);
								refreshListView.setOnRefreshListener(XiangMuShenBaoListUI_v2.this);
							} else {
								adapter.setItems(result);
								adapter.notifyDataSetChanged();
							}
							setContentVisible(!result.isEmpty());
						}

						@Override
						public void onResultFailed(String message) {
							showMessage(message);
						}
					});
		}
	}

	/**
	 * Bound by xUtils to tvArea, which updateAreaVisibility shows only when the area has children.
	 */
	@OnClick({R.id.tvArea})
	private void onAreaClick(View view) {
		switch (view.getId()) {
			case R.id.tvArea:
				showAreaPopup(view);
				break;
			default:
				break;
		}
	}

	/**
	 * Pattern for today's query date and for the selected-date label.
	 */
	SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

	/**
	 * Fetches the marks for one month: date is the calendar's year-month value, sent as "date1",
	 * and areaId is sent as "areaid" to the server query "sql_calendar_xiangmushenbao_v2". An
	 * empty result or a failure sets the hint text; neither changes which view is visible.
	 */
	private void loadCalendar(String date, String areaId) {
		if (NetworkUtils.isNetworkAvailable(getContext2())) {
			List<StringKeyValue> filterList = new ArrayList<StringKeyValue>();
			filterList.add(new StringKeyValue("date1", date));
			filterList.add(new StringKeyValue("areaid", areaId));
			showWaitingText("", 2000);
			CommonManager.getCalendarByCode(UserSession.getAccessToken(),
					"sql_calendar_xiangmushenbao_v2", filterList,
					new NetResponseHandler<List<CalendarItem>>() {
						@Override
						public void onResultFailed(String message) {
							hintsView.setText("暂无此地区项目申报信息");
							showMessage(message);
						}

						@Override
						public void onResultOK(List<CalendarItem> result) {
							calendarView.setVisibleDate(result);
							if (result.isEmpty())
								hintsView.setText("暂无此地区项目申报信息");
						}
					});
		}
	}

	CalendarView calendarView;
	TextView calendarCenterView;
	/**
	 * Clears the child-area label, resets areaId from areaKeyValue, wires the calendar and loads
	 * the current month's marks. It runs again after each area switch; setOnClickListener replaces
	 * the earlier listeners, so none pile up. getYearMonth() must contain a "-" or the split
	 * indexing throws.
	 */
	private void initCalendar() {
		areaView.setText("");
		areaId = areaKeyValue.getKey();
		TextView tvLeftTips = (TextView) findViewById(R.id.tvLeftTips);
		TextView tvRightTips = (TextView) findViewById(R.id.tvRightTips);
		tvLeftTips.setText("当天有开始申报的项目");
		tvRightTips.setText("当天有截止申报的项目");
		calendarView = (CalendarView) findViewById(R.id.cyxy_calendar);
		calendarView.setSingleMode(false);
		calendarView.setOnDateSelectListener(this);
		calendarCenterView = (TextView) findViewById(R.id.cyxy_calendar_center);
		loadCalendar(calendarView.getYearMonth(), areaKeyValue.getKey());
		selectedDateView.setText(dateFormat.format(new Date()));
		findViewById(R.id.calendar_left).setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// The calendar moves first, so getYearMonth() gives the new month for both
						// the label and the query.
						calendarView.inflatePrev();
						String[] yearMonth = calendarView.getYearMonth().split(
								"-");
						// The label joins the year and month parts with nothing between them,
						// dropping the "-".
						calendarCenterView.setText(yearMonth[0] + ""
								+ yearMonth[1] + "");
						loadCalendar(calendarView.getYearMonth(),
								areaKeyValue.getKey());
					}
				});
		findViewById(R.id.calendar_right).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				calendarView.inflateNext();
				String[] yearMonth = calendarView.getYearMonth().split("-");
				calendarCenterView.setText(yearMonth[0] + "" + yearMonth[1]
						+ "");
				loadCalendar(calendarView.getYearMonth(),
						areaKeyValue.getKey());
			}
		});
		String[] yearMonthAry = calendarView.getYearMonth().split("-");
		calendarCenterView.setText(yearMonthAry[0] + "" + yearMonthAry[1] + "");
	}

	Date selectedDate;

	/**
	 * Loads the tapped date's articles for areaKeyValue's current key, which may still be a child
	 * area even though its label is cleared first. Unlike loadTodayArticles, a failure also hides
	 * the list. Offline neither the date label nor the list changes.
	 */
	@Override
	public void onDateSelected(Date date) {
		selectedDate = date;
		areaView.setText("");
		if (NetworkUtils.isNetworkAvailable(getContext2())) {
			setWaitingMessage("");
			SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
			String dateString = format.format(date);
			selectedDateView.setText(dateString);
			ArticleManager.getArticleListByDate(UserSession.getAccessToken(), articleTypeCode, dateString, areaKeyValue.getKey(), null,
					new NetResponseHandler<List<ArticleItemModel>>() {
						@Override
						public void onResultOK(List<ArticleItemModel> result) {
							if (adapter == null) {
								adapter = new ArticleListAdapter(getContext2(), result);
								refreshListView.getRefreshableView().setAdapter(adapter);
								refreshListView.setMode(PullToRefreshBase.Mode.BOTH);
								refreshListView.setOnRefreshListener(XiangMuShenBaoListUI_v2.this);
							} else {
								adapter.setItems(result);
								adapter.notifyDataSetChanged();
							}
							setContentVisible(!result.isEmpty());
						}
						@Override
						public void onResultFailed(String message) {
							showMessage(message);
							setContentVisible(false);
						}
					});
		}
	}

	private int count;
	int pageIndex;
	/**
	 * Sent as the article type on every article query of this screen.
	 */
	String articleTypeCode = "9902";

	/**
	 * Pull down and pull up both end the refresh at once without loading anything.
	 */
	@Override
	public void onPullDownToRefresh(
			PullToRefreshBase<ListView> refreshView) {
		refreshListView.onRefreshComplete();
	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
		refreshListView.onRefreshComplete();
	}
}
