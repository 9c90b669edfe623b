/*
 * Gson envelope whose response list carries the rows handed to ChuangyeYingcaiChanged callbacks.
 */
package com.api.pluginv2.chuangyeyingcai;

import com.api.pluginv2.BaseModel;

import java.util.List;

/**
 * 创业英才服务器返回json封装类
 */
public class ChuangyeYingcaiListModel extends BaseModel {

    public List<ChuangyeYingcaiItemModel> response;


}
