/*
 * Shows a screen of local activities for a chosen area: a horizontal strip of the next seven days
 * with per-day counts, a list of activities, a short article list and a popup month calendar.
 * onCreate wires the header, builds the strip and loads both lists. The area picked through the
 * header button comes back in onActivityResult and is stored in areaKeyValue and areaId, which
 * every later request sends. Tapping a day in the strip or picking one in the calendar calls
 * loadDayList, which replaces the activity adapter, and a calendar pick clears the strip's
 * selection in the shared calendarAdapter. Every request is skipped when offline; the strip then
 * shows its dates without counts.
 */
package com.io.dcloud.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.api.core.BaseHttpListener;
import com.api.core.StringKeyValue;
import com.api.pluginv2.article.ArticleManager;
import com.api.pluginv2.article.ChuangyeKetangResultModel;
import com.api.pluginv2.common.CalendarModel;
import com.api.pluginv2.common.CalendarResultModel;
import com.api.pluginv2.common.CommonManager;
import com.api.pluginv2.huodong.HuodongManager;
import com.api.pluginv2.huodong.HuodongResultModel;
import com.io.dcloud.R;
import com.io.dcloud.adapter.ArticleListAdapter;
import com.io.dcloud.adapter.HuodongAdapter;
import com.io.dcloud.adapter.NavTabAdapter;
import com.io.dcloud.common.ui.BaseActivity;
import com.io.dcloud.common.ui.header.HeaderMode;
import com.io.dcloud.common.ui.header.HeaderViewHolder;
import com.io.dcloud.common.ui.title.TitleTextUtil;
import com.io.dcloud.customView.CalendarView;
import com.io.dcloud.customView.HorizontalListView;
import com.io.dcloud.dict.ConfigManager;
import com.io.dcloud.manager.UserSession;
import com.io.dcloud.model.AccountInfo;
import com.io.dcloud.utils.ActivityUtils;
import com.io.dcloud.utils.NetworkUtils;
import com.io.dcloud.utils.StringUtils;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class ChuangYeXueYuanListUI extends BaseActivity implements CalendarView.OnDateSelectListener {
    /**
     * Adds FLAG_ACTIVITY_NEW_TASK so a caller holding a non-Activity context, such as the
     * application context, can start this screen without a runtime exception.
     */
    public static void start(Context context) {
        Intent i = new Intent(context, ChuangYeXueYuanListUI.class);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(i);
    }

    @ViewInject(R.id.nav_listview)
    HorizontalListView navListView;


    @ViewInject(R.id.huodongPublishLayout)
    RelativeLayout publishLayout;

    HuodongAdapter huodongAdapter;
    ArticleListAdapter ketangAdapter;
    /**
     * Holds the area read from ConfigManager in initTitleBar; onActivityResult writes a newly
     * picked area into this same object, and areaId mirrors its key for every request.
     */
    private StringKeyValue areaKeyValue;
    String areaId;
    private String areaName;

    @ViewInject(R.id.tvNoContent)
    TextView noContentText;

    @ViewInject(R.id.huodong_list_view)
    ListView huodongListView;

    @ViewInject(R.id.cykt_list_view)
    ListView cyktListView;

    @ViewInject(R.id.tvHints)
    private TextView hintsText;
    @ViewInject(R.id.cykt_list_title)
    private ViewGroup cyktListTitle;
    @ViewInject(R.id.hudong_list_title)
    ViewGroup hudongListTitle;
    private PopupWindow calendarPopup;
    CalendarView calendarView;
    TextView calendarCenterText;
    String startDate;
    String endDate;
    NavTabAdapter calendarAdapter;
    /**
     * The seven day entries of the strip; each keeps its yyyy-MM-dd date as the second AccountInfo
     * constructor argument, which the strip's click handler reads back through getPassword().
     */
    List<AccountInfo> dateItems;

    /**
     * Formats the strip dates and the date parameter of every activity query as yyyy-MM-dd;
     * onDateSelected uses its own instance with the same pattern.
     */
    @SuppressLint("SimpleDateFormat")
    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chuangyexueyuan_list);
        // Binds every @ViewInject field and the @OnClick handler; the view fields stay null until
        // this runs, so it must come before initTitleBar, initDateNav and the loads.
        ViewUtils.inject(this);
        initHeaderBar(HeaderMode.ICON, HeaderMode.TEXT, HeaderMode.TEXT);
        getHeaderBar().getTitleText().setText(R.string.chuangyexueyuan);
        initTitleBar(getHeaderBar());
        // initTitleBar runs first because it sets areaId, which the strip request here and the
        // lists in loadHuodongList both send.
        initDateNav();
        setupListTitles();
        loadHuodongList();
        // The publish entry is shown only to an authenticated user whose usertype_id is not "04";
        // for everyone else it is hidden.
        if ((!UserSession.getUser().usertype_id.equals("04")) && UserSession.isAuthenticated()) {
            publishLayout.setVisibility(View.VISIBLE);
        } else {
            publishLayout.setVisibility(View.GONE);
        }


        // The article title group holds a right_2nd_text view, and tapping it opens
        // ArticleChuangyeKetangListUI.
        ViewGroup vg = (ViewGroup) findViewById(R.id.cykt_list_title);
        View ketangMoreButton = vg.findViewById(R.id.right_2nd_text);
        ketangMoreButton.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                ArticleChuangyeKetangListUI.start(ChuangYeXueYuanListUI.this, "");
            }
        });
    }

    /**
     * Reads the current area, labels the header's right button with its name and an icon, and
     * makes that button open the area picker; the pick comes back through onActivityResult.
     */
    private void initTitleBar(HeaderViewHolder header) {
        areaKeyValue = ConfigManager.getInstance().getCurrentArea();
        areaId = areaKeyValue.getKey();

        // An empty key means no area is chosen, so the label stays blank even if the stored value
        // has text.
        if (TextUtils.isEmpty(areaKeyValue.getKey())) {
            areaName = "";
        } else {
            areaName = areaKeyValue.getValue();
        }

        header.getRightTextBtn().setText(areaName);
        Drawable d = getResources().getDrawable(R.drawable.first_icon09);
        // setCompoundDrawables draws nothing for a drawable without bounds, so the bounds are
        // first set to its minimum size.
        d.setBounds(0, 0, d.getMinimumWidth(), d.getMinimumHeight());
        header.getRightTextBtn().setCompoundDrawables(d, null, null, null);

        header.getRightTextBtn().setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(ActivityUtils.ACTION_ONLY_AREA_LIST);
                i.putExtra(ActivityUtils.EXTRA_OnlyMainCitys, true);
                i.putExtra(ActivityUtils.EXTRA_AreasCacheType, 2);
                i.putExtra(ActivityUtils.EXTRA_ParentId, 0);
                // Request code 1234 is the only one onActivityResult acts on; any other code is
                // ignored there.
                startActivityForResult(i, 1234);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 1234:
                // A cancelled pick returns another result code and leaves the area, the strip and
                // the lists untouched.
                if (resultCode == RESULT_OK) {
                    areaName = data.getStringExtra("area_name");
                    getHeaderBar().getRightTextBtn().setText(areaName);
                    areaId = data.getStringExtra("area_id");
                    // The picked id and name go into areaKeyValue as well as into the fields, so
                    // the two stay in step.
                    areaKeyValue.setKey(areaId);
                    areaKeyValue.setValue(areaName);
                    // the date strip's counts and the activities are the area's
                    initDateNav();
                    loadHuodongList();
                }
                break;

            default:
                break;
        }
    }

    // Builds the seven-day navigation strip starting today and loads its activity counts
    private void initDateNav() {

        // Today and the six days after it give seven entries, and the day after the last entry,
        // weekEnd, is sent as date2. For a today of D the strip shows D to D+6, and the request
        // sends date1 D and date2 D+7.
        dateItems = new ArrayList<>();
        Calendar day = Calendar.getInstance();
        day.setTime(new Date());

        String today = dateFormat.format(day.getTime());
        dateItems.add(new AccountInfo("", today));
        day.add(Calendar.DATE, 1);
        dateItems.add(new AccountInfo("", dateFormat.format(day.getTime())));
        day.add(Calendar.DATE, 1);
        dateItems.add(new AccountInfo("", dateFormat.format(day.getTime())));
        day.add(Calendar.DATE, 1);
        dateItems.add(new AccountInfo("", dateFormat.format(day.getTime())));
        day.add(Calendar.DATE, 1);
        dateItems.add(new AccountInfo("", dateFormat.format(day.getTime())));
        day.add(Calendar.DATE, 1);
        dateItems.add(new AccountInfo("", dateFormat.format(day.getTime())));
        day.add(Calendar.DATE, 1);
        dateItems.add(new AccountInfo("", dateFormat.format(day.getTime())));
        day.add(Calendar.DATE, 1);
        String weekEnd = dateFormat.format(day.getTime());
        // When offline the strip still gets its seven dates, only without counts.
        if (NetworkUtils.isNetworkAvailable(getContext2())) {
            List<StringKeyValue> paramList = new ArrayList<StringKeyValue>();
            paramList.add(new StringKeyValue("date1", today));
            paramList.add(new StringKeyValue("date2", weekEnd));
            paramList.add(new StringKeyValue("areaid", areaId));
            setWaitingMessage("");
            // The counts come from the server query code "sql_nav_huodong" for the chosen area;
            // every outcome rebuilds calendarAdapter, so any earlier day selection is lost.
            CommonManager.getCalendarByCode(UserSession.getAccessToken(), "sql_nav_huodong", paramList, new BaseHttpListener<CalendarResultModel>() {

                @Override
                public void onSuccessResult(CalendarResultModel responseInfo) {
                    dismissWaiting();
                    List<CalendarModel> calendars = null;
                    // calendars stays null for a null response, null or empty data, or a negative
                    // msg_code, and the three-argument adapter then gets null for the counts.
                    if (!StringUtils.isEmpty(responseInfo)) {
                        if (!StringUtils.isEmpty(responseInfo.data)) {
                            if (responseInfo.data.size() == 0 || responseInfo.msg_code < 0) {

                            } else {
                                // The response data is copied into a new list before it reaches
                                // the adapter.
                                calendars = new ArrayList<CalendarModel>(responseInfo.data);
                            }
                        }
                    }

                    calendarAdapter = new NavTabAdapter(getContext2(), dateItems, calendars);
                    navListView.setAdapter(calendarAdapter);
                }

                @Override
                public void onFailure(String error) {
                    dismissWaiting();
                    // On failure the two-argument adapter shows the dates alone, and the error
                    // text is shown.
                    calendarAdapter = new NavTabAdapter(getContext2(), dateItems);
                    navListView.setAdapter(calendarAdapter);
                    showMessage(error);
                }

                @Override
                public void onErrorResult(String errorMsg) {
                    dismissWaiting();
                    showMessage(errorMsg);
                    calendarAdapter = new NavTabAdapter(getContext2(), dateItems);
                    navListView.setAdapter(calendarAdapter);
                }

            });
        } else {
            calendarAdapter = new NavTabAdapter(getContext2(), dateItems);
            navListView.setAdapter(calendarAdapter);
        }
        // A tap marks that day as selected and loads the activities for the date stored in its
        // entry.
        navListView.setOnItemClickListener(new OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                calendarAdapter.setSelectedIndex(position);
                calendarAdapter.notifyDataSetChanged();

                loadDayList(calendarAdapter.getDataSource().get(position).getPassword());
            }
        });


    }


    /**
     * Switches the activity section between the hint text and the activity list; the article list
     * has its own empty view, handled in loadHuodongList.
     */
    public void setListVisible(boolean isVisible) {
        if (isVisible) {
            hintsText.setVisibility(View.GONE);
            huodongListView.setVisibility(View.VISIBLE);
        } else {
            hintsText.setVisibility(View.VISIBLE);
            huodongListView.setVisibility(View.GONE);
        }
    }

    /**
     * date is the calendar's getYearMonth() string, sent as date1 together with the area to the
     * query "sql_calendar_huodong_v2". A null or empty result leaves the calendar as it was, and
     * nothing is sent when offline.
     */
    private void loadCalendarList(String date) {
        if (NetworkUtils.isNetworkAvailable(getContext2())) {
            List<StringKeyValue> paramList = new ArrayList<StringKeyValue>();
            paramList.add(new StringKeyValue("date1", date));
            paramList.add(new StringKeyValue("areaid", areaId));
            setWaitingMessage("");
            CommonManager.getCalendarByCode(UserSession.getAccessToken(), "sql_calendar_huodong_v2", paramList, new BaseHttpListener<CalendarResultModel>() {

                @Override
                public void onSuccessResult(CalendarResultModel responseInfo) {
                    dismissWaiting();
                    // the month's days with activities: only they can be picked in the calendar
                    if (!StringUtils.isEmpty(responseInfo) && !StringUtils.isEmpty(responseInfo.data)) {
                        calendarView.setVisibleDate(responseInfo.data);
                    }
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
     * Sends two independent requests: the article list, which toggles noContentText against
     * cyktListView, and today's activities in the area, which drive setListVisible. Their
     * callbacks touch different views, so they can finish in either order; only the activity
     * request opens and dismisses the waiting dialog.
     */
    private void loadHuodongList() {
        if (NetworkUtils.isNetworkAvailable(getContext2())) {
            // The arguments 0 and 3 are fixed here; the full article list is reached through the
            // title's more button.
            ArticleManager.getChuangyeKetangList(0, 3, new BaseHttpListener<ChuangyeKetangResultModel>() {

                @Override
                public void onSuccessResult(ChuangyeKetangResultModel responseInfo) {
                    // A null response, null or empty data, or a negative msg_code counts as no
                    // content.
                    if (StringUtils.isEmpty(responseInfo) || StringUtils.isEmpty(responseInfo.data)
                            || responseInfo.data.size() == 0 || responseInfo.msg_code < 0) {
                        noContentText.setVisibility(View.VISIBLE);
                        cyktListView.setVisibility(View.GONE);
                    } else {
                        noContentText.setVisibility(View.GONE);
                        cyktListView.setVisibility(View.VISIBLE);
                        ketangAdapter = new ArticleListAdapter(getContext2(), responseInfo.data);
                        cyktListView.setAdapter(ketangAdapter);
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


            setWaitingMessage("");
            HuodongManager.getHuodongListByStartTime(new BaseHttpListener<HuodongResultModel>() {

                @Override
                public void onSuccessResult(HuodongResultModel responseInfo) {
                    dismissWaiting();
                    // The same empty test shows a no-activities message and the hint text;
                    // otherwise a new HuodongAdapter replaces the old one.
                    if (StringUtils.isEmpty(responseInfo) || StringUtils.isEmpty(responseInfo.data)
                            || responseInfo.data.size() == 0 || responseInfo.msg_code < 0) {
                        showMessage("没有相关的活动信息");
                        setListVisible(false);
                    } else {
                        setListVisible(true);
                        huodongAdapter = new HuodongAdapter(getContext2(), responseInfo.data);
                        huodongListView.setAdapter(huodongAdapter);
                    }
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

            }, UserSession.getAccessToken(), dateFormat.format(new Date()), areaId);
        }
    }


    /**
     * Fills both section title bars; only the article title gets true as its fourth argument, and
     * that title holds the view that onCreate wires to the full article list.
     */
    private void setupListTitles() {
        TitleTextUtil.setTitleTexts(hudongListTitle, "", "", false, "");
        TitleTextUtil.setTitleTexts(cyktListTitle, "", "", true, "");
    }

    /**
     * ViewUtils.inject in onCreate binds this handler to the calendar icon and the publish button.
     */
    @OnClick({R.id.calendar_icon, R.id.btnHuodongPublish})
    private void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.calendar_icon:
                showCalendarPopup(view);
                break;
            case R.id.btnHuodongPublish:
                HuodongPublishUI.start(getContext2());
                break;
            default:
                break;
        }
    }

    /**
     * Opens the month calendar below v and builds the popup only on the first call; later calls
     * reuse it and keep the month that was last shown.
     */
    private void showCalendarPopup(View v) {

        View popupView = LayoutInflater.from(getContext2()).inflate(R.layout.popupwindow_calendar, null);
        // On first use the calendar is set to report picks to onDateSelected, and the pickable
        // days of its current month are requested at once.
        if (calendarPopup == null) {
            calendarPopup = new PopupWindow(popupView,
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT, true);

            calendarView = (CalendarView) popupView
                    .findViewById(R.id.cyxy_calendar);
            calendarView.setSingleMode(false);
            calendarView.setDateListener(this);
            calendarCenterText = (TextView) popupView
                    .findViewById(R.id.cyxy_calendar_center);
            loadCalendarList(calendarView.getYearMonth());

            // Moving a month clears the strip's selection, because the day shown there no longer
            // matches, and reloads the pickable days; calendarAdapter is null while the strip
            // request is still pending.
            popupView.findViewById(R.id.calendar_left).setOnClickListener(
                    new OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            calendarView.clickLeftMonth();
                            String yearMonth = calendarView.getYearMonth();
                            // The header text joins the first two '-'-separated parts of
                            // getYearMonth(), so that string must contain at least one '-'.
                            String[] s = yearMonth.split("-");
                            calendarCenterText.setText(s[0] + "" + s[1]
                                    + "");
                            if (calendarAdapter != null) {
                                calendarAdapter.setSelectedIndex(-1);
                                calendarAdapter.notifyDataSetChanged();
                            }
                            loadCalendarList(calendarView.getYearMonth());
                        }
                    });

            popupView.findViewById(R.id.calendar_right).setOnClickListener(
                    new OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            calendarView.clickRightMonth();
                            String yearMonth = calendarView.getYearMonth();
                            String[] s = yearMonth.split("-");
                            calendarCenterText.setText(s[0] + "" + s[1]
                                    + "");
                            if (calendarAdapter != null) {
                                calendarAdapter.setSelectedIndex(-1);
                                calendarAdapter.notifyDataSetChanged();
                            }
                            loadCalendarList(calendarView.getYearMonth());
                        }
                    });
            // The same header text is set once when the popup is built, so it matches the month
            // first shown.
            String yearMonth = calendarView.getYearMonth();
            String[] s = yearMonth.split("-");
            calendarCenterText.setText(s[0] + "" + s[1] + "");

            calendarPopup.setTouchable(true);
            // A background drawable lets a touch outside the popup dismiss it; the colour has
            // alpha 0, so it is transparent.
            calendarPopup.setBackgroundDrawable(new ColorDrawable(0x000000));
            calendarPopup.setOutsideTouchable(true);
            calendarPopup.setFocusable(true);
        }
        // Shown as a drop-down anchored to the tapped calendar icon.
        calendarPopup.showAsDropDown(v);
    }

    @Override
    public void onDateSelected(Date dateClick) {
        // When offline the pick is ignored and the popup stays open.
        if (NetworkUtils.isNetworkAvailable(getContext2())) {
            calendarPopup.dismiss();
            // null while the date strip's request is still on its way
            if (calendarAdapter != null) {
                calendarAdapter.setSelectedIndex(-1);
                calendarAdapter.notifyDataSetChanged();
            }

            // The picked day is formatted with the same yyyy-MM-dd pattern the strip entries use,
            // so both paths send loadDayList the same kind of string.
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            loadDayList(format.format(dateClick));
        }
    }

    // the activities starting on the day
    private void loadDayList(String date) {
        // Uses the same empty test and adapter replacement as the activity request in
        // loadHuodongList, but for the given date; nothing is sent when offline.
        if (NetworkUtils.isNetworkAvailable(getContext2())) {
            setWaitingMessage("");
            HuodongManager.getHuodongListByStartTime(new BaseHttpListener<HuodongResultModel>() {

                @Override
                public void onSuccessResult(HuodongResultModel responseInfo) {
                    dismissWaiting();
                    if (StringUtils.isEmpty(responseInfo) || StringUtils.isEmpty(responseInfo.data)
                            || responseInfo.data.size() == 0 || responseInfo.msg_code < 0) {
                        showMessage("没有相关的活动信息");
                        setListVisible(false);
                    } else {
                        setListVisible(true);
                        huodongAdapter = new HuodongAdapter(getContext2(), responseInfo.data);
                        huodongListView.setAdapter(huodongAdapter);
                    }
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

            }, UserSession.getAccessToken(), date, areaId);
        }
    }
}
