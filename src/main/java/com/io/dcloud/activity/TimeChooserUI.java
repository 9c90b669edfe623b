/*
 * Lets the user pick one day on a month calendar and a time span, then hands both back to the
 * launching screen as result extras. The "isPunctually" extra picks the mode: an hour/minute range
 * wheel or a wheel of two times. Each dialog's callback stores the picked values in fields and
 * writes them into the selection text view. Submit requires a tapped day and non-empty selection
 * text, then copies timeStr, selectedDay, hourBegin and hourEnd onto the launch intent and
 * finishes with RESULT_OK. Month paging updates the header label and hides the back button once
 * the shown month is at or before the starting month.
 */
package com.io.dcloud.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.io.dcloud.R;
import com.io.dcloud.common.ui.BaseActivity;
import com.io.dcloud.common.ui.header.HeaderMode;
import com.io.dcloud.customView.CalendarView;
import com.io.dcloud.customView.SpecialCalendar;
import com.io.dcloud.customView.wheel.PunctualTimeWheelDialog;
import com.io.dcloud.customView.wheel.TimeWheelDialog;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 选择时间类
 * 
 */
public class TimeChooserUI extends BaseActivity {

	@ViewInject(R.id.calendar)
	private CalendarView calendar;
	@ViewInject(R.id.calendar_center)
	private TextView calendarCenter;
	@ViewInject(R.id.calendar_left)
	private ImageButton calendarLeftButton;
	@ViewInject(R.id.tvSelectTime)
	TextView selectTimeView;
	/**
	 * Year and month last paged to, parsed from the calendar's "year-month" string; they are only
	 * read by the back-button visibility check.
	 */
	private int selectedYear;
	private int selectedMonth;
	/**
	 * Year and month of the month first shown, captured once in initCalendar, and the baseline for
	 * hiding the back button.
	 */
	private String[] currentDate;
	/**
	 * Day last tapped, as "yyyy-MM-dd"; null until a tap, and submit refuses while it is empty.
	 */
	String selectedDay;
	/**
	 * Range-mode values: the range dialog opens at them and its callback replaces them, so
	 * reopening it shows the last choice.
	 */
	String startHour = "00";
	String startMinute = "00";
	String endHour = "00";
	String endMinute = "00";
	
	/**
	 * Single-time-mode values, passed to PunctualTimeWheelDialog and replaced by its callback in
	 * the same way.
	 */
	String startTime = "00:00";
	String endTime = "00:00";

