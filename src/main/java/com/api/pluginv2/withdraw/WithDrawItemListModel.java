/*
 * List reply wrapper holding WithDrawItemModel entries in response, beyond BaseModel's fields.
 */
package com.api.pluginv2.withdraw;

import com.api.pluginv2.BaseModel;

import java.util.List;

public class WithDrawItemListModel extends BaseModel {
	public List<WithDrawItemModel> response;
}
