/*
 * One nested vw_yf_text row, holding a fromfield name and its content_char text, as parsed by
 * Gson.
 */
package com.api.pluginv2.chuangyeyingcai;

import java.io.Serializable;

public class ChuangyeYingcaiField implements Serializable {

    private static final long serialVersionUID = 336743836409896655L;
    public String fromfield;
    public String content_char;
}
