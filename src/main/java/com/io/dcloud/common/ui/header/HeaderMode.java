package com.io.dcloud.common.ui.header;

/**标题栏中有可能的元素**/
public enum HeaderMode {
	/**
	 * Used per slot. NONE matches no view, so applyMode hides that slot.
	 */
	NONE,//无
	ICON,//图片
    TEXT,//文字
    TAB,//TAB
    FLAYOUT,//FrameLayout
    SEARCH,//搜索
	
}
