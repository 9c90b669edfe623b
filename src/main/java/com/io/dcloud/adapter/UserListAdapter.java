/*
 * Lists experts, showing avatar, name, label, score, fields, company and position, and provides an
 * online-consult button. getView reuses or creates a UserViewHolder, binds the model and attaches
 * fresh click listeners to the info area, the avatar and the consult button. The consult path runs
 * OnlineConsultClickListener, then checkImOrderAndChat, then ImOrderCheckCallback, which decides
 * between paying, chatting or renewing.
 */
package com.io.dcloud.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.api.core.StringUtils;
import com.api.pluginv2.order.OrderManager;
import com.api.pluginv2.user.UserModel;
import com.io.dcloud.R;
import com.io.dcloud.common.ViewUtils2;
import com.io.dcloud.manager.UserSession;
import com.io.dcloud.utils.DensityUtils;
import com.io.dcloud.utils.NetworkUtils;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;

import java.util.List;

public class UserListAdapter extends BaseListAdapter<UserModel> {


    public static class UserViewHolder {

        @ViewInject(R.id.linear_userinfo)
        private LinearLayout userInfoLayout;
        @ViewInject(R.id.avatar)
        private ImageView avatar;

        @ViewInject(R.id.user_name)
        private TextView userName;

        @ViewInject(R.id.user_type)
        private TextView userType;

        @ViewInject(R.id.tvCompany)
        private TextView company;

        @ViewInject(R.id.tvPosition)
        private TextView position;

        @ViewInject(R.id.tvScore)
        private TextView score;

        @ViewInject(R.id.user_field)
        private TextView field;

        @ViewInject(R.id.tv_online_consult)
        private TextView onlineConsult;

		/**
		 * Holds the model from the most recent bind. A null model leaves this and every view
		 * unchanged.
		 */
		private UserModel user;

		public void bind(UserModel model) {
			if (model != null) {
				user = model;
				ViewUtils2.loadImage(user.icon, avatar);
				userName.setText(user.alias);
                ViewUtils2.applyLabelStyle(user.usertype_id, userType);
				score.setText(ViewUtils2.formatScore(user.pj_num, user.score));
                if (!TextUtils.isEmpty(user.zjly_name)) {
                    // Commas in the field list become spaces before the text is fitted to a width
                    // of 180, so "a,b" is shown as "a b". An empty value clears the view so a
                    // recycled row shows nothing.
                    DensityUtils.setTextWithinWidth(field,user.zjly_name.replace(",", " "),180.0F);
                } else {
                    field.setText("");
                }
				company.setText(user.dept);
				position.setText(user.zw);
            }
        }
    }

	public UserListAdapter(Context context, List<UserModel> list) {
		super(context, list);
	}

	@Override
    public View getView(final UserModel model, int position, View convertView, ViewGroup parent) {
        UserViewHolder holder = null;
        if (null == convertView) {
            convertView = getInflater().inflate(R.layout.item_user, null,false);
            holder = new UserViewHolder();
            ViewUtils.inject(holder, convertView);
            convertView.setTag(holder);
        } else {
			holder = (UserViewHolder) convertView.getTag();
		}

        holder.bind(model);

        // The info area and the avatar both open the same user info screen through separate
        // listeners built with the current model.
        holder.userInfoLayout.setOnClickListener(new UserInfoLayoutClickListener(this, model));
        holder.avatar.setOnClickListener(new AvatarClickListener(this, model));


        // When the logged-in user's usertype_id is "01", the consult button is hidden. This line
        // never sets it back to visible.
        if(UserSession.getUser().usertype_id.equals("01")) holder.onlineConsult.setVisibility(View.GONE);
        // The text colour is white in both branches, and only the background differs. The selected
        // background shows that jcfw_valid is "1", meaning basic service is open.
        if(!StringUtils.isEmpty(model.jcfw_valid)&&model.jcfw_valid.equals("1")){
            holder.onlineConsult.setTextColor(0xffffffff); //白色
            holder.onlineConsult.setBackgroundResource(R.drawable.project_type_selected);
        }else{
            holder.onlineConsult.setTextColor(0xffffffff); //白色
            holder.onlineConsult.setBackgroundResource(R.drawable.project_type_unselected);
        }
        // Attached whatever the button's look, so tapping an expert whose service is not open
        // shows a toast instead of starting a chat.
        holder.onlineConsult.setOnClickListener(new OnlineConsultClickListener(this, model));
        return convertView;
    }

    /**
     * Called by OnlineConsultClickListener once the user has a bound phone. Without network access
     * it returns silently. Otherwise it asks the server about an IM order for the row's user_id,
     * and ImOrderCheckCallback acts on the reply.
     */
    void checkImOrderAndChat(UserModel model) {
        if (NetworkUtils.isNetworkAvailable(getContext())) {
            OrderManager.checkImOrder(
                    UserSession.getAccessToken(),
                    model.user_id,
                    "0",
                    new ImOrderCheckCallback(this, model)
            );

        }
    }
}
