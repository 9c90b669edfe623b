/*
 * Shows a four-wheel dialog for a start and end time of day. Two hour wheels share one list, "00"
 * to "23" by default or a caller's list, and two minute wheels share a list in five-minute steps.
 * onCreate finds the views, fills the lists and builds one ItemAdapter per wheel at its preset
 * value, handing this dialog to each wheel's listeners. On confirm, onClick compares the two times
 * as minutes since midnight and either shows a tip or passes all four strings to
 * OnTimeSelectedListener, then dismisses.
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
 * 功能：Time picker
 */

public class TimeWheelDialog extends Dialog implements View.OnClickListener {

    /**
     * 开始小时
     */
    String startHour = "00";
    /**
     * 开始分钟
     */
    String startMinute = "00";

    /**
     * 结束小时
     */
    String endHour = "00";
    /**
     * 结束分钟
     */
    String endMinute = "00";

    /**
     * One adapter per wheel: the two hour adapters read the same hours list, and the two minute
     * adapters read the same minutes list.
     */
    ItemAdapter hourAdapter;
    ItemAdapter minuteAdapter;

    ItemAdapter endHourAdapter;
    ItemAdapter endMinuteAdapter;

    /**
     * hours is filled by initItems unless a caller's list replaces it; minutes is always built by
     * initItems.
     */
    private ArrayList<String> hours = new ArrayList<>();
    private ArrayList<String> minutes = new ArrayList<>();

    private Context context;
    private WheelView hourWheel, minuteWheel;
    private WheelView endHourWheel, endMinuteWheel;
    private TextView sureButton, cancelButton, tipsView;
    private LinearLayout wheelLayout, dialogLayout;
    /**
     * May stay null; confirm then only checks the range and dismisses.
     */
    private OnTimeSelectedListener listener;

    /**
     * 选中的item的字体大小
     */
    private int selectedSize = 24;
    /**
     * 没被选中的item的字体大小
     */
    private int unselectedSize = 18;

