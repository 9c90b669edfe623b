/*
 * Gson target for a list reply; response holds the returned Pingjia rows.
 */
package com.api.pluginv2.pingjia;

import com.api.pluginv2.BaseModel;

import java.util.List;

public class PingjiaListModel extends BaseModel {
    public List<PingjiaItemModel> response;
}
