/*
 * Reply wrapper whose response field holds the parsed mark rows.
 */
package com.api.pluginv2.immarks;

import com.api.pluginv2.BaseModel;

import java.util.List;

public class ImmarksListModel extends BaseModel{
	public List<ImmarksItemModel> response;
}
