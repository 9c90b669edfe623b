/*
 * Serializable holder mirroring a login reply: status code, session id and returned user.
 */
package com.api.pluginv2.user;

import java.io.Serializable;

public class LoginModel implements Serializable {
	private static final long serialVersionUID = -3792778271824649991L;
	public String code;
	public String sessionid;
	public UserModel response; 

}
