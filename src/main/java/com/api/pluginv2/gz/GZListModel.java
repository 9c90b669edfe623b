/*
 * Gson target for follow-list responses; the rows arrive in response.
 */
package com.api.pluginv2.gz;

import com.api.pluginv2.BaseModel;

import java.util.List;

public class GZListModel extends BaseModel
{
    public List<GZItemModel> response;
}
