/*
 * Serves as both the confirm callback of the input dialog and the reply callback of the team
 * update. A confirmed dialog shows a waiting message and sends the update with this same object as
 * its callback. The reply then clears the owner's team, hides its content and disables the header
 * button.
 */
package com.io.dcloud.activity;

import com.api.pluginv2.common.CommonCallback;
import com.api.pluginv2.haichuangbang.HaiwaiTuanduiManager;
import com.io.dcloud.dialog.InputDialog;
import com.io.dcloud.manager.UserSession;

/**
 * The header option of MyTeamDetailsUI, once confirmed, takes the user's team offline.
 */
class TeamDialogListener implements InputDialog.InputCallback, CommonCallback.InsertReturn {
    final MyTeamDetailsUI owner;

    TeamDialogListener(MyTeamDetailsUI owner) {
        this.owner = owner;
    }

    @Override
    public void onResult(int result, String text) {
        // Any result other than RESULT_OK is ignored, and the typed text is never read.
        if (result == InputDialog.RESULT_OK) {
            owner.setWaitingMessage("");
            HaiwaiTuanduiManager.updateHaiwaiTuandui(UserSession.getAccessToken(), UserSession.getUser().ids, this);
        }
    }

    @Override
    public void onInsertReturn(Boolean result) {
        // The waiting dialog closes before the result is checked, so it goes away on failure too.
        owner.dismissWaiting();
        if (Boolean.TRUE.equals(result)) {
            owner.teamItem = null;
            owner.showContent(false);
            owner.getHeaderBar().getRightView().setClickable(false);
        } else {
            owner.showMessage("操作失败，请稍后再试");
        }
    }
}
