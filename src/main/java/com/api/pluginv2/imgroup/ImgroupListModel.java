/*
 * Reply wrapper whose response field holds the parsed group rows.
 */
package com.api.pluginv2.imgroup;

import com.api.pluginv2.BaseModel;

import java.util.List;

public class ImgroupListModel extends BaseModel{
	
	public List<ImgroupItemModel> response;
	
}
