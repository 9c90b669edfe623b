/*
 * Gson target for a dict_kind reply; response holds the parsed rows.
 */
package com.api.pluginv2.dict;

import com.api.pluginv2.BaseModel;

import java.util.List;

public class DictKindListModel extends BaseModel {
	public List<DictKindItemModel> response;
}
