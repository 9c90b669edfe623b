/*
 * Serializable pair linking a user_id to a dict_id, both kept as strings.
 */
package com.api.pluginv2.user;

import java.io.Serializable;

public class UserField implements Serializable{
	private static final long serialVersionUID = -9017362000237478549L;
	public String user_id;
	public String dict_id;
}
