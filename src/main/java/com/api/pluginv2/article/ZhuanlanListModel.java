/*
 * Reply wrapper whose response list holds the zhuanlan records of a query.
 */
package com.api.pluginv2.article;

import com.api.pluginv2.BaseModel;

import java.util.List;

public class ZhuanlanListModel extends BaseModel {
	public List<ZhuanlanItemModel> response;
}
