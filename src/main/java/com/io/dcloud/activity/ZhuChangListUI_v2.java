/*
 * Lists the entries that ZhuchangManager returns for one chosen day. The day comes either from a
 * horizontal strip of seven day tabs or from a month calendar. onCreate builds the tabs and the
 * calendar, then loads the list for the first tab. The calendar's month data is fetched separately
 * through CommonManager. Each fetch hands this activity to a callback object, and setListShown
 * switches between the list and the empty hint. The calendar panel opens and closes by animating
 * its height between 0 and calendarHeight.
 */
package com.io.dcloud.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.api.core.StringKeyValue;
import com.api.pluginv2.common.CommonManager;
import com.api.pluginv2.zhuchang.ZhuchangManager;
import com.io.dcloud.R;
import com.io.dcloud.adapter.NavTabAdapter;
import com.io.dcloud.adapter.ZhuchangAdapter;
import com.io.dcloud.common.AnimationHelper;
import com.io.dcloud.common.ui.header.HeaderMode;
import com.io.dcloud.common.ui.BaseActivity;
import com.io.dcloud.customView.CalendarView;
import com.io.dcloud.customView.HorizontalListView;
import com.io.dcloud.manager.UserSession;
import com.io.dcloud.model.AccountInfo;
import com.io.dcloud.utils.DensityUtils;
import com.io.dcloud.utils.NetworkUtils;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Implements CalendarView.OnDateSelectListener so a tapped calendar day can replace the day-tab
 * selection as the source of the list query.
 */
public class ZhuChangListUI_v2 extends BaseActivity implements CalendarView.OnDateSelectListener {

    @ViewInject(R.id.sVcontainer)
    ScrollView scrollContainer;

    public static void start(Context context) {
        Intent starter = new Intent(context, ZhuChangListUI_v2.class);
        context.startActivity(starter);
    }

    @ViewInject(R.id.no_data_hint)
    private View noDataHint;
    @ViewInject(R.id.nav_listview)
    HorizontalListView navListView;
    /**
     * Adapter over dateItems; its selected index marks which day tab is highlighted, and
     * onDateSelected clears it.
     */
    NavTabAdapter dateAdapter;
    /**
     * Seven entries built in initDateNav, in day order starting with today.
     */
    List<AccountInfo> dateItems;
    @ViewInject(R.id.zhuchang_list_view)
    ListView zhuchangListView;
    ZhuchangAdapter zhuchangAdapter;

    @ViewInject(R.id.calendarLayout)
    View calendarLayout;
    @ViewInject(R.id.zhuchangPublishLayout)
    RelativeLayout publishLayout;
    /**
     * Expanded calendar height in pixels, set in onWindowFocusChanged; until the window first
     * gains focus it stays 0, so animateCalendar then runs from 0 to 0.
     */
    private int calendarHeight;

