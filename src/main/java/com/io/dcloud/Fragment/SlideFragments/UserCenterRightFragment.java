/*
 * Two static binders that the drawer's host calls with the inflated drawer view. bindUserInfo
 * reads the session user and bindUnreadCounts reads the session's red-point counts. Both look up
 * their views by id on every call, so calling them again refreshes the drawer from the current
 * session.
 */
package com.io.dcloud.Fragment.SlideFragments;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.api.pluginv2.user.RedPointsItem;
import com.api.pluginv2.user.UserModel;
import com.io.dcloud.R;
import com.io.dcloud.common.booter.App;
import com.io.dcloud.manager.UserSession;
import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * Fills the right-hand user-centre drawer: the user's avatar, name and balance, and the unread
 * counts beside its items.
 */
public class UserCenterRightFragment {

    public static void bindUserInfo(View drawer, Activity activity) {
        UserModel user = UserSession.getUser();
        ImageView avatar = (ImageView) drawer.findViewById(R.id.user_avatar);
        TextView name = (TextView) drawer.findViewById(R.id.user_name);
        TextView balance = (TextView) drawer.findViewById(R.id.user_balance);
        // With no signed-in user, the avatar falls back to the default round logo and both texts
        // are cleared, so a previous user's data is not left on screen.
        if (user == null) {
            avatar.setImageResource(R.drawable.project_default_round_logo_icon);
            name.setText("");
            balance.setText("");
            return;
        }
        // Appending "" turns a null icon into the text "null" instead of handing null to the
        // loader.
        ImageLoader.getInstance().displayImage(user.icon + "", avatar, App.roundImageOptions);
        name.setText(user.alias);
        // Two decimals in the default locale; for example, 12.5 shows as 12.50.
        balance.setText(String.format("%.2f", user.balance));
    }

    public static void bindUnreadCounts(View drawer) {
        // Unlike bindUserInfo, this has no null check, so the session must hold a red-points item.
        RedPointsItem points = UserSession.getRedPoints();
        showCount(drawer, R.id.xiaoxi_layout_unread, points.imMessage);
        showCount(drawer, R.id.sys_xiaoxi_layout_unread, points.message);
        showCount(drawer, R.id.pingtai_jieda_layout_unread, points.platform);
        showCount(drawer, R.id.huifu_layout_unread, points.question);
    }

    private static void showCount(View drawer, int id, int count) {
        TextView view = (TextView) drawer.findViewById(id);
        // A zero or negative count hides the badge. The text is set anyway, so it is already
        // current when the badge is shown again.
        view.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        view.setText(String.valueOf(count));
    }
}
