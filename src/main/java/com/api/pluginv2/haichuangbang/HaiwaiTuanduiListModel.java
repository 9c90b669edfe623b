/*
 * Response envelope whose response array Gson maps to team items.
 */
package com.api.pluginv2.haichuangbang;

import com.api.pluginv2.BaseModel;

import java.util.List;

public class HaiwaiTuanduiListModel extends BaseModel {

	public List<HaiwaiTuanduiItemModel> response;
}
