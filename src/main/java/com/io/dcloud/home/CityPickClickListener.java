/*
 * Guards entry to the policy list. With no current city key set, it shows a confirm dialog whose
 * callback leads to area switching. Otherwise it opens PolicyListUI with code "0101".
 */
package com.io.dcloud.home;

import android.text.TextUtils;
import android.view.View;

import com.io.dcloud.activity.PolicyListUI;
import com.io.dcloud.dialog.InputDialog;
import com.io.dcloud.dict.ConfigManager;

// 政策列表入口点击事件，未选择定位城市时先提示选择城市
class CityPickClickListener implements View.OnClickListener {
    final HomeUI homeUI;

    CityPickClickListener(HomeUI homeUI) { this.homeUI = homeUI; }

    @Override public void onClick(View view) {
        if (TextUtils.isEmpty(ConfigManager.getInstance().getCurrentCity().getKey())) {
            InputDialog inputDialog = new InputDialog(homeUI.getActivity(),
                    "您还没有选择定位城市，请点击确认进行选择", false);
            inputDialog.setCallback(new CityPickDialogCallback(this));
            inputDialog.show();
        } else {
            // Uses the home screen's static activity rather than the fragment activity used for
            // the dialog.
            PolicyListUI.start(HomeUI.mActivity, "0101");
        }
    }
}