    CalendarView calendarView;
    TextView calendarCenterText;
    private TextView leftTipsText;
    private int selectedPosition;
    int shownMonth;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_zhuchang_list_v2);
        ViewUtils.inject(this);

        this.initHeaderBar(HeaderMode.ICON, HeaderMode.TEXT, HeaderMode.NONE);
        this.getHeaderBar().getTitleView().setText("专家驻场");

        // initDateNav must run before the load below because it fills dateItems; index 0 is
        // today's entry.
        initDateNav();
        initViews();

        // The first tab's getPassword() value is what is sent as the date, so the screen opens on
        // today's list.
        loadZhuchangList(dateItems.get(0).getPassword());

        // The publish bar stays only when usertype_id is "01" and the session is authenticated;
        // usertype_id is read first, so getUser() must be non-null here.
        if(!UserSession.getUser().usertype_id.equals("01") || !UserSession.isAuthenticated()) {
            publishLayout.setVisibility(View.GONE);

            // With the publish bar gone, the scroll container's bottom margin is dropped to 0 so
            // the list takes the freed space.
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) scrollContainer.getLayoutParams();
            params.bottomMargin = 0;
            scrollContainer.setLayoutParams(params);
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            // 350 dp is converted to pixels only once the window has focus, when a context and
            // display metrics are ready.
            calendarHeight = DensityUtils.dip2px(getContext2(), 350.0F);
        }
    }

    /**
     * Builds one tab per day from today through six days ahead, each pairing a display label with
     * a yyyy-MM-dd string.
     */
    private void initDateNav() {
        dateItems = new ArrayList<AccountInfo>();
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());

        dateItems.add(new AccountInfo("今天", dateFormat.format(calendar.getTime())));
        // Calendar.add rolls over month and year ends, so a tab after the last day of a month
        // shows the first of the next month.
        calendar.add(Calendar.DATE, 1);
        dateItems.add(new AccountInfo("明天", dateFormat.format(calendar.getTime())));
        calendar.add(Calendar.DATE, 1);
        dateItems.add(new AccountInfo("后天", dateFormat.format(calendar.getTime())));
        calendar.add(Calendar.DATE, 1);
        dateItems.add(new AccountInfo("3天后", dateFormat.format(calendar.getTime())));
        calendar.add(Calendar.DATE, 1);
        dateItems.add(new AccountInfo("4天后", dateFormat.format(calendar.getTime())));
        calendar.add(Calendar.DATE, 1);
        dateItems.add(new AccountInfo("5天后", dateFormat.format(calendar.getTime())));
        calendar.add(Calendar.DATE, 1);
        dateItems.add(new AccountInfo("6天后", dateFormat.format(calendar.getTime())));

        dateAdapter = new NavTabAdapter(getContext2(), dateItems);
        navListView.bindAdapter(dateAdapter);
        navListView.setOnItemClickListener(new ZhuChangListV2ItemClickListener(this));
    }

    /**
     * The list and the no-data hint are always shown in opposite states, so exactly one of them is
     * visible.
     */
    public void setListShown(boolean isShown) {
        if (isShown) {
            noDataHint.setVisibility(View.GONE);
            zhuchangListView.setVisibility(View.VISIBLE);
        } else {
            noDataHint.setVisibility(View.VISIBLE);
            zhuchangListView.setVisibility(View.GONE);
        }
    }

    /**
     * Offline, this does nothing and shows no waiting message, so the previous list stays on
     * screen.
     */
    void loadZhuchangList(String date) {
        if (NetworkUtils.isNetworkAvailable(getContext2())) {
            setWaitingMessage("加载中");

            // The result is handled by ZhuchangListV2Callback, which receives this activity.
            ZhuchangManager.getZhuchangListByDate(UserSession.getAccessToken(),
                    date, new ZhuchangListV2Callback(this));
        }

    }

    @OnClick({R.id.calendar_icon, R.id.btnHuodongPublish, R.id.btnZhuchangPublish})
    private void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.calendar_icon:
                if (calendarLayout != null) {
                    // Collapse the calendar when it is expanded, otherwise expand it
                    if (calendarLayout.getMeasuredHeight() != 0) {
                        animateCalendar(false);
                    } else {
                        animateCalendar(true);
                    }
                }
                break;
            case R.id.btnHuodongPublish:
                HuodongPublishUI.start(getContext2());
                break;
            case R.id.btnZhuchangPublish:
                ZhuchangApplyUI.start(getContext2());
                break;
        }
    }

    /**
     * Requests the month's markers for the calendar, sending the given year-month string as the
     * "date1" parameter.
     */
    void loadCalendarList(String date) {
        if (NetworkUtils.isNetworkAvailable(getContext2())) {
            List<StringKeyValue> queryParams = new ArrayList<StringKeyValue>();
            queryParams.add(new StringKeyValue("date1", date));

            showWaitingText("加载中", 1000);

            // "sql_calendar_zhuchang" names the server-side query; the reply goes to
            // CalendarV2ChangeCallback with this activity.
            CommonManager.getCalendarByCode(UserSession.getAccessToken(),
                    "sql_calendar_zhuchang", queryParams, new CalendarV2ChangeCallback(this));
        }
    }

    private void initViews() {
        leftTipsText = (TextView) findViewById(R.id.tvLeftTips);
        findViewById(R.id.rightTipsLayout).setVisibility(View.GONE);

        leftTipsText.setText("当天有专家驻场");

        calendarView = (CalendarView) findViewById(R.id.cyxy_calendar);
        calendarView.setSelectionEnabled(false);
        calendarView.setOnDateSelectListener(this);
        calendarCenterText = (TextView) findViewById(R.id.cyxy_calendar_center);
        // The first calendar fetch uses whatever month CalendarView shows initially; the arrow
        // listeners below handle later months.
        loadCalendarList(calendarView.getYearMonth());
        findViewById(R.id.calendar_left).setOnClickListener(new PrevMonthV2ClickListener(this));
        findViewById(R.id.calendar_right).setOnClickListener(new NextMonthV2ClickListener(this));

        // getYearMonth() is split on "-" so the header shows part 0 as the year and part 1 as the
        // month.
        String[] datePart = calendarView.getYearMonth().split("-");
        calendarCenterText.setText(datePart[0] + "年  " + datePart[1] + "月");
    }

    @Override
    public void onDateSelected(Date date) {
        if (NetworkUtils.isNetworkAvailable(getContext2())) {
            setWaitingMessage("加载中");
            // -1 matches none of the seven tabs, so no day tab stays highlighted while a calendar
            // day drives the list.
            dateAdapter.setSelectedIndex(-1);
            dateAdapter.notifyDataSetChanged();

            // Uses the same yyyy-MM-dd format as the tab dates, so both paths send dates in one
            // shape.
            String dateString = new SimpleDateFormat("yyyy-MM-dd").format(date);
            // Uses ZhuchangListV2RefreshCallback rather than the callback used by
            // loadZhuchangList.
            ZhuchangManager.getZhuchangListByDate(UserSession.getAccessToken(),
                    dateString, new ZhuchangListV2RefreshCallback(this));
        }
    }

    /**
     * Showing animates the height from 0 to calendarHeight, and hiding animates it from
     * calendarHeight to 0, over 200.
     */
    void animateCalendar(boolean toShow) {
        AnimationHelper.getInstance().animateHeight(calendarLayout, 200L, toShow ? 0 : calendarHeight, toShow ? calendarHeight : 0);
    }

}
