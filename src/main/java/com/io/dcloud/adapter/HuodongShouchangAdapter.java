/*
 * Binds favourited activities to the shared favourites row layout, reusing views through an
 * injected holder kept in the tag. Every row gets the same type label, a date cut to ten
 * characters and the click count. It also gets two new listeners: the cancel text goes to
 * HuodongCancelClickListener, whose callback uses the context field here, and the row opens the
 * detail screen through HuodongItemClickListener.
 */
package com.io.dcloud.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.api.pluginv2.huodong.HuodongItemModel;
import com.io.dcloud.R;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;

import java.util.List;

public class HuodongShouchangAdapter extends BaseListAdapter<HuodongItemModel> {

    /**
     * Read by HuodongCancelCallback to show its toasts and to relaunch the favourites screen.
     */
    Context context;

    public HuodongShouchangAdapter(Context context, List<HuodongItemModel> list) {
        super(context, list);
        this.context = context;
    }

    @Override
    public View getView(final HuodongItemModel model, int position, View convertView, ViewGroup parent) {
        HuodongViewHolder holder;
        if(convertView == null) {
            holder = new HuodongViewHolder();
            convertView = getInflater().inflate(R.layout.item_user_shouchang_refresh_list, null, false);
            ViewUtils.inject(holder, convertView);
            convertView.setTag(holder);
        } else {
            holder = (HuodongViewHolder)convertView.getTag();
        }
        holder.titleText.setText(model.title);
        {
            String dateStr = model.update_time;
            // A longer update_time keeps characters 0 to 9, shorter text is shown as is, and null
            // throws on length().
            if (dateStr.length() > 10) {
                dateStr = dateStr.substring(0, 10);
            }
            holder.refreshTimeText.setText(dateStr);
        }
        holder.countText.setText(String.valueOf(model.dj_num));
        holder.typeText.setText("活动");
        // New listeners on each bind stop a reused row from acting on the item it showed before.
        holder.cancelText.setOnClickListener(new HuodongCancelClickListener(this, model));
        convertView.setOnClickListener(new HuodongItemClickListener(this, model));
        return convertView;
    }

    private class HuodongViewHolder {
        @ViewInject(R.id.user_shouchang_title)
        private TextView titleText;
        @ViewInject(R.id.user_shouchang_refresh_time)
        private TextView refreshTimeText;
        @ViewInject(R.id.user_shouchang_count)
        private TextView countText;
        @ViewInject(R.id.user_shouchang_type)
        private TextView typeText;
        @ViewInject(R.id.tvCancelSC)
        private TextView cancelText;
    }
}
