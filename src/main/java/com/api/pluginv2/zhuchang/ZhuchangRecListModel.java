/*
 * List reply wrapper holding ZhuchangRecItemModel entries in response, beyond BaseModel's fields.
 */
package com.api.pluginv2.zhuchang;

import com.api.pluginv2.BaseModel;

import java.util.List;

public class ZhuchangRecListModel extends BaseModel {
	public List<ZhuchangRecItemModel> response;
}
