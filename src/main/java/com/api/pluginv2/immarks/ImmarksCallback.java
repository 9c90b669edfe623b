/*
 * Callback that delivers a list of mark rows, or null on failure.
 */
package com.api.pluginv2.immarks;

import java.util.List;

public class ImmarksCallback {
	public interface ImmarksListChanged{
		public void onImmarksListChanged(List<ImmarksItemModel> immarksInfoModels);
	}
}
