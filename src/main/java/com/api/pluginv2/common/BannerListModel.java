/*
 * Reply of the banner query: the banners in response, code inherited from BaseModel.
 */
package com.api.pluginv2.common;

import com.api.pluginv2.BaseModel;

import java.util.List;

public class BannerListModel extends BaseModel {
	public List<BannerModel> response;
}
