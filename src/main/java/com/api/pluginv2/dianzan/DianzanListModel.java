/*
 * Gson target for a dz query reply; response holds the parsed rows.
 */
package com.api.pluginv2.dianzan;

import com.api.pluginv2.BaseModel;

import java.util.List;

public class DianzanListModel extends BaseModel {
	public List<DianzanItemModel> response;
}
