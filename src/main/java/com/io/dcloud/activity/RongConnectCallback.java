/*
 * Handles the RongIM connect result. On success it publishes the session user's id, alias and icon
 * as the current chat user, saves that user to UserStore, and registers the chat input providers.
 * The token-incorrect and error callbacks do nothing.
 */
package com.io.dcloud.activity;

import android.net.Uri;

import com.io.dcloud.chat.ChatInfoProvider;
import com.io.dcloud.dict.UserStore;
import com.io.dcloud.manager.UserSession;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.UserInfo;

class RongConnectCallback extends RongIMClient.ConnectCallback{
	final TokenReturnCallback tokenCallback;
	RongConnectCallback(TokenReturnCallback tokenCallback){
		this.tokenCallback=tokenCallback;
	}
	@Override
	public void onTokenIncorrect() {
	}

	@Override
	public void onSuccess(Object o) {
		// The success payload is cast to a String user id. The user info itself is built from
		// UserSession, not from this id.
		onRongConnected((String)o);

	}

	@Override
	public void onError(RongIMClient.ErrorCode errorCode) {
	}
	public void onRongConnected(String userId){

		// String concatenation always yields a non-null string, even when icon is null, so
		// Uri.parse never gets null.
		Uri uri = Uri.parse(""+UserSession.getUser().icon);

        UserInfo userInfo = new UserInfo(UserSession.getUser().ids, UserSession.getUser().alias, uri);

        RongIM.getInstance().setCurrentUserInfo(userInfo);


		// The session user is saved only after a successful connect, so the stored user includes
		// the imtoken set by TokenReturnCallback.
		UserStore.save(UserSession.getUser());

		ChatInfoProvider.getInstance().registerInputProviders();
	}
}
