/*
 * Gson target for a reply whose response array holds BaomingItemModel rows.
 */
package com.api.pluginv2.huodong;

import com.api.pluginv2.BaseModel;

import java.util.List;

public class BaomingListModel extends BaseModel{
	
	public List<BaomingItemModel> response;

}
