/*
 * Draws a month calendar: a weekday row above a 6 by 7 grid of 42 cells holding the previous
 * month's tail, the shown month and the next month's head, with outside days painted in the
 * background colour. onMeasure fixes the size from the screen, onLayout builds the CalendarStyle
 * metrics and paints, and onDraw rebuilds dayNumbers and the offsets on every pass before painting
 * today, model markers and the selection. The calendar field is shared scratch state that drawing,
 * navigation and touch code reset with setTime before use. A touch-down picks a cell and date; the
 * touch-up reports it to the listeners.
 */
package com.io.dcloud.customView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import com.api.pluginv2.common.CalendarModel;
import com.io.dcloud.utils.ActivityStateUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class CalendarView extends View implements View.OnTouchListener {
  	private CalendarStyle style;
	private Calendar calendar;
	/**
	 * Dates of cell 0 and cell 41, set by computeDayNumbers; drawDecorations skips its range
	 * search when the start-to-end range lies wholly outside them.
	 */
	private Date firstCellDate;
	private Date lastCellDate;
	/**
	 * Any date inside the shown month; only its year and month decide the grid, and month
	 * navigation moves it one month at a time.
	 */
	private Date currentDate;
	// 今天的日期
	private Date today;
	/**
	 * Cell index of day 1, from 0 for a month starting on a Monday up to 7 for one starting on a
	 * Sunday, when the whole first row shows previous-month days.
	 */
	private int firstDayOffset;
	// 结束的日期
	private Date endDate;
	// 选中的日期
	private Date selectedDate;
	// 开始的日期
	private Date startDate;
	/**
	 * Row-major cell index 0..41 of the last tapped cell, also settable through
	 * setSelectedPosition.
	 */
	private int selectedIndex; 
	/**
	 * Set on ACTION_DOWN when the touch lands below the weekday row and cleared on ACTION_UP, so a
	 * release reports a date only after a down inside the grid.
	 */
	private boolean daySelected;
	/**
	 * First cell after the month's last day; cells from here to 41 show next-month days.
	 */
	private int lastDayOffset;
	/**
	 * Day-of-month number shown in each of the 42 cells, rebuilt by computeDayNumbers on every
	 * draw.
	 */
	private int[] dayNumbers = new int[42];
	private OnDateSelectListener dateListener;
	private static final String LOG_TAG = "anCalendar";
	// 圆形背景的尺寸
	private float circleRadius = 30f;
	/**
	 * Per-day markers; onDraw iterates this list without a null check, so it must not be null when
	 * the view draws.
	 */
	private List<CalendarModel> models = new ArrayList<CalendarModel>();
	/**
	 * In single mode the selection circle is drawn and any tap on the shown month is reported;
	 * otherwise only days with a counted model are reported.
	 */
	private boolean singleMode = true;

	public interface OnDateSelectListener { 
		public void onDateSelected(Date date);
	}

	/**
	 * Told on every tap of a day of the shown month in single mode. The calendar is drawn, not
	 * built from cell views, so sDate and view are null and childrens stays empty.
	 */
	public interface OnDateClickListener {
		public void onDateClick(Date date, SpecialCalendar sDate, View view);
	}

	private OnDateClickListener dateClickListener;
	public List<View> childrens = new ArrayList<View>();

	/**
	 * Pixel metrics and paints, all unset until initLayout runs from onLayout, so onDraw depends
	 * on a layout pass having happened first.
	 */
	private class CalendarStyle {
		public float density;
		public int viewWidth;
		public int viewHeight;
		public float headerHeight;
		public float weekRowHeight;
		public float cellWidth;
		public float cellHeight;
		public float strokeWidth;
		public int backgroundColor = Color.parseColor("#FFFFFF");
		public Paint linePaint;
		public Path gridPath;
		public Paint dayPaint;
		public Paint weekPaint;
		public Paint fillPaint; 
		public Paint circlePaint; 
		public Paint dateTextPaint; 
		public String[] weekNames = { "周日", "周一", "周二", "周三", "周四", "周五",
				"周六" };
		private int selectedColor  = Color.parseColor("#3E95DD");
		private int rangeColor  = Color.parseColor("#7F8A99");
		private int todayColor  = Color.parseColor("#54788D");
		private int textColor = Color.parseColor("#101010");
		public void initLayout() { 
			// The height splits into a weekday row of 0.91 of a seventh and six equal cell rows:
			// for a 700 px view, unitHeight is 100, weekRowHeight 91 and cellHeight 101.5.
			float unitHeight = viewHeight / 7f;
			headerHeight = 0;
			weekRowHeight = (float) ((unitHeight + 0.3f * unitHeight) * 0.7);
			cellHeight = (viewHeight - headerHeight - weekRowHeight) / 6f;
			cellWidth = viewWidth / 7f;

			linePaint = new Paint();
			linePaint.setStyle(Paint.Style.STROKE);
			// Half a dip but never under 1 px, so on a density 1 screen the width is 1 rather than
			// 0.5.
			strokeWidth = (float) (0.5 * density);
			strokeWidth =  (strokeWidth < 1 ? 1 : strokeWidth);
			linePaint.setStrokeWidth(strokeWidth);
			dayPaint = new Paint();
			dayPaint.setColor(textColor);
			dayPaint.setAntiAlias(true);
			float dayTextSize = cellHeight * 0.4f;
			Log.d(LOG_TAG, "text size:" + dayTextSize);
			dayPaint.setTextSize(dayTextSize);
			dayPaint.setTypeface(Typeface.DEFAULT_BOLD);
			weekPaint = new Paint();
			weekPaint.setColor(textColor);
			weekPaint.setAntiAlias(true);
			float weekTextSize = ActivityStateUtils.dip2px(getContext(), 13);
			weekPaint.setTextSize(weekTextSize);
			dateTextPaint = new Paint();
			dateTextPaint.setColor(textColor);
			dateTextPaint.setAntiAlias(true);
			float dateTextSize = ActivityStateUtils.dip2px(getContext(), 13);
			dateTextPaint.setTextSize(dateTextSize);
			gridPath = new Path();

			// 直线
			gridPath.rLineTo(viewWidth, 0);

			// 头部横线
			gridPath.moveTo(0, headerHeight + weekRowHeight);
			gridPath.rLineTo(viewWidth, 0);
			for (int i = 1; i < 6; i++) { // 横线
				gridPath.moveTo(0, headerHeight + weekRowHeight + i
						* cellHeight);
				gridPath.rLineTo(viewWidth, 0);
				// 竖线
				gridPath.moveTo(i * cellWidth, headerHeight); 
				gridPath.rLineTo(0, viewHeight - headerHeight);
			}
			// 最右侧竖线
			gridPath.moveTo(cellWidth * 6, headerHeight);
			gridPath.rLineTo(0, viewHeight - headerHeight);

			fillPaint = new Paint();
			fillPaint.setAntiAlias(true);
			fillPaint.setStyle(Paint.Style.FILL_AND_STROKE);
			circlePaint = new Paint();
			circlePaint.setAntiAlias(true);
			circlePaint.setStyle(Paint.Style.FILL);
	 
		}
		
	 
	}

	public CalendarView(Context context) {
		super(context);
		init();
	}

	public CalendarView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}
 
	public void setSingleMode(boolean singleMode){
		this.singleMode = singleMode;
	} 
	/**
	 * false: only days with a model count are reported, as in multi mode.
	 */
	public void setSelectionEnabled(boolean enabled){
		setSingleMode(enabled);
	}
	public void setSelectedPosition(int position){
		selectedIndex = position;
		invalidate();
	}
	
	/***************************************************************************************
	 * @Title: setCalendarModels
	 * @Description: 设置日期数据并重绘
	 * @param models2
	 * @return: void
	 ***************************************************************************************/ 
	public void setCalendarModels(List<CalendarModel> models2) {
		// Keeps the caller's list itself, so later changes to it show on the next redraw.
		this.models = models2;
		invalidate();
	}

	public void setCalendarData(List<CalendarModel> models2) {
		setCalendarModels(models2);
	}

	public void setVisibleDate(List<? extends CalendarModel> items) {
		// Copies the items into a new ArrayList, so adding to or removing from the caller's list
		// afterwards does not reach the view.
		setCalendarModels(new ArrayList<CalendarModel>(items));
	}

	/***************************************************************************************
	 * @Title: init
	 * @Description: 初始化日期、样式和触摸监听
	 * @return: void
	 ***************************************************************************************/
	private void init() {
		// 获得当前的日期
		currentDate = today = new Date();
		endDate = today;
		startDate = today;
		calendar = Calendar.getInstance();
		calendar.setTime(currentDate);
		style = new CalendarStyle();
		style.density = getResources().getDisplayMetrics().density;
		setBackgroundColor(style.backgroundColor);
		setOnTouchListener(this);  
	}

	/**
	 * Ignores the parent's specs: width is the full screen width and height two-fifths of the
	 * screen height, so a 1080 by 1920 screen gives 1080 by 768.
	 */
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		style.viewWidth = getResources().getDisplayMetrics().widthPixels;
		style.viewHeight = getResources().getDisplayMetrics().heightPixels * 2/5;
		
		widthMeasureSpec = MeasureSpec.makeMeasureSpec(style.viewWidth,
				MeasureSpec.EXACTLY);
		heightMeasureSpec = MeasureSpec.makeMeasureSpec(style.viewHeight,
				MeasureSpec.EXACTLY);
		setMeasuredDimension(widthMeasureSpec, heightMeasureSpec);
		// The superclass call with these EXACTLY specs settles the measured size at viewWidth by
		// viewHeight.
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}

	protected void onLayout(boolean changed, int left, int top, int right,
			int bottom) {
		// Metrics and paints are rebuilt only when the bounds change, since initLayout allocates
		// new Paint objects and a new Path.
		if (changed)
			style.initLayout();
		super.onLayout(changed, left, top, right, bottom);
	}

	@Override
	protected void onDraw(Canvas canvas) { 
		// Weekday names sit on a baseline three quarters down the weekday row, each centred in its
		// column by subtracting its measured width.
		float baselineY = style.headerHeight + style.weekRowHeight * 3 / 4f; 
		// 绘制周一到周日的文字
		for (int i = 0; i < style.weekNames.length; i++) {
			float x = i * style.cellWidth
					+ (style.cellWidth - style.weekPaint
							.measureText(style.weekNames[i])) / 2f;
			canvas.drawText(style.weekNames[i], x, baselineY, style.weekPaint);
		}

		// 绘制横线
		Display display = ( (WindowManager) getContext().getSystemService( Context.WINDOW_SERVICE ) ).getDefaultDisplay();
		int width = display.getWidth();
		Paint paint = new Paint();
		paint.setColor(Color.parseColor("#e1e6eb"));
		paint.setStrokeWidth(ActivityStateUtils.dip2px(getContext(), 0.5f)); 
		// A hairline divider along the bottom of the weekday row, spanning the display width.
		canvas.drawLine(0, style.weekRowHeight,width, style.weekRowHeight , paint);
		
		computeDayNumbers();
		// Year and zero-based month are joined into strings so today is highlighted only while
		// today's month is shown; day 15 with firstDayOffset 3 gives todayIndex 17.
		calendar.setTime(currentDate);
		String monthToBeTest = calendar.get(Calendar.YEAR) + ""
				+ calendar.get(Calendar.MONTH);
		calendar.setTime(today);
		int todayIndex = -1;
		String todayMonth = calendar.get(Calendar.YEAR) + ""
				+ calendar.get(Calendar.MONTH);
		
		if (monthToBeTest.equals(todayMonth)) { // 如果是本月，则突出显示当天
			todayIndex = calendar.get(Calendar.DAY_OF_MONTH) + firstDayOffset - 1;
		}

		for (int i = 0; i < 42; i++) {
			// Cells outside the shown month are still drawn, but in the background colour, so they
			// stay invisible.
			int color = style.textColor; // 改变颜色
			if (isPreviousMonthCell(i)) {
				color = style.backgroundColor;
			} else if (isNextMonthCell(i)) {
				color = style.backgroundColor;
			}
			if (todayIndex != -1 && i == todayIndex) {
				color = Color.RED; 
			}
			drawDayText(canvas, i, dayNumbers[i] + "", color); 
			if(!isNextMonthCell(i) && !isPreviousMonthCell(i)) {
				for(CalendarModel model : models){
					// aty_day needs at least three '-' separated parts with a numeric third one;
					// only that day number is compared with the cell, and the white text is drawn
					// over the plain one.
					int day = Integer.parseInt(model.aty_day.split("-")[2]);
					if(day == dayNumbers[i]){
						// Both counts above zero paint a split disc; only cleft paints a
						// selectedColor disc; only cright paints a rangeColor disc.
						if (model.cleft > 0 && model.cright > 0) { 
							drawRangeBackground(canvas, i);
							drawDayText(canvas, i, dayNumbers[i] + "", Color.WHITE);
						}
						if (model.cleft > 0 && model.cright == 0) { 
							drawDayCircle(canvas, i, style.selectedColor);
							drawDayText(canvas, i, dayNumbers[i] + "", Color.WHITE);
						}
						if (model.cleft == 0 && model.cright > 0) { 
							drawDayCircle(canvas, i, style.rangeColor);
							drawDayText(canvas, i, dayNumbers[i] + "", Color.WHITE);
						}
					} 
				}
				
			} 
		} 
		// 画当前选中的日期
		// 如果不是在同一个月内，绘制区间
		if(singleMode){
			drawDecorations(canvas);
		}
		super.onDraw(canvas);
	}
	/**
	 * * 计算日期 上月的一些日子用上个月的底色，下个月用下个月底色，这个月用这个月底色
	 */
	private void computeDayNumbers() {
		// From day 1 of the shown month, DAY_OF_WEEK gives Sunday 1 through Saturday 7.
		calendar.setTime(currentDate);
		calendar.set(Calendar.DATE, 1);
		// 该月的第一天是星期几
		int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
		// Sunday is counted as 8, so a Monday start gives offset 0 and a Sunday start offset 7.
		if (dayOfWeek == Calendar.SUNDAY) {
			dayOfWeek = 8;
		}
		firstDayOffset = dayOfWeek - 1;
		dayNumbers[firstDayOffset] = 1;
		if (firstDayOffset > 0) {
			// Day 0 rolls back to the previous month's last day; with offset 3 and a 30-day
			// previous month, cells 2, 1 and 0 get 30, 29 and 28.
			calendar.set(Calendar.DATE, 0);
			int lastMonthDays = calendar.get(Calendar.DATE);
			for (int i = firstDayOffset - 1; i >= 0; i--) {
				dayNumbers[i] = lastMonthDays;
				--lastMonthDays;
			}
			// Moves the calendar to the day shown in cell 0 so firstCellDate can be read; with
			// offset 0 the calendar still holds day 1 of the shown month.
			calendar.set(Calendar.DATE, dayNumbers[0]);

		}
		// This holds the date of cell 0, which is a day in the previous month.
		firstCellDate = calendar.getTime();

		calendar.setTime(currentDate);
		calendar.add(Calendar.MONTH, 1);

		// Adding a month and then setting day 0 lands on the shown month's last day, so lastDays
		// is its length; day 1 is already placed, so the loop fills day 2 onward.
		calendar.set(Calendar.DATE, 0);
		int lastDays = calendar.get(Calendar.DATE);
		for (int i = 1; i < lastDays; i++) {
			dayNumbers[firstDayOffset + i] = i + 1;
		}
		lastDayOffset = firstDayOffset + lastDays;
		// Remaining cells count up from 1 in the next month; with offset 3 and 31 days,
		// lastDayOffset is 34 and cells 34 to 41 show 1 to 8.
		for (int i = firstDayOffset + lastDays; i < 42; i++) {
			dayNumbers[i] = i - (firstDayOffset + lastDays) + 1;
		}
		if (lastDayOffset < 42) {
			// Steps from the shown month's last day into the next month, so setting dayNumbers[41]
			// gives a next-month date for lastCellDate.
			calendar.add(Calendar.DATE, 1);
		}
		calendar.set(Calendar.DATE, dayNumbers[41]);
		lastCellDate = calendar.getTime();
	}

	/***************************************************************************************
	 * @Title: drawDayText
	 * @Description: 绘制日期文字
	 * @param canvas
	 * @param cell
	 * @param day
	 * @param color
	 * @return: void
	 ***************************************************************************************/
	private void drawDayText(Canvas canvas, int cell, String day, int color) {
		// Column and row are 1-based; the text is centred across the cell with its baseline three
		// quarters down it.
		int col = getColumn(cell);
		int row = getRow(cell);
		style.dateTextPaint.setColor(color); 
		float baselineY = style.headerHeight + style.weekRowHeight
				+ (row - 1) * style.cellHeight + style.cellHeight * 3 / 4f;
		float x = (col - 1) * style.cellWidth
				+ (style.cellWidth - style.dateTextPaint.measureText(day)) / 2f;
		canvas.drawText(day, x, baselineY, style.dateTextPaint);

	}


	/**
	 * * 画日期的圆形底图
	 * 
	 * @param canvas
	 * @param cell
	 * @param color
	 */
	private void drawDayCircle(Canvas canvas, int cell, int color) {
		int col = getColumn(cell);
		int row = getRow(cell);
		style.circlePaint.setColor(color);

		// The disc centre sits 10 px below the cell centre, and circleRadius is a fixed 30 px not
		// scaled by density.
		float centerX = (col - 1) * style.cellWidth + style.cellWidth / 2f;
		float centerY = style.headerHeight + style.weekRowHeight
				+ (row - 1) * style.cellHeight + style.cellHeight / 2f + 10;
		canvas.drawCircle(centerX, centerY, circleRadius, style.circlePaint);
	}

	private void drawRangeBackground(Canvas canvas, int cell) {
		int col = getColumn(cell);
		int row = getRow(cell);
		style.circlePaint.setColor(style.rangeColor); 
		style.dateTextPaint.setColor(style.selectedColor);

		float centerX = (col - 1) * style.cellWidth + style.cellWidth / 2f;
		float centerY = style.headerHeight + style.weekRowHeight 
				+ (row - 1) * style.cellHeight + style.cellHeight / 2f + 10;
		 
		RectF rect = new RectF(centerX - circleRadius, centerY - circleRadius,
				centerX + circleRadius, centerY + circleRadius);
		// Angles run clockwise from three o'clock: -90 with a 180 sweep fills the right half in
		// rangeColor, and 90 with a 180 sweep fills the left half with dateTextPaint, set to
		// selectedColor above.
		canvas.drawArc(rect, -90, 180, true, style.circlePaint);
		canvas.drawArc(rect, 90, 180, true, style.dateTextPaint);
		
	}

	/**
	 * 画当前选中的日期
	 * 
	 * @param canvas
	 */
	private void drawDecorations(Canvas canvas) {
		// The circle needs a tapped date in the shown month and an index inside the month's cells,
		// so setSelectedPosition alone shows nothing until a tap has set selectedDate.
		if (selectedDate != null && selectedIndex >= firstDayOffset
				&& selectedIndex < lastDayOffset
				&& isSameMonth(selectedDate, currentDate)) {
			drawDayCircle(canvas, selectedIndex,style.todayColor);
			drawDayText(canvas, selectedIndex, dayNumbers[selectedIndex] + "",
					Color.WHITE);
		}

		// 如果结束日期在月面面第一天前
		// 或开始日期在月份的最后一天后，则不画隐藏的区间范围
		if (endDate.before(firstCellDate) || startDate.after(lastCellDate))
			return;

		// 查找区间的开始和结束索引
		int indexes[] = { -1, -1 };
		// Cells are searched previous month, then shown month, then next month, each later search
		// running only while no end cell is found; missing ends fall back to cells 0 and 41.
		calendar.setTime(currentDate);
		// 上一个月
		calendar.add(Calendar.MONTH, -1);
		findRangeIndices(0, firstDayOffset, calendar, indexes);
		if (indexes[1] == -1) {
			calendar.setTime(currentDate);
			findRangeIndices(firstDayOffset, lastDayOffset, calendar, indexes);
		}
		if (indexes[1] == -1) {
			calendar.setTime(currentDate);
			// 下一个月
			calendar.add(Calendar.MONTH, 1);;
			findRangeIndices(lastDayOffset, 42, calendar, indexes);
		}
		if (indexes[0] == -1) {
			indexes[0] = 0;
		}
		if (indexes[1] == -1) {
			indexes[1] = 41;
		}


	}

	/**
	 * A cell matches only when its date equals startDate or endDate to the millisecond, time of
	 * day included, and the scan stops at the end match. The calendar argument is the shared field
	 * and is left on the last scanned day.
	 */
	private void findRangeIndices(int startOffset, int endOffset,
			Calendar calendar, int[] indexes) {
		for (int i = startOffset; i < endOffset; i++) {
			calendar.set(Calendar.DATE, dayNumbers[i]);
			Date date = calendar.getTime();
			if (date.compareTo(startDate) == 0) {
				indexes[0] = i;
			}
			if (date.compareTo(endDate) == 0) {
				indexes[1] = i;
				break;
			}
		}
	}

	public Date getStartDate() {
		return startDate;
	}

	public Date getEndDate() {
		return endDate;
	}

	private boolean isPreviousMonthCell(int cell) {
		return cell < firstDayOffset;
	}

	private boolean isSameMonth(Date a, Date b) {
		Calendar ca = Calendar.getInstance();
		ca.setTime(a);
		Calendar cb = Calendar.getInstance();
		cb.setTime(b);
		return ca.get(Calendar.YEAR) == cb.get(Calendar.YEAR)
				&& ca.get(Calendar.MONTH) == cb.get(Calendar.MONTH);
	}

	private boolean isNextMonthCell(int cell) {
		return cell >= lastDayOffset;
	}

	private int getColumn(int position) {
		return position % 7 + 1;
	}

	private int getRow(int position) {
		return position / 7 + 1;
	}

	public String getYearMonth() {
		calendar.setTime(currentDate);
		int year = calendar.get(Calendar.YEAR);
		int month = calendar.get(Calendar.MONTH) + 1;
		// Calendar.MONTH is zero-based, hence the +1; the month is padded to two digits.
		return year + "-" + (month<10?"0"+month:String.valueOf(month));
	}

	/**
	 * Relies on getYearMonth having just set calendar to currentDate; the day is not padded, so
	 * month 5 day 7 ends in -05-7.
	 */
	public String getCurrentDateText() {
		return getYearMonth()
				+ "-"
				+ calendar.get(Calendar.DAY_OF_MONTH);
	}

	/**
	 * Calendar.add keeps the day valid for the new month, turning day 31 into 30 where needed, and
	 * getYearMonth returns the new month.
	 */
	public String showPreviousMonth() {
		calendar.setTime(currentDate);
		// 月份减一
		calendar.add(Calendar.MONTH, -1);
		currentDate = calendar.getTime();
		invalidate();
		return getYearMonth();
	}

	public String previousMonth() {
		return showPreviousMonth();
	}

	public String clickLeftMonth() {
		return showPreviousMonth();
	}

	public String inflatePrev() {
		return showPreviousMonth();
	}

	public String nextMonth() {
		return showNextMonth();
	}

	public String clickRightMonth() {
		return showNextMonth();
	}

	public String inflateNext() {
		return showNextMonth();
	}

	public String showNextMonth() {
		calendar.setTime(currentDate);
		// 月份加1
		calendar.add(Calendar.MONTH, 1);
		currentDate = calendar.getTime();
		invalidate();

		return getYearMonth();
	}

	/**
	 * Also moves the shared calendar; the grid follows on the next draw.
	 */
	public void setDate(Date date) {
		currentDate = date;
		calendar.setTime(date);
		invalidate();
	}

	public void syncCalendar() {
		calendar.getTime();
	}

	// 通过View手动选择被触摸到的日期
	private void selectByPosition(float x, float y) {
		// A touch on the weekday row leaves daySelected false, so the following release reports
		// nothing.
		daySelected = y > style.headerHeight + style.weekRowHeight;
		if (daySelected) {
			int col = (int) (Math.floor(x / style.cellWidth) + 1);
			int row = (int) (Math.floor((y - (style.headerHeight + style.weekRowHeight))/ Float.valueOf(style.cellHeight)) + 1);
			// With cellWidth 154.3, a 91 px weekday row and 101.5 px cells, a touch at (400, 300)
			// gives column 3, row 3 and index 16.
			selectedIndex = (row - 1) * 7 + col - 1;
			calendar.setTime(currentDate);
			// Cells outside the shown month take their month from the neighbour, so a leading cell
			// yields a previous-month date.
			if (isPreviousMonthCell(selectedIndex)) { // 上一月的
				calendar.add(Calendar.MONTH, -1); 
			} else if (isNextMonthCell(selectedIndex)) { // 下一月的
				calendar.add(Calendar.MONTH, 1); 
			}
			calendar.set(Calendar.DATE, dayNumbers[selectedIndex]);
			selectedDate = calendar.getTime(); 
		} 
		invalidate(); 
	}

	public boolean onTouch(View v, MotionEvent event) { 
			switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN: 
				selectByPosition(event.getX(), event.getY());
				break;
			case MotionEvent.ACTION_UP:
				if (selectedDate != null && daySelected) {
					daySelected = false;
					// An earlier date becomes the new start and the old start becomes the end;
					// otherwise the date becomes the end, so startDate only ever moves back.
					if (selectedDate.before(startDate)) {
						endDate = startDate;
						startDate = selectedDate;
					} else {
						endDate = selectedDate;
					}
					// The range update above applies to any tapped cell, but listeners hear only
					// about days of the shown month.
					if (selectedDate == null || selectedIndex < firstDayOffset
							|| selectedIndex >= lastDayOffset) {
						// 超出边界，不回调
					} else { 
						if(singleMode){
							if (dateListener != null) {
								dateListener.onDateSelected(selectedDate);
							}
							if (dateClickListener != null) {
								dateClickListener.onDateClick(selectedDate, null, null);
							}
						}else {
							// Reports the date only when a model with the same day number has
							// cleft plus cright above zero; the first such model ends the loop,
							// and a model whose aty_day fails to parse is logged and skipped.
							int day = dayNumbers[selectedIndex];
							//多项模式,只处理 选中日期是符合可以选择的情况
							if(models != null){
								for(int i =0; i < models.size(); i++){
									try {
										int dayTemp = Integer.parseInt(models.get(i).aty_day.split("-")[2]);
										if(dayTemp == day){
											int cleft = models.get(i).cleft;
											int cright = models.get(i).cright;
											if(cleft + cright > 0){
												dateListener.onDateSelected(selectedDate);
												break;
											}
										}
									} catch (Exception e) {
										e.printStackTrace();
									}
								}
							}
						}
						
					}
					invalidate(); 
				}
				break;
			} 
		// Returning true for every event keeps the gesture coming to this view through ACTION_UP.
		return true; 
	}

	public void setDateListener(OnDateSelectListener listener) {
		this.dateListener = listener;
	}

	public void setOnDateSelectListener(OnDateSelectListener listener) {
		this.dateListener = listener;
	}

	public void setOnDateClickListener(OnDateClickListener listener) {
		this.dateClickListener = listener;
	}
  
}
