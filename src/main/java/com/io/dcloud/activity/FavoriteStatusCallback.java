/*
 * Sets HuodongDetailUI's favoriteState from the favourite lookup. Any returned row means
 * favourited (1); a null or empty list means not favourited (0).
 */
package com.io.dcloud.activity;

import com.api.pluginv2.sc.SCCallback;
import com.api.pluginv2.sc.SCItemModel;

import java.util.List;

class FavoriteStatusCallback implements SCCallback.SCChanged {
    final HuodongDetailUI owner;

    FavoriteStatusCallback(HuodongDetailUI owner) {
        this.owner = owner;
    }

    @Override
    public void OnSCListChange(List<SCItemModel> scList) {
        owner.favoriteState = (scList != null && !scList.isEmpty()) ? 1 : 0;
    }
}
