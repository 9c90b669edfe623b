/*
 * Reply model whose response field holds a list of UserField entries.
 */
package com.api.pluginv2.user;

import com.api.pluginv2.BaseModel;

import java.util.List;

//用户关注行业
public class UserFieldListModel extends BaseModel {
	public List<UserField> response;
}
