package com.io.dcloud.utils;

/**
 * Intent action and extras of the area list screen (answers with area_id and area_name).
 */
public class ActivityUtils {
    public static final String ACTION_ONLY_AREA_LIST = "com.io.dcloud.action.ONLY_AREA_LIST";
    public static final String EXTRA_OnlyMainCitys = "only_main_citys";
    public static final String EXTRA_AreasCacheType = "areas_cache_type";
    public static final String EXTRA_ParentId = "parent_id";
}
