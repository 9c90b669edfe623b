package com.io.dcloud.activity;

import android.widget.PopupWindow;

/**
 * The sort popup of ArticleListUI is built anew each time, so a closed one is dropped.
 */
class FilterDismissListener implements PopupWindow.OnDismissListener {
    final ArticleListUI owner;

    FilterDismissListener(ArticleListUI owner) {
        this.owner = owner;
    }

    @Override
    public void onDismiss() {
        owner.filterPopup = null;
    }
}
