/*
 * Shows a freshly loaded list of experts. A null or empty reply hides the content. Otherwise the
 * pull mode is set from the page size, the users are stored in UserStore and a new adapter
 * replaces the list, and loadedCount is recorded on the owner.
 */
package com.io.dcloud.activity;

import com.api.pluginv2.user.UserCallback;
import com.api.pluginv2.user.UserModel;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.io.dcloud.adapter.UserListAdapter;
import com.io.dcloud.dict.UserStore;

import java.util.List;

class ZhuanjiaListChangedCallback implements UserCallback.UserListChanged {
    final ZhuanjiaListUI owner;

    ZhuanjiaListChangedCallback(ZhuanjiaListUI owner) {
        this.owner = owner;
    }

    @Override
    public void onUserListChanged(List<UserModel> models) {
        owner.loadedCount = models == null ? 0 : models.size();
        if (models == null || models.isEmpty()) {
            owner.setContentVisible(false);
        } else {
            owner.setContentVisible(true);
            // A page shorter than pageSize means there are no more pages, so only pull-down
            // refresh stays active.
            if (owner.loadedCount < owner.pageSize)
                owner.refreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
            else
                owner.refreshListView.setMode(PullToRefreshBase.Mode.BOTH);
            // Stores the models in UserStore; this happens only on non-empty replies.
            UserStore.putUsers(models);

            owner.expertAdapter = new UserListAdapter(owner.getContext2(), models);
            owner.refreshListView.setAdapter(owner.expertAdapter);
        }
        owner.dismissWaiting();
    }
}
