/*
 * Gson target for ChuangyeXiangmu list responses; the rows arrive in response.
 */
package com.api.pluginv2.haichuangbang;

import com.api.pluginv2.BaseModel;

import java.util.List;

public class ChuangyeXiangmuListModel extends BaseModel {
    /**
     * 数据集合
     */
    public List<ChuangyeXiangmuItemModel> response;
}
