/*
 * Lists group members as rows with an avatar and an alias, and opens a member's user info screen
 * when the row is tapped. getView reuses recycled rows through a tag-stored holder, passes the
 * item to MemberHolder.bind and attaches a new MemberClickListener for that member.
 */
package com.io.dcloud.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.api.pluginv2.user.UserModel;
import com.io.dcloud.R;
import com.io.dcloud.common.ViewUtils2;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;

import java.util.List;

public class MemberAdapter extends BaseListAdapter<UserModel> {

    public MemberAdapter(Context context, List<UserModel> members) {
        super(context, members);
    }

    @Override
    public View getView(UserModel model, int position, View convertView, ViewGroup parent) {
        MemberHolder holder;
        if (convertView == null) {
            convertView = getInflater().inflate(R.layout.item_group_member, null, false);
            holder = new MemberHolder();
            ViewUtils.inject(holder, convertView);
            convertView.setTag(holder);
        } else {
            holder = (MemberHolder)convertView.getTag();
        }

        holder.bind(model);
        convertView.setOnClickListener(new MemberClickListener(this, model));
        return convertView;
    }

    public static class MemberHolder {
        @ViewInject(R.id.avatar)
        private ImageView avatar;

        @ViewInject(R.id.tvAlias)
        private TextView alias;

        @ViewInject(R.id.user_type)
        private TextView userType;

        private UserModel model;

        /**
         * A null model leaves the holder and its views untouched, so a reused row keeps the
         * earlier member's avatar and alias. userType is not filled here.
         */
        public void bind(UserModel model) {
            if (model != null) {
                this.model = model;
                ViewUtils2.loadImage(this.model.icon, avatar);
                alias.setText(this.model.alias);
            }
        }

    }
}
