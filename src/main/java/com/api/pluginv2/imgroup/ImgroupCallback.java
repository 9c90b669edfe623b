/*
 * Callback interfaces through which group queries hand back either a list of groups or a single
 * group.
 */
package com.api.pluginv2.imgroup;

import java.util.List;

public class ImgroupCallback {
	
	public interface GroupListChanged{
		public void onGroupListChanged(List<ImgroupItemModel> imgroupItemModels);
	}
	public interface GroupReturn{
		public void onGroupReturn(ImgroupItemModel imgroupItemModel);
	}
	
}
