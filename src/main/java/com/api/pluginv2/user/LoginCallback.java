/*
 * Receives an account request's outcome: a session id or status text, and a user model.
 */
package com.api.pluginv2.user;

public interface LoginCallback {
	void onLogin(String sessionid,UserModel model);
}