    /**
     * Set by the six-argument constructor and by setHours, so that initItems leaves the caller's
     * hour list alone.
     */
    private boolean customHours = false;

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
            // Reached only after isValidRange has passed, and it receives the four field strings
            // as they stand.
            if (listener != null) {
                listener.onTimeSelected(startHour, startMinute, endHour, endMinute);
            }
        } else if (v == cancelButton) {

        } else if (v == wheelLayout) {
            return;
        }

        this.dismiss();
    }

    private boolean isValidRange() {
        // Each field must be a plain integer string, or Integer.valueOf throws
        // NumberFormatException. Custom hour entries feed straight into this.
        int startHourInt = Integer.valueOf(startHour);
        int startMinuteInt = Integer.valueOf(startMinute);
        int endHourInt = Integer.valueOf(endHour);
        int endMinuteInt = Integer.valueOf(endMinute);
        // Compares minutes since midnight. 08:30 is 510 and 09:00 is 540, so that range passes.
        // Equal times fail, and so does an end earlier in the day, such as 23:00 to 01:00.
        if (endHourInt * 60 + endMinuteInt > startHourInt * 60 + startMinuteInt) {
            return true;
        }
        return false;
    }

    private void initItems() {
        // 初始化小时数据
        if (!customHours) {
            // Reached only when no custom hour list was given, so these 24 entries fill the
            // default list.
            for (int i = 0; i < 24; i++) {
                String str;
                if (i < 10) {
                    str = "0" + i;
                } else {
                    str = "" + i;
                }
                hours.add(str);

            }
        }

        // 初始化分钟数据
        for (int i = 0; i < 60; i += 5) {
            // Minutes run from 0 to 55 in steps of 5, giving twelve entries "00", "05" up to "55".
            // A preset such as "07" is not among them, so pick replaces it with "00".
            String str;
            if (i < 10) {
                str = "0" + i;
            } else {
                str = "" + i;
            }
            minutes.add(str);
        }

    }

    /**
     * Keeps the field defaults, so all four wheels start at "00".
     */
    public TimeWheelDialog(Context context) {
        super(context, R.style.ShareDialog);
        this.context = context;
    }

    /**
     * The strings are stored as given; setupWheels later swaps any that are not in their list for
     * the list's first entry.
     */
    public TimeWheelDialog(Context context, String startHour, String startMinute, String endHour, String endMinute) {
        super(context, R.style.ShareDialog);
        this.context = context;
        this.startHour = startHour;
        this.startMinute = startMinute;
        this.endHour = endHour;
        this.endMinute = endMinute;
    }

    /**
     * hourList is kept as the same object, and customHours stops initItems from adding to it. The
     * minute list is still built.
     */
    public TimeWheelDialog(Context context, String startHour, String startMinute, String endHour, String endMinute, ArrayList<String> hourList) {
        super(context, R.style.ShareDialog);
        this.context = context;
        this.startHour = startHour;
        this.startMinute = startMinute;
        this.endHour = endHour;
        this.endMinute = endMinute;
        this.customHours = true;
        this.hours = hourList;
    }

    /**
     * Has an effect only if called before onCreate, which is where the hours reach the adapters.
     */
    public void setHours(ArrayList<String> hours) {
        this.hours = hours;
        this.customHours = true;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_time_wheel);

        // initViews must find the four wheels and initItems must fill both lists before
        // setupWheels places the presets.
        initViews();
        initItems();
        setupWheels();

    }


    public void setOnTimeSelectedListener(OnTimeSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * Each of the four blocks runs the same steps. It picks a value that is in the list, finds its
     * index, builds an adapter at that index, shows five rows that wrap around, and adds one
     * changing and one scrolling listener that hold this dialog.
     */
    private void setupWheels() {
        // 设置小时wheel
        startHour = pick(hours, startHour);
        // indexOf returns -1 only when hours is empty, and Math.max turns that into 0.
        int startHourIndex = Math.max(0, hours.indexOf(startHour));
        hourAdapter = new ItemAdapter(context, hours, startHourIndex, selectedSize, unselectedSize);
        hourWheel.setVisibleItems(5);
        hourWheel.setCyclic(true);
        hourWheel.setViewAdapter(hourAdapter);
        hourWheel.setCurrentItem(startHourIndex);
        hourWheel.addChangingListener(new StartHourChangedListener(this));

        hourWheel.addScrollingListener(new StartHourScrollListener(this));
        // 设置结束小时wheel
        endHour = pick(hours, endHour);
        int endHourIndex = Math.max(0, hours.indexOf(endHour));
        endHourAdapter = new ItemAdapter(context, hours, endHourIndex, selectedSize, unselectedSize);
        endHourWheel.setVisibleItems(5);
        endHourWheel.setCyclic(true);
        endHourWheel.setViewAdapter(endHourAdapter);
        endHourWheel.setCurrentItem(endHourIndex);
        endHourWheel.addChangingListener(new EndHourChangedListener(this));
        endHourWheel.addScrollingListener(new EndHourScrollListener(this));
        // 设置分钟wheel

        startMinute = pick(minutes, startMinute);
        // With the default minutes, a preset of "30" lands at index 6.
        int startMinuteIndex = Math.max(0, minutes.indexOf(startMinute));
        minuteAdapter = new ItemAdapter(context, minutes, startMinuteIndex, selectedSize, unselectedSize);
        minuteWheel.setVisibleItems(5);
        minuteWheel.setCyclic(true);
        minuteWheel.setViewAdapter(minuteAdapter);
        minuteWheel.setCurrentItem(startMinuteIndex);
       minuteWheel.addChangingListener(new StartMinuteChangedListener(this));

        minuteWheel.addScrollingListener(new StartMinuteScrollListener(this));

        //设置结束分钟wheel
        endMinute = pick(minutes, endMinute);
        int endMinuteIndex = Math.max(0, minutes.indexOf(endMinute));
        endMinuteAdapter = new ItemAdapter(context, minutes, endMinuteIndex, selectedSize, unselectedSize);
        endMinuteWheel.setVisibleItems(5);
        endMinuteWheel.setCyclic(true);
        endMinuteWheel.setViewAdapter(endMinuteAdapter);
        endMinuteWheel.setCurrentItem(endMinuteIndex);
        endMinuteWheel.addChangingListener(new EndMinuteChangedListener(this));
        endMinuteWheel.addScrollingListener(new EndMinuteScrollListener(this));
    }

    /**
     * Returns value when the list holds it or is empty, and the first entry otherwise. For
     * example, "7" is not in the default hours ("07" is), so it becomes "00".
     */
    private String pick(ArrayList<String> list, String value) {
        return list.contains(value) || list.isEmpty() ? value : list.get(0);
    }

    /**
     * Runs after setContentView(common_time_wheel); the casts need the layout to hold these ids
     * with these view types.
     */
    private void initViews() {

        hourWheel = (WheelView) findViewById(R.id.wv_hour);
        minuteWheel = (WheelView) findViewById(R.id.wv_minute);
        endHourWheel = (WheelView) findViewById(R.id.wv_hour_end);
        endMinuteWheel = (WheelView) findViewById(R.id.wv_minute_end);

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
     * Receives the four strings from onClick once the end time is later than the start time.
     */
    public interface OnTimeSelectedListener {

        public abstract void onTimeSelected(String startHour, String startMinute, String endHour, String endMinute);

    }

}
