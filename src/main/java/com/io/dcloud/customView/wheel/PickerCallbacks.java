/*
 * Shows one wheel over the given items by reusing the cascade layout with its city and district
 * wheels hidden; the province wheel shows each item's name. onClick serves both buttons. The sure
 * button reports the item at the wheel's current index as name and key, and every click then
 * dismisses the dialog.
 */
package com.io.dcloud.customView.wheel;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.io.dcloud.R;
import com.io.dcloud.customView.wheel.adapters.WheelTextAdapter;
import com.io.dcloud.customView.wheel.views.WheelView;
import com.io.dcloud.model.AccountInfo;

import java.util.List;

/**
 * Single-wheel picker over (code, name) items, using the first wheel of the cascade layout. The
 * sure button reports the centred item's name and code; either button closes the dialog. Also
 * holds the selection callback the cascade and city pickers report to.
 */
public class PickerCallbacks extends Dialog implements View.OnClickListener {

    public interface OnWheelSelectListener {
        void onSelected(String value, String code);
    }

    /**
     * Read each time the wheel asks for count or text, and again on click.
     */
    private List<AccountInfo> items;
    private WheelView wheel;
    private TextView sureButton;
    private OnWheelSelectListener callback;

    public PickerCallbacks(Context context, List<AccountInfo> items) {
        super(context, R.style.ShareDialog);
        this.items = items;
    }

    public void setCallback(OnWheelSelectListener callback) {
        this.callback = callback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_policy_cascade_wheel);
        // Kept so onClick can tell the sure button from cancel.
        sureButton = (TextView) findViewById(R.id.btn_myinfo_sure);
        sureButton.setOnClickListener(this);
        findViewById(R.id.btn_myinfo_cancel).setOnClickListener(this);
        findViewById(R.id.wv_city).setVisibility(View.GONE);
        findViewById(R.id.wv_district).setVisibility(View.GONE);
        wheel = (WheelView) findViewById(R.id.wv_province);
        wheel.setVisibleItems(5);
        // Wraps only when there are at least as many items as the five visible rows.
        wheel.setCyclic(items.size() >= 5);
        wheel.setViewAdapter(new WheelTextAdapter(getContext(), R.layout.item_wheel, R.id.tempValue, 0, 24, 18) {
            @Override
            public int getItemsCount() {
                return items.size();
            }

            @Override
            protected CharSequence getItemText(int index) {
                return items.get(index).getName();
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Cancel, a missing callback or an empty list just close the dialog.
        if (v == sureButton && callback != null && !items.isEmpty()) {
            AccountInfo item = items.get(wheel.getCurrentItem());
            // The item's key is what the callback receives as code.
            callback.onSelected(item.getName(), item.getKey());
        }
        dismiss();
    }
}
