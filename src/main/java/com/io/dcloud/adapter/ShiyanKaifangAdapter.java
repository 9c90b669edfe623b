/*
 * Renders ShiyanKaifangItemModel items in the same row layout that GxfbAdapter uses. It maps name
 * to the title, create_time to the time, dj_num to the count, and spjg_id to one of two fixed
 * status texts. The type label is always the fixed text 实验开放, and every row shows the same avatar,
 * built from the constructor's avatarPath. Rows are recycled through an injected ViewHolder, and
 * each bind attaches a ShiyanKaifangClickListener that opens the item's detail screen.
 */
package com.io.dcloud.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.api.pluginv2.shiyankaifang.ShiyanKaifangItemModel;
import com.io.dcloud.R;
import com.io.dcloud.common.booter.App;
import com.io.dcloud.common.graphics.RecyclingImageView;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class ShiyanKaifangAdapter extends BaseListAdapter<ShiyanKaifangItemModel> {
    String avatarPath;

    public ShiyanKaifangAdapter(Context context, List<ShiyanKaifangItemModel> list, String avatarPath) {
        super(context, list);
        this.avatarPath = avatarPath;
    }

    @Override
    public View getView(ShiyanKaifangItemModel model, int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = getInflater().inflate(R.layout.item_user_gongxiangfabu_refresh_list, null, false);
            ViewUtils.inject(holder, convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        ImageLoader.getInstance().displayImage("http://www.portal.example" + avatarPath, holder.avatar, App.roundImageOptions);
        holder.title.setText(model.name);
        holder.createTime.setText(model.create_time);

        // An spjg_id of "0" gives the 审核中 status text, and any other value, including empty, gives
        // 已审核. spjg_id must be non-null, because equals is called on it.
        holder.status.setText(model.spjg_id.equals("0") ? "我的发布(审核中)" :"我的发布(已审核)");
        holder.type.setText("实验开放");
        // Appending "" turns dj_num into text before it reaches setText.
        holder.count.setText(model.dj_num + "");
        // A new listener is made on every bind, so a recycled row opens the item it now shows.
        convertView.setOnClickListener(new ShiyanKaifangClickListener(this, model));
        return convertView;
    }

    private class ViewHolder {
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
}
