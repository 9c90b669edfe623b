/*
 * Gson target for a label query reply, with the rows under response.
 */
package com.api.pluginv2.lable;

import java.util.List;

public class LableListModel {
    public List<LableItemModel> response;
}
