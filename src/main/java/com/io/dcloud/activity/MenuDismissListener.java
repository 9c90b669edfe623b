/*
 * When this popup is dismissed, the owner's filter popup is dismissed as well.
 */
package com.io.dcloud.activity;

import android.widget.PopupWindow;

class MenuDismissListener implements PopupWindow.OnDismissListener {
    final ZhuanjiaListUI owner;

    MenuDismissListener(ZhuanjiaListUI owner) {
        this.owner = owner;
    }

    @Override
    public void onDismiss() {
        owner.filterPopup.dismiss();
    }
}
