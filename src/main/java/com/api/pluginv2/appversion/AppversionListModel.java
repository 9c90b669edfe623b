/*
 * Gson target for the app version query reply; response holds the records.
 */
package com.api.pluginv2.appversion;

import com.api.pluginv2.BaseModel;

import java.util.List;

public class AppversionListModel extends BaseModel {
	public List<AppversionItemModel> response;
}
