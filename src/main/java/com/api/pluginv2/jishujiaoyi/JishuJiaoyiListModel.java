/*
 * Gson target for a query reply whose response array holds records.
 */
package com.api.pluginv2.jishujiaoyi;

import java.util.List;

public class JishuJiaoyiListModel {
	public List<JishuJiaoyiItemModel> response;
}
