/*
 * Reply holding per-service-type counts in response, next to BaseModel's fields.
 */
package com.api.pluginv2.common;

import com.api.pluginv2.BaseModel;

import java.util.List;

public class FuwuXuquMenuListModel extends BaseModel {
	public List<FuwuXuquMenuItemModel> response;
}
