/*
 * Gson target for the auth_pro query reply; AuthManager reads its response list.
 */
package com.api.pluginv2.auth;

import com.api.pluginv2.BaseModel;

import java.util.List;

public class AuthProListModel extends BaseModel {
	List<AuthProItemModel> response;
}
