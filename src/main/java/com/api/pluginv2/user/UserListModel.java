/*
 * Reply model whose response field holds a list of UserModel entries.
 */
package com.api.pluginv2.user;

import com.api.pluginv2.BaseModel;

import java.util.List;

public class UserListModel extends BaseModel {
	public List<UserModel> response;
}
