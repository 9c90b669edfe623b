/*
 * Shows a four-wheel dialog for a start and end year and month. Two year wheels share one list,
 * 1990 to 2029 by default or a caller's list, and two month wheels share "01" to "12". onCreate
 * finds the views, fills the lists and builds one ItemAdapter per wheel at its preset value,
 * handing this dialog to each wheel's listeners. On confirm, onClick checks that the end comes
 * after the start and either shows a tip or passes all four strings to
 * OnYearMonthSelectedListener, then dismisses.
 */
package com.io.dcloud.customView.wheel;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.io.dcloud.R;
import com.io.dcloud.customView.wheel.views.WheelView;

import java.util.ArrayList;

/**
 * 功能：YearMonth picker
 */

public class TimeYearMonthDialog extends Dialog implements View.OnClickListener {

    /**
     * 开始年
     */
    String startYear = "1990";
    /**
     * 开始月
     */
    String startMonth = "01";

    /**
     * 结束年
     */
    String endYear = "2030";
    /**
     * 结束月
     */
    String endMonth = "01";

    /**
     * One adapter per wheel: the two year adapters read the same years list, and the two month
     * adapters read the same months list.
     */
    ItemAdapter startYearAdapter;
    ItemAdapter startMonthAdapter;

    ItemAdapter endYearAdapter;
    ItemAdapter endMonthAdapter;

    /**
     * years is filled by initItems unless a caller's list replaces it; months is always built by
     * initItems.
     */
    private ArrayList<String> years = new ArrayList<>();
    private ArrayList<String> months = new ArrayList<>();

    private Context context;
    private WheelView startYearWheel, startMonthWheel;
    private WheelView endYearWheel, endMonthWheel;
    private TextView sureButton, cancelButton, tipsView;
    private LinearLayout wheelLayout, dialogLayout;
    /**
     * May stay null; confirm then only checks the range and dismisses.
     */
    private OnYearMonthSelectedListener listener;

    /**
     * 选中的item的字体大小
     */
    private int selectedSize = 24;
    /**
     * 没被选中的item的字体大小
     */
    private int unselectedSize = 18;

    /**
     * Set by the six-argument constructor and by setYears, so that initItems leaves the caller's
     * year list alone.
     */
    private boolean customYears = false;

    /**
     * A bad range on confirm shows the tip and keeps the dialog open. A tap on wheelLayout does
     * nothing. Everything else that reaches here, including dialogLayout and cancel, dismisses.
     */
    @Override
    public void onClick(View v) {
        if (v == sureButton) {
            if (!isValidRange()) {
                tipsView.setText("结束时间需大于开始时间");
                tipsView.setVisibility(View.VISIBLE);
                return;
            }
            if (listener != null) {
                // Reached only after isValidRange has passed, and it receives the four field
                // strings as they stand.
                listener.onYearMonthSelected(startYear, startMonth, endYear, endMonth);
            }
        } else if (v == cancelButton) {

        } else if (v == wheelLayout) {
            return;
        }

        this.dismiss();
    }

    private boolean isValidRange() {
        // Each field must be a plain integer string, or Integer.valueOf throws
        // NumberFormatException. Custom year entries feed straight into this.
        int startYearInt = Integer.valueOf(startYear);
        int startMonthInt = Integer.valueOf(startMonth);
        int endYearInt = Integer.valueOf(endYear);
        int endMonthInt = Integer.valueOf(endMonth);
        // Weighting the year by 60 still orders the dates correctly, because months run only from
        // 1 to 12, below 60. 2020-03 gives 121203 and 2021-01 gives 121261, so that range passes.
        // The same year and month on both ends fails.
        if (endYearInt * 60 + endMonthInt > startYearInt * 60 + startMonthInt) {
            return true;
        }
        return false;
    }

