/*
 * Renders each technology-trade posting in the user's published list as a row. Each row shows an
 * avatar, the title, the creation time, a review-status label, a fixed type label and a view
 * count. getView recycles rows through a holder stored as the tag and injected by xUtils, rebinds
 * every field, and sets a TechTradeClickListener for the row's item. The avatar URL comes from the
 * constructor's suffix and is the same for all rows.
 */
package com.io.dcloud.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.api.core.StringUtils;
import com.api.pluginv2.jishujiaoyi.JishuJiaoyiItemModel;
import com.io.dcloud.R;
import com.io.dcloud.common.booter.App;
import com.io.dcloud.common.graphics.RecyclingImageView;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class TechTradeAdapter extends BaseListAdapter<JishuJiaoyiItemModel> {
    /**
     * Appended to the fixed host for the avatar URL; shared by every row, so all rows show the
     * same image.
     */
    String imageSuffix;

    public TechTradeAdapter(Context context, List<JishuJiaoyiItemModel> list, String imageSuffix) {
        super(context, list);
        this.imageSuffix = imageSuffix;
    }
    /**
     * Caches the row's views; ViewUtils.inject fills them from the annotated ids, which must be
     * present in the inflated layout.
     */
    private class TechTradeViewHolder {
        @ViewInject(R.id.user_gongxiangfabu_avatar)
        private RecyclingImageView avatar;
        @ViewInject(R.id.user_gongxiangfabu_status)
        private TextView status;
        @ViewInject(R.id.user_gongxiangfabu_title)
        private TextView title;
        @ViewInject(R.id.user_gongxiangfabu_count)
        private TextView count;
        @ViewInject(R.id.user_gongxiangfabu_create_time)
        private TextView createTime;
        @ViewInject(R.id.user_gongxiangfabu_type)
        private TextView type;
    }

    @Override
    public View getView(JishuJiaoyiItemModel item, int position, View convertView, ViewGroup parent) {
        TechTradeViewHolder holder;
        // With no recycled row, the code inflates one and stores its injected holder as the tag;
        // later calls reuse that holder.
        if (convertView == null) {
            holder = new TechTradeViewHolder();
            convertView = getInflater().inflate(R.layout.item_user_gongxiangfabu_refresh_list,
                null, false);
            ViewUtils.inject(holder, convertView);
            convertView.setTag(holder);
        } else {
            holder = (TechTradeViewHolder) convertView.getTag();
        }
        ImageLoader.getInstance().displayImage("http://www.app-server.example" + imageSuffix,
                holder.avatar, App.roundImageOptions);
        holder.title.setText(item.title);
        holder.createTime.setText(item.create_time);
        String statusString = "";
        // Only spjg_id "1" counts as reviewed; an empty value or any other value, for example "0"
        // or "2", shows the under-review label. The emptiness check comes first.
        if (StringUtils.isEmpty(item.spjg_id) || !item.spjg_id.equals("1")) {
            statusString = "我的发布(审核中)";
        } else {
            statusString = "我的发布(已审核)";
        }
        holder.status.setText(statusString);
        holder.type.setText("技术交易");
        // Appending "" makes the argument a String, so setText cannot treat a numeric count as a
        // resource id.
        holder.count.setText(item.dj_num + "");
        // A fresh listener per bind keeps a recycled row pointing at the item it now shows.
        convertView.setOnClickListener(new TechTradeClickListener(this, item));
        return convertView;
    }
}
