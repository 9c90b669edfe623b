/*
 * Shows each AccountInfo as one text row built from getUsername() plus ":00", struck through when
 * getPassword() is "false".
 */
package com.io.dcloud.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.api.pluginv2.article.ArticleItemModel;
import com.io.dcloud.R;
import com.io.dcloud.model.AccountInfo;
import com.lidroid.xutils.ViewUtils;

import java.util.List;

public class TimeSlotAdapter extends BaseListAdapter<AccountInfo> {

    private Context context;

    public TimeSlotAdapter(Context context, List<AccountInfo> items) {
        super(context, items);
        this.context = context;
    }

    public void updateData(List<ArticleItemModel> items) {
        notifyDataSetChanged();
    }

    @Override
    public View getView(final AccountInfo item, int position, View convertView, ViewGroup parent) {

        TimeSlotHolder holder = null;
        View view = convertView;
        if (view == null) {
            holder = new TimeSlotHolder();
            view = getInflater().inflate(R.layout.item_base_textview, null, false);
            ViewUtils.inject(holder, view);
            view.setTag(holder);
        } else {
            holder = (TimeSlotHolder) view.getTag();
        }
        // The inflated layout's root is the TextView itself, so the row view is cast and written
        // directly; the holder has no fields.
        TextView tv = (TextView) view;
        // A username of "9" displays as "9:00".
        tv.setText(item.getUsername() + ":00");
        // The flag is set or cleared with bit operations on the existing paint flags. A recycled
        // row therefore loses a strike-through it no longer needs, while its other flags stay.
        if (item.getPassword().equals("false")) {
            tv.setPaintFlags(tv.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            tv.setPaintFlags(tv.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
        }
        return tv;
    }

    private class TimeSlotHolder {

    }
}
