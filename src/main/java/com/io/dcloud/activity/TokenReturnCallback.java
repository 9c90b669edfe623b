/*
 * Stores a successfully returned IM token on the session user, logs out of RongIM, and then
 * connects with the new token through RongConnectCallback. A failed result does nothing.
 */
package com.io.dcloud.activity;

import com.api.pluginv2.common.CommonCallback;
import com.io.dcloud.manager.UserSession;

import io.rong.imkit.RongIM;

final class TokenReturnCallback implements CommonCallback.TokenReturn{
   @Override
   public void onTokenReturn(Boolean result, String imtoken) {
      if(result){
          // The token is stored before connecting so RongConnectCallback saves a user that already
          // holds it.
          UserSession.getUser().imtoken=imtoken;

          // 连接 融云
          RongIM.getInstance().logout();	// 先退出 融云，再 登录

          RongIM.connect(imtoken, new RongConnectCallback(this));
      }
   }
}
