/*
 * The Gson target for a query reply, whose records sit under the JSON key response.
 */
package com.api.pluginv2.chuangyekongjian;

import java.util.List;

public class ChuangyeKongjianListModel {
	public List<ChuangyeKongjianItemModel> response;
}
