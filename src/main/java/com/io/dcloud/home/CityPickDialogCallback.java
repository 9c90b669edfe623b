/*
 * Reacts to the city prompt: only a RESULT_OK answer starts SwitchAreaUI with the value 4506, and
 * other results and the typed content are ignored.
 */
package com.io.dcloud.home;

import com.io.dcloud.activity.SwitchAreaUI;
import com.io.dcloud.dialog.InputDialog;

// 城市对话框确认回调
class CityPickDialogCallback implements InputDialog.InputCallback {
    final CityPickClickListener parent;

    CityPickDialogCallback(CityPickClickListener parent) { this.parent = parent; }

    @Override public void onResult(int result, String content) {
        if (result == InputDialog.RESULT_OK) {
            SwitchAreaUI.start(HomeUI.mActivity, 4506);
        }
    }
}
