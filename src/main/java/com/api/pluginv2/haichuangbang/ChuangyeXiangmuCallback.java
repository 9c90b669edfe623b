/*
 * Declares the two listener types for ChuangyeXiangmu list results; the second also passes a field
 * string alongside the list.
 */
package com.api.pluginv2.haichuangbang;

import java.util.List;

public class ChuangyeXiangmuCallback {
    /**
     * 回调通知创业项目列表发生改变
     */
    public interface ChuangyeXiangmuChanged
    {
        void OnChuangyeXiangmuListChange(List<ChuangyeXiangmuItemModel> infoList);
    }

    /**
     * 回调通知创业项目列表及字段信息
     */
    public interface ChuangyeXiangmuListChanged
    {
        void OnChuangyeXiangmuListChanged(List<ChuangyeXiangmuItemModel> modelList, String fieldStr);
    }

}
