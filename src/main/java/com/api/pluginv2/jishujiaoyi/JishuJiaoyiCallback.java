/*
 * Declares two listener interfaces: one receives a replacement record list, the other a boolean
 * insert outcome.
 */
package com.api.pluginv2.jishujiaoyi;

import java.util.List;

public class JishuJiaoyiCallback {
	public static interface JishuJiaoyiChanged{
		public void OnJishuJiaoyiListChange(List<JishuJiaoyiItemModel> newlist);
	}
	
	public static interface InsertReturn{
		public void onInsertReturn(Boolean result);
	}
 
}
