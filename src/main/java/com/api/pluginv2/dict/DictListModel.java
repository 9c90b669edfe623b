/*
 * Gson target for a dict reply; response holds the parsed rows.
 */
package com.api.pluginv2.dict;

import com.api.pluginv2.BaseModel;

import java.util.List;

public class DictListModel extends BaseModel {
	public List<DictItemModel> response;
}
