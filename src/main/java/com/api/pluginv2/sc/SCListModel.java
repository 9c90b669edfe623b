/*
 * Gson target for a favourites query reply, whose response array becomes the record list.
 */
package com.api.pluginv2.sc;

import com.api.pluginv2.BaseModel;

import java.util.List;

public class SCListModel extends BaseModel{
    public List<SCItemModel> response;
}
