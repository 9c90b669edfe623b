/*
 * Serializable search category parsed by getSearchType, holding string columns plus the category's
 * hotwords in yf_search_hotword.
 */
package com.api.pluginv2.search;

import java.io.Serializable;
import java.util.List;

public class SearchItemModel implements Serializable {
    private static final long serialVersionUID = -4023685652966157173L;
    public String kind;//分类名
    public String ids;//表主键
    public String name;//分类显示名
    public String seq;//排序
    public String icon_name;//icon图片(名称)
    public List<HotwordItemModel> yf_search_hotword;
}
