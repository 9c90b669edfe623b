/*
 * Handles the server's reply to a push client id upload. Only on success does it store the id on
 * the session user, which lets updateClientId skip that same id next time.
 */
package com.io.dcloud.manager;

import com.api.core.LogUtil;
import com.api.pluginv2.common.CommonCallback;

final class ClientIdUpdateCallback implements CommonCallback.InsertReturn {
    final String clientId;

    ClientIdUpdateCallback(String clientId) {
        this.clientId = clientId;
    }

    @Override
    public void onInsertReturn(Boolean success) {
        if (success) {
            LogUtil.d("getui", "update cid successed");
            UserSession.getUser().clientid = this.clientId;
        }
    }
}
