/*
 * Gson target for the activity list reply; system_time comes from BaseModel.
 */
package com.api.pluginv2.huodong;

import com.api.pluginv2.BaseModel;

import java.util.List;

public class HuodongListModel extends BaseModel{
	
	public List<HuodongItemModel> response;

}
