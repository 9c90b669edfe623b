/*
 * Listener interfaces for dict kind and dict item results; a null list signals failure.
 */
package com.api.pluginv2.dict;

import java.util.List;

public class DictCallback {
	public interface DictKindChanged{
		void onDictKindListChanged(List<DictKindItemModel> list);
	}

	public interface DictChanged{
		void onDictListChanged(List<DictItemModel> list);
	}
}
