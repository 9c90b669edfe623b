/*
 * Opens the area switch screen from the home activity when the view is clicked.
 */
package com.io.dcloud.home;

import android.view.View;

import com.io.dcloud.activity.SwitchAreaUI;

// 标题栏左侧城市按钮点击事件，打开城市选择
final class HeaderClickListener implements View.OnClickListener {
    @Override public void onClick(View view) {
        SwitchAreaUI.start(HomeUI.mActivity, 1234);
    }
}
