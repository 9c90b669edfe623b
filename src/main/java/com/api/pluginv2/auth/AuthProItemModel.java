/*
 * Serializable holder for one personal authentication row, filled by Gson from auth_pro query
 * replies and read by AuthManager.
 */
package com.api.pluginv2.auth;

import java.io.Serializable;

public class AuthProItemModel implements Serializable {

	private static final long serialVersionUID = 4812399818478806702L;
	public String ids;
	public String resume;//简历
	public String dept;//部门
	public String zw;//职务
	public String zjly_id;//专家领域
	public String address;
	public String tel;
	public String mail;
	public String xscg;
	public String user_id;//个人id
	public String spjg_id;
	public String zjly_name;
}
