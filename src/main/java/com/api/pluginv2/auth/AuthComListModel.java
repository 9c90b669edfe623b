/*
 * Reply wrapper whose response list holds company authentication records.
 */
package com.api.pluginv2.auth;

import com.api.pluginv2.BaseModel;

import java.util.List;

public class AuthComListModel extends BaseModel {
	public List<AuthComItemModel> response;
}
