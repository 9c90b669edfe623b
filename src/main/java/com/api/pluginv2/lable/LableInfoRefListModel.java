/*
 * Gson target for a label_info_ref reply, whose rows sit under response.
 */
package com.api.pluginv2.lable;

import java.util.List;

public class LableInfoRefListModel {
    public List<LableInfoRefItemModel> response;
}
