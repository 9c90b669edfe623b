/*
 * Handles the booking reply. On success with msg "0", it opens PayUI with msgcode and 201. Any
 * other msg means the slots changed: the booked times from yuyue are marked, the time grid is
 * redrawn and the user is asked to choose again. A failed reply shows a network error, and the
 * waiting dialog always closes.
 */
package com.io.dcloud.activity;

import com.api.pluginv2.zhuchang.ZhuchangCallback;

class ZhuchangBookReturnHandler implements ZhuchangCallback.BookZcReturned {
    final ZhuChangDetailUI owner;

    ZhuchangBookReturnHandler(ZhuChangDetailUI owner) {
        this.owner = owner;
    }

    @Override
    public void onBookZcReturned(boolean success, String msg, String msgcode, String yuyue) {
        if (success) {
            if (msg.equals("0")) {
                PayUI.startForResult(owner, msgcode, 201);
            } else {
                owner.markBooked(yuyue);
                owner.refreshTimeGrid();
                owner.showMessage("驻场信息发生改变，请重新选择时段");
            }
        } else
            owner.showMessage("网络异常，请稍后再试");

        owner.dismissWaiting();
    }
}
