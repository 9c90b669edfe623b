/*
 * Shows a two-wheel dialog for choosing an hour range, from "00:00" to "23:00" by default or from
 * a caller's list. onCreate finds the views, fills the list and builds one ItemAdapter per wheel,
 * each placed at its preset time, and hands this dialog to each wheel's listeners. On confirm,
 * onClick checks that the end hour in endTime is later than the one in startTime. It then either
 * shows a tip or passes both strings to OnTimeSelectedListener before it dismisses.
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
 * 时间段选择dialog 目前只能选择以整点为单位;
 */
public class PunctualTimeWheelDialog extends Dialog implements View.OnClickListener {
    /**
     * The range ends as "HH:mm" strings. They are set by the constructors, replaced in setupWheels
     * when not in the list, and read by onClick. They are package-private, so other classes in
     * this package can write them too.
     */
    String startTime = "00:00";
    String endTime = "00:00";

    /**
     * Built in setupWheels, so both stay null until onCreate has run.
     */
    ItemAdapter startAdapter;
    ItemAdapter endAdapter;

    /**
     * initItems fills this default list; the four-argument constructor and setItems swap in the
     * caller's list object instead.
     */
    private ArrayList<String> items = new ArrayList<>();
    private Context context;
    private WheelView startWheel, endWheel;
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
     * Set by the four-argument constructor and by setItems, so that initItems leaves the caller's
     * list as given.
     */
    private boolean customItems = false;

    /**
     * Three outcomes. Confirm with a bad range shows the tip and keeps the dialog open. A tap on
     * wheelLayout does nothing. Confirm with a good range, cancel, a tap on dialogLayout or any
     * other view dismisses.
     */
    @Override
    public void onClick(View v) {
        if (v == sureButton) {
            if (!isValidRange()) {
                tipsView.setText("结束时间需大于开始时间");
                tipsView.setVisibility(View.VISIBLE);
                return;
            }
            // The listener is reached only after the range check has passed.
            if (listener != null) {
                listener.onTimeSelected(startTime, endTime);
            }
        } else if (v == cancelButton) {

        } else if (v == wheelLayout) {
            return;
        }
        this.dismiss();
    }

    private boolean isValidRange() {
        // Only the text before the first colon counts, so "09:00" gives 9. A hour part that is not
        // a plain integer makes Integer.valueOf throw NumberFormatException.
        int startHour = Integer.valueOf(startTime.split(":")[0]);
        int endHour = Integer.valueOf(endTime.split(":")[0]);
        // Equal hours such as 08:00 to 08:00 fail, and so does a range that crosses midnight such
        // as 22:00 to 02:00.
        if (endHour > startHour) {
            return true;
        }
        return false;
    }

    private void initItems() {
        // A list from the four-argument constructor or setItems is used as given, and no entries
        // are generated.
        if (!customItems) {
            // Builds 24 entries for i from 0 to 23, each zero-padded to two digits: 7 gives
            // "07:00" and 15 gives "15:00".
            for (int i = 0; i < 24; i++) {
                String str;
                if (i < 10) {
                    str = "0" + i;
                } else {
                    str = "" + i;
                }
                str += ":00";
                items.add(str);

            }
        }
    }

    /**
     * Keeps the field defaults, so both wheels start at "00:00".
     */
    public PunctualTimeWheelDialog(Context context) {
        super(context, R.style.ShareDialog);
        this.context = context;
    }

    public PunctualTimeWheelDialog(Context context, String startTime, String endTime) {
        super(context, R.style.ShareDialog);
        this.context = context;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    /**
     * The list is stored as the same object, not copied, and customItems stops initItems from
     * adding to it.
     */
    public PunctualTimeWheelDialog(Context context, String startTime, String endTime, ArrayList<String> items) {
        super(context, R.style.ShareDialog);
        this.context = context;
        this.startTime = startTime;
        this.endTime = endTime;
        this.customItems = true;
        this.items = items;
    }

    /**
     * Has an effect only if called before onCreate, because setupWheels reads the list only there.
     */
    public void setItems(ArrayList<String> items) {
        this.customItems = true;
        this.items = items;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_punctual_time_wheel);

        // Order matters. initViews must find the wheels before setupWheels uses them, and
        // initItems must fill the list before setupWheels looks up the preset times in it.
        initViews();
        initItems();
        setupWheels();
    }


