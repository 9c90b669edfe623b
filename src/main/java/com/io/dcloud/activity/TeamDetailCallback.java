/*
 * Shows the first overseas team from the result in one of two screens, chosen by whichever owner
 * the constructor was given. MyTeamDetailsUI switches its content and header action on whether a
 * team exists, then fills name, user, time and logo. UserTuanduiDetailUI reports when there is no
 * team, or fills its fields and renders the summary. Both take image paths through showImage.
 */
package com.io.dcloud.activity;

import android.text.TextUtils;

import com.api.pluginv2.haichuangbang.HaiwaiTuanduiCallback;
import com.api.pluginv2.haichuangbang.HaiwaiTuanduiItemModel;
import com.io.dcloud.common.booter.App;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

/**
 * Shows the overseas team of the current user in MyTeamDetailsUI or UserTuanduiDetailUI.
 */
class TeamDetailCallback implements HaiwaiTuanduiCallback.HaiwaiTuanduiChanged {
    /**
     * Placed before image paths that do not already start with "http".
     */
    static final String IMAGE_HOST = "http://www.image-host.example";
    /**
     * Exactly one of the two owners is non-null, set by the constructor used. A null myTeam
     * selects the userTeam branch.
     */
    final MyTeamDetailsUI myTeam;
    final UserTuanduiDetailUI userTeam;

    TeamDetailCallback(MyTeamDetailsUI owner) {
        this.myTeam = owner;
        this.userTeam = null;
    }

    TeamDetailCallback(UserTuanduiDetailUI owner) {
        this.myTeam = null;
        this.userTeam = owner;
    }

    @Override
    public void OnHaiwaiTuanduiListChange(List<HaiwaiTuanduiItemModel> list) {
        // Only the first team is used, and a null or empty list becomes null.
        HaiwaiTuanduiItemModel team = list == null || list.isEmpty() ? null : list.get(0);
        if (myTeam != null) {
            myTeam.dismissWaiting();
            // These run before the null check, so an empty result still hides the content and
            // disables the header's right action.
            myTeam.showContent(team != null);
            myTeam.getHeaderBar().getRightView().setClickable(team != null);
            if (team == null) {
                return;
            }
            myTeam.teamItem = team;
            myTeam.userId = team.user_id;
            // An empty name falls back to team_name, and an empty alias falls back to user_name
            // below.
            myTeam.name.setText(TextUtils.isEmpty(team.name) ? team.team_name : team.name);
            myTeam.userName.setText(TextUtils.isEmpty(team.alias) ? team.user_name : team.alias);
            myTeam.tvItemTime.setText(team.create_time);
            showImage(team.pic1, myTeam.logo);
        } else {
            userTeam.dismissWaiting();
            if (team == null) {
                // On this screen an empty result only shows a message, and the fields keep their
                // earlier text.
                userTeam.showMessage("您还没有发布团队");
                return;
            }
            userTeam.teamNameText.setText(TextUtils.isEmpty(team.name) ? team.team_name : team.name);
            userTeam.teamAreaText.setText(team.area_id);
            userTeam.updateTimeText.setText(team.create_time);
            userTeam.creatorNameText.setText(TextUtils.isEmpty(team.alias) ? team.user_name : team.alias);
            showImage(team.pic1, userTeam.teamPic);
            // An empty summary leaves the web view unchanged.
            if (!TextUtils.isEmpty(team.summary)) {
                userTeam.teamInfoWebView.loadDataWithBaseURL(null, team.summary, "text/html", "utf-8", null);
            }
        }
    }

    /**
     * Skips empty paths. A path starting with "http" (this includes "https") is used as is. Any
     * other path gets IMAGE_HOST before it, so "/t/1.png" becomes IMAGE_HOST + "/t/1.png".
     */
    private static void showImage(String path, android.widget.ImageView view) {
        if (!TextUtils.isEmpty(path)) {
            ImageLoader.getInstance().displayImage(path.startsWith("http") ? path : IMAGE_HOST + path, view,
                    App.squareImageOptions);
        }
    }
}
