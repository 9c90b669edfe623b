/*
 * Renders GxfbItemModel items in the item_user_gongxiangfabu_refresh_list layout, which
 * ShiyanKaifangAdapter also uses. Each bind copies the title, create_time, spjg, leixing and
 * hf_num values straight into a recycled row. Every row shows the same avatar, built from the
 * single avatarPath given to the constructor. getView attaches no click listeners.
 */
package com.io.dcloud.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.api.pluginv2.gxfb.GxfbItemModel;
import com.io.dcloud.R;
import com.io.dcloud.common.booter.App;
import com.io.dcloud.common.graphics.RecyclingImageView;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class GxfbAdapter extends BaseListAdapter<GxfbItemModel> {
    /**
     * One avatar path serves the whole list and is set at construction. A change to it shows only
     * on rows bound afterwards.
     */
    String avatarPath;

    public GxfbAdapter(Context context, List<GxfbItemModel> list, String avatarPath) {
        super(context, list);
        this.avatarPath = avatarPath;
    }

    @Override
    public View getView(GxfbItemModel model, int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = getInflater().inflate(R.layout.item_user_gongxiangfabu_refresh_list, null, false);
            ViewUtils.inject(holder, convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Every row gets the same image, because the path does not come from the model.
        ImageLoader.getInstance().displayImage("http://www.portal.example" + avatarPath, holder.avatar, App.roundImageOptions);
        holder.title.setText(model.title);
        holder.createTime.setText(model.create_time);

        // spjg and leixing are shown as raw text, with no dictionary lookup as in the other
        // adapters.
        holder.status.setText(model.spjg);
        holder.type.setText(model.leixing);
        holder.count.setText(model.hf_num);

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
