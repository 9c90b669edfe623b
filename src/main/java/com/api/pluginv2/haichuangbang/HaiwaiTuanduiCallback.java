/*
 * Listener contract through which a loaded list of team items is handed to its caller.
 */
package com.api.pluginv2.haichuangbang;

import java.util.List;

public class HaiwaiTuanduiCallback {

	public interface HaiwaiTuanduiChanged {
		void OnHaiwaiTuanduiListChange(List<HaiwaiTuanduiItemModel> list);
	}

}