    private void initItems() {
        // 初始化年份数据
        if (!customYears) {
            // The strict bound excludes 2030, so years run 1990 to 2029, forty entries. Reached
            // only when no custom year list was given.
            for (int i = 1990; i < 2030; i++) {
                String str;
                str = "" + i;
                years.add(str);

            }
        }

        // 初始化月份数据
        for (int i = 1; i < 13; i += 1) {
            // Months 1 to 12 are zero-padded, so 3 gives "03" and 11 gives "11". This list is
            // built whatever the year list is.
            String str;
            if (i < 10) {
                str = "0" + i;
            } else {
                str = "" + i;
            }
            months.add(str);
        }

    }

    /**
     * Keeps the field defaults, 1990-01 to 2030-01; setupWheels then moves the end year as
     * described there.
     */
    public TimeYearMonthDialog(Context context) {
        super(context, R.style.ShareDialog);
        this.context = context;
    }

    public TimeYearMonthDialog(Context context, String startYear, String startMonth, String endYear, String endMonth) {
        super(context, R.style.ShareDialog);
        this.context = context;
        this.startYear = startYear;
        this.startMonth = startMonth;
        this.endYear = endYear;
        this.endMonth = endMonth;
    }

    /**
     * The parameters fill start year, start month, end year and end month in that order.
     */
    public TimeYearMonthDialog(Context context, String startYear, String startMonth, String endYear, String endMonth, ArrayList<String> yearList) {
        super(context, R.style.ShareDialog);
        this.context = context;
        this.startYear = startYear;
        this.startMonth = startMonth;
        this.endYear = endYear;
        this.endMonth = endMonth;
        // yearList is kept as the same object, and customYears stops initItems from adding to it.
        // The month list is still built.
        this.customYears = true;
        this.years = yearList;
    }

    /**
     * Has an effect only if called before onCreate, which is where the years reach the adapters.
     */
    public void setYears(ArrayList<String> years) {
        this.years = years;
        this.customYears = true;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_time_year);

