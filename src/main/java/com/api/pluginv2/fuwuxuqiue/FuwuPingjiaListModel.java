/*
 * Gson target for list queries; its response field holds the parsed FuwuPingjiaItemModel rows.
 */
package com.api.pluginv2.fuwuxuqiue;

import com.api.pluginv2.BaseModel;

import java.util.List;

public class FuwuPingjiaListModel extends BaseModel {
    public List<FuwuPingjiaItemModel> response;
}
