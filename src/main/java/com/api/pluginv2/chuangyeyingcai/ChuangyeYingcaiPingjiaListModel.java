/*
 * Gson envelope for reply reads, whose response holds the rows or null.
 */
package com.api.pluginv2.chuangyeyingcai;

import com.api.pluginv2.BaseModel;

import java.util.List;

public class ChuangyeYingcaiPingjiaListModel extends BaseModel {

    public List<ChuangyeYingcaiPingjiaItemModel> response;

}
