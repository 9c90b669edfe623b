/*
 * Result of adding a HuodongDetailUI activity to favourites. Success sets favoriteState to 1 and
 * shows a message; failure only shows a message.
 */
package com.io.dcloud.activity;

import com.api.pluginv2.common.CommonCallback;

class FavoriteInsertCallback2 implements CommonCallback.InsertReturn {
    final HuodongDetailUI owner;

    FavoriteInsertCallback2(HuodongDetailUI owner) {
        this.owner = owner;
    }

    @Override
    public void onInsertReturn(Boolean result) {
        // A null result counts as failure.
        if (Boolean.TRUE.equals(result)) {
            owner.favoriteState = 1;
            owner.showMessage("收藏成功");
        } else {
            owner.showMessage("收藏失败，请稍后再试");
        }
    }
}