	/**
	 * Chosen once in onCreate; it decides which dialog opens and how hourBegin and hourEnd are
	 * built on submit.
	 */
	boolean punctually = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_time_chooser);
		// Must follow setContentView, because injection finds the views in the inflated layout.
		ViewUtils.inject(this);

		// With no extra the screen runs in range mode.
		punctually = getIntent().getBooleanExtra("isPunctually", false);
		initHeaderBar(HeaderMode.ICON, HeaderMode.TEXT, HeaderMode.NONE);
		getHeaderBar().getTitleView().setText("");
		// Runs after injection because it uses the injected calendar and label.
		initCalendar();
	}

	private void initCalendar() {
		calendar.setSingleMode(true);
		currentDate = calendar.getYearMonth().split("-");
		// The empty literals join year and month with nothing between them.
		calendarCenter.setText(currentDate[0] + "" + currentDate[1] + "");
		calendar.setOnDateClickListener(new CalendarView.OnDateClickListener() {
			@Override
			public void onDateClick(Date date, SpecialCalendar sDate, View view) {
				// Clears every cell in calendar.childrens so that only the tapped cell ends up
				// highlighted.
				for (int i = 0; i < calendar.childrens.size(); i++) {
					calendar.childrens.get(i).setBackgroundColor(Color.WHITE);
				}
				// With a null view the cells are only cleared, but selectedDay is still updated
				// below.
				if (view != null) {
					view.setBackgroundColor(getResources().getColor(
							R.color.huise));
				}

				selectedDay = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(date);
			}
		});
	}

	// -----------------日期---------------------------------------

	@OnClick({ R.id.calendar_left, R.id.calendar_right, R.id.btnHuodongPublish, R.id.startTime_btn })
	private void onButtonClick(View v) {
		switch (v.getId()) {
		// 日历向前翻页
		case R.id.calendar_left:
			String yearMonth = calendar.previousMonth();
			String[] split = yearMonth.split("-");
			calendarCenter.setText(split[0] + "" + split[1] + "");
			selectedYear = Integer.valueOf(split[0]);
			selectedMonth = Integer.valueOf(split[1]);
			// Hides the back button when the month part is 0, or when the shown month is not after
			// the starting month in the starting year. This branch never shows the button again;
			// only forward paging does.
			if (selectedMonth == 0 || (selectedMonth <= Integer
					.valueOf(currentDate[1])
					&& selectedYear == Integer.valueOf(currentDate[0]))) {
				calendarLeftButton.setVisibility(View.INVISIBLE);
			}
			break;
		// 日历向后翻页
		case R.id.calendar_right:
			yearMonth = calendar.nextMonth();
			split = yearMonth.split("-");
			calendarCenter.setText(split[0] + "" + split[1] + "");
			selectedYear = Integer.valueOf(split[0]);
			selectedMonth = Integer.valueOf(split[1]);
			// Same test as backward paging, but here the button is shown again when the test
			// fails, so paging past the starting month re-enables going back.
			if (selectedMonth == 0 || (selectedMonth <= Integer
					.valueOf(currentDate[1])
					&& selectedYear == Integer.valueOf(currentDate[0]))) {
				calendarLeftButton.setVisibility(View.INVISIBLE);
			} else {
				calendarLeftButton.setVisibility(View.VISIBLE);
			}

			break;
		case R.id.startTime_btn:/* 开始时间 */
			if (!punctually) {/* 选择时间段 */
				TimeWheelDialog timeWheelDialog = new TimeWheelDialog(getContext2(), startHour, startMinute, endHour, endMinute);
				timeWheelDialog.setOnTimeSelectedListener(new TimeWheelDialog.OnTimeSelectedListener() {
					
					@Override
					public void onTimeSelected(String sHour, String sMinute, String eHour, String eMinute) {
						startHour = sHour;
						startMinute = sMinute;
						
						endHour = eHour;
						endMinute = eMinute;
						
						// This "HH:MM-HH:MM" text is what submit checks and sends, so the dialog's
						// strings reach timeStr unchanged.
						selectTimeView.setText(sHour+":"+sMinute+"-"+eHour+":"+eMinute);
					}
				});
				timeWheelDialog.show();
			} else {/* 选择时刻 */
				PunctualTimeWheelDialog timeWheelDialog = new PunctualTimeWheelDialog(getContext2(), startTime, endTime);
				timeWheelDialog.setOnTimeSelectedListener(new PunctualTimeWheelDialog.OnTimeSelectedListener() {
					
					@Override
					public void onTimeSelected(String stime, String etime) {
						startTime = stime;
						endTime = etime;
						
						selectTimeView.setText(stime+"-"+etime);
					}
				});
				timeWheelDialog.show();
			}
			break;
		case R.id.btnHuodongPublish:/* 提交数据 */
			// Breaking without finishing keeps the screen open so the user can finish choosing.
			if (TextUtils.isEmpty(selectedDay)) {
				showMessage("请选择活动日期");
				break;
			}
			if (TextUtils.isEmpty(selectTimeView.getText().toString())) {
				showMessage("请选择活动时段");
				break;
			}
			// Reuses the launch intent, so its original extras, such as isPunctually, go back with
			// the result.
			Intent result = getIntent();
			// Day, a space, then the shown time text, for example "yyyy-MM-dd 09:00-10:30" in
			// range mode.
			result.putExtra("timeStr", selectedDay+" "+selectTimeView.getText().toString());
			result.putExtra("selectedDay", selectedDay);
			if (punctually) {
				result.putExtra("hourBegin", startTime);
				result.putExtra("hourEnd", endTime);
			} else {
				// Range mode joins hour and minute with a colon to match the single-time format.
				result.putExtra("hourBegin", startHour+":"+startMinute);
				result.putExtra("hourEnd", endHour+":"+endMinute);
			}
			// The result must be set before finish so that the caller's onActivityResult receives
			// it.
			setResult(RESULT_OK, result);
			finish();
			break;
		}
	}

}
