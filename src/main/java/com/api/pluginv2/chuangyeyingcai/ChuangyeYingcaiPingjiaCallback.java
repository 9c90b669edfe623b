/*
 * Callback contract for reply reads, which receive parsed ChuangyeYingcaiPingjiaItemModel rows or
 * null on failure.
 */
package com.api.pluginv2.chuangyeyingcai;

import java.util.List;

public class ChuangyeYingcaiPingjiaCallback {

    public interface ChuangyeYingcaiPingjiaChanged {
        void OnChuangyeYingcaiPingjiaListChange(List<ChuangyeYingcaiPingjiaItemModel> beans);
    }
}
