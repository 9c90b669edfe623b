/*
 * Gson target for a list reply: the JSON "response" array becomes item models.
 */
package com.api.pluginv2.shiyankaifang;

import java.util.List;

public class ShiyanKaifangListModel {
    public List<ShiyanKaifangItemModel> response;
}