    public void setOnTimeSelectedListener(OnTimeSelectedListener listener) {
        this.listener = listener;
    }

    private void setupWheels() {

        // Each adapter starts at the preset time's item and gets the two text sizes. Each wheel
        // shows five rows and wraps around.
        startTime = pick(items, startTime);
        // pick leaves a value outside the list only when the list is empty, so indexOf gives -1
        // just then, and Math.max turns it into 0.
        int startTimeIndex = Math.max(0, items.indexOf(startTime));
        startAdapter = new ItemAdapter(context, items, startTimeIndex, selectedSize, unselectedSize);
        startWheel.setVisibleItems(5);
        startWheel.setCyclic(true);
        startWheel.setViewAdapter(startAdapter);
        startWheel.setCurrentItem(startTimeIndex);
        startWheel.addChangingListener(new PunctualStartChangedListener(this));
        startWheel.addScrollingListener(new PunctualStartScrollListener(this));

        // The end wheel reads the same list object as the start wheel, but it gets its own adapter
        // and listeners.
        endTime = pick(items, endTime);
        int endTimeIndex = Math.max(0, items.indexOf(endTime));
        endAdapter = new ItemAdapter(context, items, endTimeIndex, selectedSize, unselectedSize);
        endWheel.setVisibleItems(5);
        endWheel.setCyclic(true);
        endWheel.setViewAdapter(endAdapter);
        endWheel.setCurrentItem(endTimeIndex);
        endWheel.addChangingListener(new PunctualEndChangedListener(this));
        endWheel.addScrollingListener(new PunctualEndScrollListener(this));

    }

    /**
     * Returns value when the list holds it or is empty, and the first entry otherwise. For
     * example, "7:00" is not in the default list ("07:00" is), so it becomes "00:00".
     */
    private String pick(ArrayList<String> list, String value) {
        return list.contains(value) || list.isEmpty() ? value : list.get(0);
    }

    /**
     * Runs after setContentView in onCreate. Each result is cast, so the layout must hold these
     * ids with these view types.
     */
    private void initViews() {

        startWheel = (WheelView) findViewById(R.id.wv_hour);
        endWheel = (WheelView) findViewById(R.id.wv_hour_end);

        sureButton = (TextView) findViewById(R.id.btn_myinfo_sure);
        cancelButton = (TextView) findViewById(R.id.btn_myinfo_cancel);

        dialogLayout = (LinearLayout) findViewById(R.id.punctual_time_dialog_layout);
        wheelLayout = (LinearLayout) findViewById(R.id.wheel_layout);
        tipsView = (TextView) findViewById(R.id.tvTips);

        sureButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        // Both layouts route to onClick, which tells them apart: a tap on wheelLayout is ignored
        // and a tap on dialogLayout dismisses.
        wheelLayout.setOnClickListener(this);
        dialogLayout.setOnClickListener(this);
    }

    /**
     * Text adapter over a string list. The count and each item's text come straight from the list,
     * and the current index and the two text sizes go to the base class.
     */
    class ItemAdapter extends com.io.dcloud.customView.wheel.adapters.AbstractWheelTextAdapter {
        ArrayList<String> items;

        protected ItemAdapter(Context context, ArrayList<String> items, int currentItem, int maxTextSize, int minTextSize) {
            super(context, R.layout.item_wheel, 0, currentItem, maxTextSize, minTextSize);
            this.items = items;
            // Points the base class at the text view inside each item_wheel row.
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
            // Appending "" turns the entry into a String, so a null entry shows as "null". The
            // index must lie inside the list.
            return items.get(index) + "";
        }
    }

    /**
     * Gives every item view whose text equals currentItem selectedSize and every other one
     * unselectedSize. The cast needs each view from getItemViews to be a TextView. setTextSize
     * with one argument uses scaled pixels, so the sizes are 24sp and 18sp.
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
     * Receives the two strings from onClick once the end hour is later than the start hour.
     */
    public interface OnTimeSelectedListener {

        public abstract void onTimeSelected(String startTime, String endTime);

    }

}
