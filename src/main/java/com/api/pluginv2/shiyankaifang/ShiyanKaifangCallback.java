/*
 * Nested listener interfaces: one receives a list of item models, the other a Boolean insert
 * result.
 */
package com.api.pluginv2.shiyankaifang;

import java.util.List;

public class ShiyanKaifangCallback {
    public interface ShiyanKaifangChanged{
        public void OnShiyanKaifangListChange(List<ShiyanKaifangItemModel> list);
    }
    /**
     * 插入成功回调
     */
    public interface InsertReturn {
        public void onInsertReturn(Boolean isSuccess);
    }
}
