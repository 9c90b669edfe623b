/*
 * Lists activities as rows with a title, a paid or free label, the sign-up count and plain-text
 * content, and opens an activity's detail when its row is tapped. refreshData swaps in a new list
 * and asks the view to redraw. getView reuses a recycled row through its tag-stored holder, then
 * rebinds every shown field and attaches a new HuodongClickListener that holds this adapter and
 * the current item.
 */
package com.io.dcloud.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.api.pluginv2.huodong.HuodongItemModel;
import com.io.dcloud.R;
import com.io.dcloud.common.ViewUtils2;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;

import java.util.List;

public class HuodongAdapter extends BaseListAdapter<HuodongItemModel> {

    public HuodongAdapter(Context context, List<HuodongItemModel> items) {
        super(context, items);
    }

    /**
     * Replaces the items and notifies observers, so the list redraws with the new data.
     */
    public void refreshData(List<HuodongItemModel> models) {
        this.setItems(models);
        this.notifyDataSetChanged();
    }

    @Override
    public View getView(HuodongItemModel model, int position, View convertView, ViewGroup parent) {
        HuodongHolder holder;
        if (convertView == null) {
            holder = new HuodongHolder();

            convertView = getInflater().inflate(R.layout.item_huodong_list, null, false);
            ViewUtils.inject(holder, convertView);
            convertView.setTag(holder);
        } else {
            holder = (HuodongHolder) convertView.getTag();
        }

        holder.title.setText(model.title);
        // A positive price gets the blue 收费 label, and zero or a negative price gets the orange 免费
        // label. Both branches set text, background and color, so a reused row carries nothing
        // over.
        if(model.price > 0) {
            holder.freeLabel.setText("收费");
            holder.freeLabel.setBackgroundResource(R.drawable.stroke_label_blue);
            holder.freeLabel.setTextColor(Color.parseColor("#72abdd"));
        } else {
            holder.freeLabel.setText("免费");
            holder.freeLabel.setBackgroundResource(R.drawable.stroke_label_orange);
            holder.freeLabel.setTextColor(Color.parseColor("#fe8929"));
        }
        // Shows the joined count and the number of places as 已报名：join_num/places.
        holder.state.setText("已报名：" + model.join_num + "/" + model.places);
        // content_char is turned from HTML into plain text before it is shown.
        holder.content.setText(ViewUtils2.Html2Text(model.content_char));

        // The listener goes on the inner item layout, not on the row view. It is replaced on every
        // bind, so a tap always refers to the item now shown.
        holder.layout.setOnClickListener(new HuodongClickListener(this, model));

        return convertView;
    }


    private class HuodongHolder{

        @ViewInject(R.id.huodong_title)
        private TextView title;

        @ViewInject(R.id.free_label)
        private TextView freeLabel;

        @ViewInject(R.id.huodong_state)
        private TextView state;

        @ViewInject(R.id.huodong_context)
        private TextView content;

        @ViewInject(R.id.huodong_list_item_layout)
        private LinearLayout layout;
    }

}
