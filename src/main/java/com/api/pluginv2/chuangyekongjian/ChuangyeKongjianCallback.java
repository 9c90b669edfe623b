/*
 * Callback interfaces through which asynchronous requests return a list of space records or an
 * insert outcome.
 */
package com.api.pluginv2.chuangyekongjian;

import java.util.List;

public class ChuangyeKongjianCallback {
	
	public interface ChuangyeKongjianChanged{
		public void OnChuangyeKongjianListChange(List<ChuangyeKongjianItemModel> chuangyeKongjianList);
	}
	
	public interface InsertReturn{
		public void onInsertReturn(Boolean result);
	}
}
