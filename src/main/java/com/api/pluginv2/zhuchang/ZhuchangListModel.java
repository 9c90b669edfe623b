/*
 * List reply wrapper holding ZhuchangItemModel entries in response, beyond BaseModel's fields.
 */
package com.api.pluginv2.zhuchang;

import com.api.pluginv2.BaseModel;

import java.util.List;

public class ZhuchangListModel extends BaseModel {
	public List<ZhuchangItemModel> response;
}
