/*
 * Serializable hotword entry nested in SearchItemModel's yf_search_hotword list, all fields kept
 * as strings.
 */
package com.api.pluginv2.search;

import java.io.Serializable;

public class HotwordItemModel implements Serializable {
    private static final long serialVersionUID = 4836832743734552326L;
    public String ids;//主键
    public String search_id;//search表的主键
    public String name;//搜索词
    public String seq;//排序
}
