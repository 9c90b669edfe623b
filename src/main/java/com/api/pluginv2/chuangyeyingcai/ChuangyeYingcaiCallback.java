/*
 * Callback contract through which the list reads in ChuangyeYingcaiManager deliver parsed
 * ChuangyeYingcaiItemModel rows, or null on failure.
 */
package com.api.pluginv2.chuangyeyingcai;

import java.util.List;

/**
 * 创业英才回调类
 */
public class ChuangyeYingcaiCallback {

    public interface ChuangyeYingcaiChanged {
        void OnChuangyeYingcaiListChange(List<ChuangyeYingcaiItemModel> beans);
    }
}
