/*
 * Adapts the version list result to AppUpdater.UpdateCallback. Because the query sorts by
 * version_no descending, the first entry is passed as the newest version, null is passed for an
 * empty or null list, and a failure yields false with null.
 */
package com.io.dcloud.manager;

import com.api.pluginv2.appversion.AppversionCallback;
import com.api.pluginv2.appversion.AppversionItemModel;

import java.util.List;

final class VersionListListener implements AppversionCallback.AppversionListChanged {
    final AppUpdater.UpdateCallback callback;

    VersionListListener(AppUpdater.UpdateCallback updateCallback) {
        callback = updateCallback;
    }

    @Override
    public void onAppversionListChanged(boolean success, List<AppversionItemModel> list) {
        if (success) {
            if (list != null && !list.isEmpty()) {
                callback.onCheckResult(true, list.get(0));
            } else {
                callback.onCheckResult(true, null);
            }
        } else {
            callback.onCheckResult(false, null);
        }
    }
}