        // initViews must find the four wheels and initItems must fill both lists before
        // setupWheels places the presets.
        initViews();
        initItems();
        setupWheels();

    }


    public void setOnYearMonthSelectedListener(OnYearMonthSelectedListener listener) {
        this.listener = listener;
    }

    private void setupWheels() {
        // 设置开始年份wheel
        startYear = pick(years, startYear);
        // indexOf returns -1 only when years is empty, and Math.max turns that into 0.
        int startYearIndex = Math.max(0, years.indexOf(startYear));
        startYearAdapter = new ItemAdapter(context, years, startYearIndex, selectedSize, unselectedSize);
        startYearWheel.setVisibleItems(5);
        startYearWheel.setCyclic(true);
        startYearWheel.setViewAdapter(startYearAdapter);
        startYearWheel.setCurrentItem(startYearIndex);
        startYearWheel.addChangingListener(new StartYearChangedListener(this));

        startYearWheel.addScrollingListener(new StartYearScrollListener(this));
        // 设置结束年份wheel
        endYear = pick(years, endYear);
        // The default "2030" is not in the default years, which stop at 2029, so pick has made
        // endYear "1990" here and this index is 0. With all the defaults, both ends then read
        // 1990-01, and confirm fails while the fields hold those values.
        int endYearIndex = Math.max(0, years.indexOf(endYear));
        endYearAdapter = new ItemAdapter(context, years, endYearIndex, selectedSize, unselectedSize);
        endYearWheel.setVisibleItems(5);
        endYearWheel.setCyclic(true);
        endYearWheel.setViewAdapter(endYearAdapter);
        endYearWheel.setCurrentItem(endYearIndex);
        endYearWheel.addChangingListener(new EndYearChangedListener(this));
        endYearWheel.addScrollingListener(new EndYearScrollListener(this));
        // 设置开始月份wheel

        startMonth = pick(months, startMonth);
        // With the default months, a preset of "03" lands at index 2; one such as "3" becomes
        // "01".
        int startMonthIndex = Math.max(0, months.indexOf(startMonth));
        startMonthAdapter = new ItemAdapter(context, months, startMonthIndex, selectedSize, unselectedSize);
        startMonthWheel.setVisibleItems(5);
        startMonthWheel.setCyclic(true);
        startMonthWheel.setViewAdapter(startMonthAdapter);
        startMonthWheel.setCurrentItem(startMonthIndex);
        startMonthWheel.addChangingListener(new StartMonthChangedListener(this));

        startMonthWheel.addScrollingListener(new StartMonthScrollListener(this));

        //设置结束月份wheel
        endMonth = pick(months, endMonth);
        int endMonthIndex = Math.max(0, months.indexOf(endMonth));
        endMonthAdapter = new ItemAdapter(context, months, endMonthIndex, selectedSize, unselectedSize);
        endMonthWheel.setVisibleItems(5);
        endMonthWheel.setCyclic(true);
        endMonthWheel.setViewAdapter(endMonthAdapter);
        endMonthWheel.setCurrentItem(endMonthIndex);
        endMonthWheel.addChangingListener(new EndMonthChangedListener(this));
        endMonthWheel.addScrollingListener(new EndMonthScrollListener(this));
    }

    /**
     * Returns value when the list holds it or is empty, and the first entry otherwise. The
     * defaults map "2030" to "1990" this way.
     */
    private String pick(ArrayList<String> list, String value) {
        return list.contains(value) || list.isEmpty() ? value : list.get(0);
    }

    private void initViews() {

        // The year and month wheels are found by the wv_hour, wv_minute, wv_hour_end and
        // wv_minute_end ids of common_time_year, and each result is cast to WheelView.
        startYearWheel = (WheelView) findViewById(R.id.wv_hour);
        startMonthWheel = (WheelView) findViewById(R.id.wv_minute);
        endYearWheel = (WheelView) findViewById(R.id.wv_hour_end);
        endMonthWheel = (WheelView) findViewById(R.id.wv_minute_end);

        sureButton = (TextView) findViewById(R.id.btn_myinfo_sure);
        cancelButton = (TextView) findViewById(R.id.btn_myinfo_cancel);

        dialogLayout = (LinearLayout) findViewById(R.id.dialog_layout);
        wheelLayout = (LinearLayout) findViewById(R.id.wheel_layout);
        tipsView = (TextView) findViewById(R.id.tvTips);

        sureButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        wheelLayout.setOnClickListener(this);
        // Both layouts route to onClick, which ignores wheelLayout and dismisses on dialogLayout.
        dialogLayout.setOnClickListener(this);
    }


    /**
     * Text adapter over a string list. The count and each item's text come straight from the list,
     * and the index and the two text sizes go to the base class.
     */
    class ItemAdapter extends com.io.dcloud.customView.wheel.adapters.AbstractWheelTextAdapter {
        ArrayList<String> items;

        protected ItemAdapter(Context context, ArrayList<String> items, int currentItem, int maxTextSize, int minTextSize) {
            super(context, R.layout.item_wheel, 0, currentItem, maxTextSize, minTextSize);
            this.items = items;
            setItemTextResource(R.id.tempValue);
        }

        @Override
        public View getItemView(int index, View cachedView, ViewGroup parent) {
            return super.getItemView(index, cachedView, parent);
        }

        @Override
        public int getItemsCount() {
            return items.size();
        }

        @Override
        protected CharSequence getItemText(int index) {
            // Appending "" turns the entry into a String, so a null entry shows as "null".
            return items.get(index) + "";
        }
    }

    /**
     * Gives every item view whose text equals currentItem selectedSize and every other one
     * unselectedSize. The cast needs each view from getItemViews to be a TextView, and the sizes
     * are in scaled pixels.
     */
    public void highlightSelected(String currentItem, ItemAdapter localWheelAdapter) {
        ArrayList<View> viewList = localWheelAdapter.getItemViews();
        int count = viewList.size();
        for (int i = 0; i < count; i++) {
            TextView v = (TextView) viewList.get(i);
            if (currentItem.equals(v.getText().toString())) {
                v.setTextSize(selectedSize);
            } else {
                v.setTextSize(unselectedSize);
            }
        }
    }

    /**
     * Receives the four strings from onClick once the end year and month come after the start.
     */
    public interface OnYearMonthSelectedListener {

        public abstract void onYearMonthSelected(String startYear, String startMonth, String endYear, String endMonth);

    }

}
