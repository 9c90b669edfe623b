/*
 * Serializable pair of a fromfield name and its content_char text, nested in
 * ChuangyeXiangmuItemModel.vw_yf_text.
 */
package com.api.pluginv2.haichuangbang;

import java.io.Serializable;

public class ChuangyeXiangmuField implements Serializable {
    private static final long serialVersionUID = 336743836409896655L;

    public String fromfield;

    public String content_char;

}
