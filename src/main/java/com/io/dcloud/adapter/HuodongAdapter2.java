/*
 * Renders HuodongItemModel items as rows that show a title, a paid or free label, a signed-up
 * count against places, and an optional content block. Rows are recycled through a ViewHolder that
 * xUtils fills. Each bind resets every field, including the label style and the content
 * visibility, so reused rows carry nothing over. Tapping a row opens HuodongDetailUI through
 * HuodongClickListener2, and the close and edit buttons each get a listener that holds only this
 * adapter.
 */
package com.io.dcloud.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.api.pluginv2.huodong.HuodongItemModel;
import com.io.dcloud.R;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;

import org.apache.commons.lang3.StringUtils;

import java.util.List;

public class HuodongAdapter2 extends BaseListAdapter<HuodongItemModel> {

    public HuodongAdapter2(Context context, List<HuodongItemModel> list) {
        super(context, list);
    }

    @Override
    public View getView(HuodongItemModel model, int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = getInflater().inflate(R.layout.item_user_info_huodong_list, null,
                    false);
            ViewUtils.inject(holder, convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.title.setText(model.title);

        // Any positive price picks the blue 收费 label, while 0 or a negative price picks the orange
        // 免费 label. Text, background and color are set in both branches, so a recycled row
        // switches style completely. For example, price 20 gives a blue 收费 and price 0 gives an
        // orange 免费.
        if (model.price > 0) {
            holder.kind.setText("收费");
            holder.kind.setBackgroundResource(R.drawable.stroke_label_blue);
            holder.kind.setTextColor(Color.parseColor("#72abdd"));
        } else {
            holder.kind.setText("免费");
            holder.kind.setBackgroundResource(R.drawable.stroke_label_orange);
            holder.kind.setTextColor(Color.parseColor("#fe8929"));
        }

        // For example, join_num 3 and places 10 give "已报名：3/10".
        holder.joinNum.setText("已报名：" + model.join_num + "/" + model.places);

        // Hiding the whole contentLayout, and not just the TextView, also hides anything else in
        // that container.
        if (StringUtils.isEmpty(model.content_char)) {
            holder.contentLayout.setVisibility(View.GONE);
        } else {
            holder.contentLayout.setVisibility(View.VISIBLE);
            holder.content.setText(model.content_char);
        }

        // Listeners are made anew on every bind. The close and edit listeners receive only the
        // adapter, not the row's model.
        convertView.setOnClickListener(new HuodongClickListener2(this, model));
        holder.closeButton.setOnClickListener(new HuodongCloseClickListener(this));
        holder.editButton.setOnClickListener(new HuodongEditClickListener(this));
        return convertView;
    }

    /**
     * ViewUtils.inject fills each field from the id in its ViewInject annotation.
     */
    private class ViewHolder {
        @ViewInject(R.id.user_info_huodong_guanbi_button)
        private Button closeButton;
        @ViewInject(R.id.user_info_huodong_bianji_button)
        private Button editButton;
        @ViewInject(R.id.user_info_huodong_title)
        private TextView title;
        @ViewInject(R.id.user_info_huodong_joinnum)
        private TextView joinNum;
        @ViewInject(R.id.user_info_huodong_content)
        private TextView content;
        @ViewInject(R.id.linear_huodong_content)
        private LinearLayout contentLayout;
        @ViewInject(R.id.user_info_huodong_kind)
        private TextView kind;
    }
}
